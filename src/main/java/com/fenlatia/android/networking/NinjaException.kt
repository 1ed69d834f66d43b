package com.fenlatia.android.networking

/**
 * A general Ninja exception.
 */
class NinjaException: Exception()
