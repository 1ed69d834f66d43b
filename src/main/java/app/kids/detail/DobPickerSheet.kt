package app.kids.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.customer.ConfigSource
import app.sheet.BaseBottomSheet
import app.ui.binding.DatePickerBinding as LayoutDobSpinnerBinding
import com.fenlatia.android.config.DynamicTextKey
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import logging.Logger

/**
 * DobPickerSheet is a BottomSheetDialogFragment that allows users to select a date of birth
 * using a DatePicker. It provides a maximum date of December 31 of the next year.
 */
class DobPickerSheet : BaseBottomSheet() {

    private lateinit var binding: LayoutDobSpinnerBinding
    private val dobTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_dob)
    private val saveLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_saveDOB)

    /**
     * onDateSelected is a callback that is invoked when a date is selected.
     * It passes the date in "yyyy-MM-dd" format and the date for display purposes.
     */
    var onDateSelected: ((String, String) -> Unit)? = null
    /**
     * This is expected in "yyyy-MM-dd" form. Text that fails to parse is logged, and the picker
     * keeps its initial date.
     */
    var defaultDate: String? = null
    /**
     * Overrides onCreateView to inflate the layout for the DatePicker.
     * It sets up the DatePicker with a maximum date of December 31 of the next year.
     * It also handles the click events for the back button and submit button.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutDobSpinnerBinding.inflate(inflater, container, false)
        binding.submitButton.text = saveLabel
        binding.labelText.text = dobTitle


        // Calendar months are 0-based, so 11 is December. Example: in year Y, the limit becomes
        // December 31 of Y+1 at the current time of day.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MONTH, 11)
        calendar.set(Calendar.DAY_OF_MONTH, 31)
        calendar.set(
            calendar.get(Calendar.YEAR) + 1,
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        defaultDate?.let { dateText ->
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            try {
                val date = dateFormat.parse(dateText)
                date?.let {
                    val cal = Calendar.getInstance()
                    cal.time = it
                    binding.datePicker.updateDate(
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)
                    )
                }
            } catch (e: ParseException) {
                Logger.logError(e, "error while parsing default date $e")
            }
        }
        // The limit is applied after the default date has been set on the picker.
        binding.datePicker.maxDate = calendar.timeInMillis

        binding.submitButton.setOnClickListener {
            // Only year, month and day are replaced, so the current time of day stays. The
            // picker's month is 0-based like Calendar's, so it passes through unchanged.
            val selectedDateCalendar = Calendar.getInstance()
            selectedDateCalendar.set(
                binding.datePicker.year,
                binding.datePicker.month,
                binding.datePicker.dayOfMonth
            )
            // The first pattern gives the stored value with a four-digit year. The second gives
            // the display text with a two-digit year.
            val inputDF = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val outputDF = SimpleDateFormat("MM/dd/yy", Locale.US)
            // If formatting throws, the empty string is what the callback receives.
            var formattedDate = ""
            var displayDate = ""
            try {
                formattedDate = inputDF.format(selectedDateCalendar.time)
            } catch (e: Exception) {
                // keeps the empty default
            }
            try {
                displayDate = outputDF.format(selectedDateCalendar.time)
            } catch (e: Exception) {
                // keeps the empty default
            }
            // The arguments are ordered as stored value, then display text.
            onDateSelected?.invoke(formattedDate, displayDate)
            dismiss()
        }
        binding.iconImage.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
