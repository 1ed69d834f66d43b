package app.pdp.carousel

import android.view.View
import androidx.navigation.findNavController
import app.shop.navigation.CategoryMainDirections
import com.fenlatia.android.models.DealsCategoryView
import com.fenlatia.android.utils.ParseMap

class DealsCategoryClickListener(val dealsCategory: DealsCategoryView) : View.OnClickListener {

    override fun onClick(view: View) {
        // The category id is passed as a string, the deal name is the search value, and the boost
        // ids stay empty.
        val directions = CategoryMainDirections.create(dealsCategory.imageUrl, "${dealsCategory.id}", dealsCategory.name, dealsCategory.subheading, "", plpImageUrl = dealsCategory.plpImageUrl, plpImageIsDark = dealsCategory.plpImageIsDark, categorySearchValue = dealsCategory.name, true, filtersMap = ParseMap(), boostIds = "")
        view.findNavController().navigate(directions)
    }
}
