package com.fenlatia.android.ui.common.popup.dialog.kids

/**
 * Define type of dialog
 * Add: add new item
 * Edit: update kid item
 */
enum class KidDetailType {
    Add,
    Edit
}
