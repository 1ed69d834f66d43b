/*
 * Carries a category's id, display name and changeable render type.
 */
package com.fenlatia.android.models

import com.fenlatia.android.api.models.RenderType

class CategoryPageModel(
    val categoryId: String,
    val categoryName: String,
    var renderType: RenderType
)
