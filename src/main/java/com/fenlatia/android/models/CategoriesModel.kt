/*
 * Holds a tree of CategoryView nodes built from a CategoryResponse and answers lookups and
 * filtered child listings against it. withCategoryResponse must run first, or findCategory returns
 * null. The filtered listing finds a node by id and keeps its children that match every filter. It
 * can sort them by name, then moves "shop all" and "just arrived" entries to the front.
 */
package com.fenlatia.android.models

import app.util.moveToTopOfList
import com.fenlatia.android.api.models.CategoryResponse
import com.fenlatia.android.api.models.RenderType
import java.util.Locale

data class CategoriesModel(var categoryView: CategoryView? = null) {
    fun findCategory(categoryID: String, parentID: String): CategoryView? {
        return categoryView?.let { findCategoryIn(it, categoryID, parentID) }
    }

    fun findCategoryIn(categoryView: CategoryView, categoryID: String, parentID: String): CategoryView {
        // Placeholder with an empty id, returned when nothing matches, so callers test the id
        // rather than null.
        var model = CategoryView(emptyList(), "", "", "", "", "", "", "", "", false, RenderType.PLP)
        if (categoryView.id == categoryID) {
            // An empty parentID matches any parent; a node whose id matches but whose parent does
            // not comes back as the placeholder without its children being searched.
            if (parentID.isEmpty() || categoryView.parentId == parentID)
                model = categoryView
        } else {
            val categories = categoryView.categories
            if (categories.isNullOrEmpty().not()) {
                categories?.forEach { category ->
                    val response = findCategoryIn(category, categoryID, parentID)
                    // The id is checked again because a miss comes back as the placeholder; when
                    // several descendants match, the last one visited wins.
                    if (response.id == categoryID && (parentID.isEmpty() || response.parentId == parentID)) {
                        model = response
                    }
                }
            }
        }
        return model
    }

    @Suppress("TYPE_INFERENCE_ONLY_INPUT_TYPES_WARNING")
    fun getFilteredCategoriesByID(categoryID: String, parentID: String, filters: Map<String, String>, sortAlphabetically: Boolean): List<CategoryView> {
        val sizingCategory = findCategory(categoryID, parentID)
        val categories = sizingCategory?.categories?.filter { category ->
            var predicates = arrayListOf<(CategoryView) -> Boolean>()

            // Only "name" and "subheading" keys add predicates, compared by exact equality; with
            // no such keys every child passes.
            filters.forEach {
                if (it.key == "name") {
                    predicates.add { item -> item.name.equals(it.value) }
                }
                if (it.key == "subheading") {
                    predicates.add { item -> item.subheading.equals(it.value) }
                }
            }


            // All predicates must return true
            predicates.all { it(category) }
        }

        // A null child list, which happens when no tree is loaded, returns an empty list before
        // any reordering.
        val result = if (sortAlphabetically && categories != null) {
            categories.sortedBy { it.name }
        } else categories ?: return emptyList()

        // sort "shop all" and "just arrived" categories to the top
        val mutableResult = result.toMutableList()
        val shopAllCategory = mutableResult.find { it.name.lowercase(Locale.getDefault()).startsWith("shop all") }
        // The Boolean from moving the case-insensitive "shop all" match decides where "just
        // arrived" goes: index 1 after the first move reports true, otherwise index 0; only the
        // first match of each prefix is moved.
        var isTopPosChanged = shopAllCategory?.let {  mutableResult.moveToTopOfList(it, 0) } ?: false
        val justArrivedCategory = mutableResult.find { it.name.lowercase(Locale.getDefault()).startsWith("just arrived") }
        justArrivedCategory?.let { mutableResult.moveToTopOfList(it, if (isTopPosChanged) 1 else 0) }

        return mutableResult.toList()
    }

    fun withCategoryResponse(categoryResponse: CategoryResponse): CategoriesModel {
        categoryView = categoryResponse.toCategoryView("")
        return this
    }

    /**
     * Null strings become empty, children receive this node's name as parentName, and any
     * renderType other than CDP's text, null included, maps to PLP.
     */
    fun CategoryResponse.toCategoryView(parentName: String): CategoryView {
        return CategoryView(
                name = this.name ?: "",
                id = this.id ?: "",
                parentId = this.parentId ?: "",
                parentName = parentName,
                sizeRange = this.sizeRange ?: "",
                imageUrl = this.imageUrl ?: "",
                subheading = this.subheading ?: "",
                categories = this.categories.map { it.toCategoryView(parentName = this.name ?: "")},
                plpImageUrl = this.plpImageUrl,
                plpImageIsDark = this.plpImageIsDark,
                renderType = if( this.renderType == RenderType.CDP.text) RenderType.CDP else RenderType.PLP
        )
    }
}
