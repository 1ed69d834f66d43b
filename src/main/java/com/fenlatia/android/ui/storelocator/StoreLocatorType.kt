package com.fenlatia.android.ui.storelocator

/** Why the store locator is opened; passed in its navigation arguments. */
enum class StoreLocatorType {
    FindAStore,
    MyStore,
    Bopis,
    UpdateCartStore
}
