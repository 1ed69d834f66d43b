/*
 * Specializes SearchHeaderView's two hooks. observeSearchText keeps binding.searchModel in step
 * with the typed text, replacing it with a new SearchModel only when the text differs from the
 * stored value. setupIconActions makes one icon action reset the model to a default SearchModel
 * and another call barcodeTapped.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import com.fenlatia.android.models.SearchModel
import app.util.ViewUtils

class PLPSearchHeaderView(
    context: Context,
    attrs: AttributeSet?,
) : SearchHeaderView(context, attrs) {

    override fun observeSearchText() {
        binding.searchInput.apply {
            ViewUtils.configureInput(this)

            binding.searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // A new model is created only when the text differs from the stored value, so
                    // typing that leaves the value unchanged does not replace the model.
                    if (s.toString() != binding.searchModel?.searchValue) {
                        binding.searchModel = SearchModel(searchValue = s.toString())
                    }
                }
                override fun afterTextChanged(s: Editable) {}
            })
        }
    }

    override fun setupIconActions() {
        // The first action is null; the next lambda resets searchModel to a default SearchModel,
        // and the trailing one calls barcodeTapped only when it is set.
        ViewUtils.setDrawableActions(
            binding.searchInput,
            null,
            { binding.searchModel = SearchModel() },
        ) { barcodeTapped?.invoke() }
    }
}
