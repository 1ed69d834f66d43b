/*
 * Formats a filter option as filterId=value; for example, filterId color and value red give
 * color=red.
 */
package app.viewmodel.tasks

import com.fenlatia.android.models.FilterOptionView

object FilterOptionFormatter : (FilterOptionView) -> String {
    override fun invoke(option: FilterOptionView): String {
        return "${option.filterId}=${option.value}"
    }

}
