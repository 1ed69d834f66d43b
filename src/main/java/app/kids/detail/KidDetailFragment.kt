/*
 * Shows a form for one kid with cards for name, gender and birth date, plus apparel and shoe size
 * cards shown only when their size lists are non-empty. The date and size cards each open a child
 * picker sheet whose result is written into the shared kid object and the card's label. The name
 * and gender cards, the back button and the date callback are handed the binding and this sheet.
 * Save stays enabled only while the disclaimer box is checked. Save, remove and dismissal report
 * to the caller through the optional callbacks.
 */
package app.kids.detail

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.customer.ConfigSource
import app.sheet.BaseBottomSheet
import app.ui.binding.LayoutKidDetailsBinding
import app.util.setVisibleOrGone
import app.util.showIf
import app.util.toDisplayDate
import com.fenlatia.android.api.models.Kid
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.SizeDetailModel
import com.fenlatia.android.ui.common.popup.dialog.kids.KidDetailType

/**
 * Bottom sheet for adding or editing a kid. Its creator assigns kid, apparelSizes and shoeSizes
 * before the sheet is shown; one the system re-creates starts as an empty Add form with no sizes
 * and no callbacks.
 */
class KidDetailFragment(val type: KidDetailType = KidDetailType.Add) : BaseBottomSheet() {

    private lateinit var binding: LayoutKidDetailsBinding

    /**
     * Edited in place by the pickers, and the same object is handed to saveCallback and
     * removeCallback.
     */
    var kid: Kid = Kid()
    /**
     * An empty list hides that size card.
     */
    var apparelSizes: List<SizeDetailModel> = emptyList()
    var shoeSizes: List<SizeDetailModel> = emptyList()

