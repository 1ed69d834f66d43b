package com.fenlatia.android.ui.navigation.home

/**
 * Enumeration for two different types of elvetro service.
 */
enum class ElvetroType { Vehicles, InStore }
