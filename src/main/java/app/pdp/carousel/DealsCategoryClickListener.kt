package app.pdp.carousel

import android.view.View
import androidx.navigation.findNavController
import app.shop.navigation.CategoryMainDirections
import com.fenlatia.android.models.DealsCategoryView
import com.fenlatia.android.utils.ParseMap

class DealsCategoryClickListener(val dealsCategory: DealsCategoryView) : View.OnClickListener {

    override fun onClick(view: View) {
        // The category id is passed as a string, the deal name is the current page, and the query
        // stays empty.
        val directions = CategoryMainDirections.create(dealsCategory.imageUrl, "${dealsCategory.categoryId}", dealsCategory.name, dealsCategory.subheading, "", plpBannerUrl = dealsCategory.plpImageUrl, plpBannerIsDark = dealsCategory.plpImageIsDark, currentPage = dealsCategory.name, true, parseMap = ParseMap(), query = "")
        view.findNavController().navigate(directions)
    }
}