    /**
     * Every callback may be null; a null one is skipped, and save and remove still close the
     * sheet.
     */
    var dismissCallback: (() -> Unit)? = null
    var removeCallback: ((Kid) -> Unit)? = null
    var saveCallback: ((Kid) -> Unit)? = null
    var missingInfoCallback: (() -> Unit)? = null
    private val addKidTitle =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_addAKid)
    private val editKidTitle =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_MyKids_updateAKid)
    private val firstNameLabel =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_kidFirstName)
    private val birthDateLabel =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_kidBirthDate)
    val nameHint =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_kidNameHint)
    private val genderLabel =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_gender)
    private val apparelSizeLabel =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_MyKids_apparelSize)
    private val shoeSizeLabel =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_MyKids_shoeSize)
    private val disclaimerText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_detailsDisclaimer)
    private val removeKidLabel =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_removeThisKid)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = LayoutKidDetailsBinding.inflate(inflater, container, false)

        // The title depends on whether kid has a name, while the save button text below depends on
        // type, so the two can disagree. A non-empty name fills the edit title's format with that
        // name; an empty name shows the add title.
        val labelText = if (kid.name.isNotEmpty()) {
            String.format(editKidTitle, kid.name)
        } else {
            addKidTitle
        }

        binding.title.text = labelText

        binding.fourthKidCard.title = firstNameLabel
        binding.thirdKidCard.title = genderLabel
        binding.secondKidCard.title = birthDateLabel

        // Update models
        binding.fourthKidCard.noPersonLabel = kid.name
        binding.thirdKidCard.noPersonLabel = kid.displayGender()
        // Reassigns kid.gender from its display form before any edit, so a saved kid carries that
        // value even if gender is never picked.
        kid.gender = kid.gender(kid.displayGender())
        // An empty birth date stays empty instead of being passed to toDisplayDate.
        val dob = if (kid.dateOfBirth.isEmpty()) "" else kid.dateOfBirth.toDisplayDate()
        binding.secondKidCard.noPersonLabel = dob
        binding.termsCheckBox.setText(disclaimerText)
        // Edit mode uses a string resource for the button; Add reuses the add title.
        binding.saveButton.text =
            if (type == KidDetailType.Edit) getString(2131952556) else addKidTitle

        binding.removeKid.text = removeKidLabel

        // Apparrel size
        if (apparelSizes.isNotEmpty()) {
            // The size card is shown with the kid's current size only when there are sizes to
            // choose from.
            binding.kidApparelSize.setVisibleOrGone(true)
            binding.kidApparelSize.title = apparelSizeLabel
            binding.kidApparelSize.noPersonLabel = kid.apparelSize
        } else {
            binding.kidApparelSize.setVisibleOrGone(false)
        }

        // Shoe size
        if (shoeSizes.isNotEmpty()) {
            binding.kidShoeSize.setVisibleOrGone(true)
            binding.kidShoeSize.title = shoeSizeLabel
            binding.kidShoeSize.noPersonLabel = kid.shoeSize
        } else {
            binding.kidShoeSize.setVisibleOrGone(false)
        }

        // Enabling form
        binding.saveButton.isEnabled = binding.termsCheckBox.isChecked()
        binding.removeKid.showIf(type == KidDetailType.Edit)

        // Listeners
        binding.termsCheckBox.checkChanged = { isChecked: Boolean ->
            binding.saveButton.isEnabled = isChecked
        }

        // Close action
        binding.back.setOnClickListener(CancelActionListener(this))

        // Name action
        binding.fourthKidCard.onEditKidProperty = NameEditAction(binding, this)

        // Gender action
        binding.thirdKidCard.onEditKidProperty = GenderPickAction(binding, this)

        // DoB
        binding.secondKidCard.onEditKidProperty = {

                    val defaultDate = if(type == KidDetailType.Edit){
                        // Edit mode opens the date picker at the stored birth date; Add opens it
                        // with null.
                        kid.dateOfBirth
                    } else {
                        null
                    }

                    val dobSheet = DobPickerSheet()
                    dobSheet.defaultDate = defaultDate

                    dobSheet.onDateSelected = DobChangeCallback(binding, this)
                    dobSheet.show(childFragmentManager, DobPickerSheet::class.java.simpleName)
        }

        // Apparrel size
        binding.kidApparelSize.onEditKidProperty = {

            val sizeSheet =
                KidSizeSheet.newInstance(apparelSizeLabel, apparelSizes, kid.apparelSize)

            sizeSheet.onSizeSelected = {
                val size = it as? SizeDetailModel
                if (size != null) {
                    // The picker returns an untyped value; anything that is not a SizeDetailModel
                    // is ignored, and a match updates both kid and the card with its display
                    // value.
                    val label = size.displayValue
                    kid.apparelSize = label
                    binding.kidApparelSize.noPersonLabel = label
                }
            }

            sizeSheet.show(childFragmentManager, KidSizeSheet::class.java.simpleName)
        }

        // Shoe size
        binding.kidShoeSize.onEditKidProperty = {
            val sizeSheet = KidSizeSheet.newInstance(shoeSizeLabel, shoeSizes, kid.shoeSize)

            sizeSheet.onSizeSelected = {
                val size = it as? SizeDetailModel

                if (size != null) {
                    // Same handling as the apparel size, applied to the shoe size.
                    val label = size.displayValue
                    kid.shoeSize = label
                    binding.kidShoeSize.noPersonLabel = label
                }
            }
            sizeSheet.show(childFragmentManager, KidSizeSheet::class.java.simpleName)
        }

        // Save action
        binding.saveButton.setOnClickListener {

            // Data counts as missing only when the gender, name and birth date labels are all
            // empty. For example, a name alone with no gender or date still reaches saveCallback.
            val dataMissing =
                binding.thirdKidCard.noPersonLabel.isNullOrEmpty() && binding.fourthKidCard.noPersonLabel.isNullOrEmpty() && binding.secondKidCard.noPersonLabel.isNullOrEmpty()

            // The click does nothing while the box is unchecked.
            if (binding.termsCheckBox.isChecked()) {
                // Complete data is reported and closes the sheet; missing data only calls
                // missingInfoCallback and leaves the sheet open.
                if (!dataMissing) {
                    saveCallback?.invoke(kid)
                    dismiss()
                } else {
                    missingInfoCallback?.invoke()
                }
            }
        }

        // Delete
        binding.removeKid.setOnClickListener {

            val removeSheet = RemoveKidFragment()
            // Confirming in the remove sheet reports the kid and then closes this sheet as well.
            removeSheet.onRemoveConfirmed = {
                removeCallback?.invoke(kid)
                dismiss()
            }
            removeSheet.show(childFragmentManager, RemoveKidFragment::class.java.simpleName)
        }

        return binding.root
    }

    /**
     * This also runs after the dismiss() calls in the save and remove paths, so dismissCallback
     * fires after saveCallback or removeCallback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun getTheme(): Int = 2132017391
}
