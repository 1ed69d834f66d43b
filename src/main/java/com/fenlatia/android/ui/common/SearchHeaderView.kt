/*
 * Shows a search bar whose query lives in the binding's SearchModel and forwards keyboard search,
 * focus changes, back taps and the barcode icon to callbacks the host registers. Init inflates and
 * wires the input, then calls the open setupIconActions and observeSearchText, so subclass
 * overrides of those run during superclass construction. Callbacks sit in nullable fields that are
 * read at event time, so events before registration are dropped.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import app.customer.ConfigSource
import app.ui.binding.SearchBarBinding as SearchHeaderBinding
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.SearchModel
import app.util.ViewUtils

open class SearchHeaderView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Read once at construction; later config changes do not update the hint.
     */
    private val searchHintLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Search_searchHintLabel)
    val binding: SearchHeaderBinding

    private var returnClickListener: (() -> Unit)? = null
    private var searchClickListener: (() -> Unit)? = null
    private var focusChangeListener: View.OnFocusChangeListener? = null
    private var barcodeTappedListener: (()-> Unit)? = null
    val barcodeTapped:(()-> Unit)? get() = barcodeTappedListener
    /**
     * Falls back to a fresh model built from the input's current text when the binding holds none,
     * so callers never get null.
     */
    val searchModel:SearchModel get() =  binding.searchModel ?: SearchModel(searchValue = binding.searchInput.text.toString())

    init {
        binding = SearchHeaderBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
        )

        binding.searchInput.apply {
            hint = searchHintLabel
            // Only the keyboard search action is consumed: focus moves to the container, the
            // search callback runs, and true is returned; any other action returns false for
            // default handling.
            setOnEditorActionListener { text, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.searchContainer.requestFocus()
                    searchClickListener?.invoke()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            onFocusChangeListener = object : OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                   focusChangeListener?.onFocusChange(v, hasFocus)
                }

            }
            ViewUtils.setupEditText(this)
        }

        binding.clickListener = View.OnClickListener {
          returnClickListener?.invoke()
        }

        setupIconActions()
        observeSearchText()
    }

    open fun observeSearchText() {
        binding.searchInput.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Move the cursor to the end when it sits at the start
                if(binding.searchInput.selectionEnd == 0){
                    binding.searchInput.setSelection(binding.searchInput.text.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
               // A new SearchModel is built only when the text differs from the stored
               // searchValue, so text equal to the model leaves the existing instance in place.
               if(s.toString() != binding.searchModel?.searchValue){
                   binding.setSearchModel(SearchModel(searchValue = s.toString()))
               }
            }

        })
    }

    open fun setupIconActions() {
        // The right icon resets to a default SearchModel; the center icon runs the barcode
        // callback current at tap time.
        ViewUtils.setOnEditTextActions(binding.searchInput, leftIconTapped = null, rightIconTapped = {
            binding.setSearchModel(SearchModel())
        }, centerIconTapped = {
            barcodeTapped?.invoke()
        })
    }

    /**
     * Shares its field with setOnBarcodeTapped; passing null removes the barcode callback.
     */
    fun setBarcodeTapped(callback: (() -> Unit)?) {
        barcodeTappedListener = callback
    }

    fun setOnBarcodeTapped(onBarcodeTapped: () -> Unit) {
        barcodeTappedListener = onBarcodeTapped
    }
    fun setOnFocusChangedListener(listener: View.OnFocusChangeListener){
        focusChangeListener = listener
    }
    fun setReturnClickListener(listener: () -> Unit) {
        this.returnClickListener = listener
    }

    fun setSearchClickListener(listener: () -> Unit) {
        this.searchClickListener = listener
    }
}
