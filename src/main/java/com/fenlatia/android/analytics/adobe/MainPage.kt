package com.fenlatia.android.analytics.adobe

/**
 * The app's main pages as Adobe knows them. The constant's name is the page name (see
 * analytics.core.PageContext.getDisplayName).
 */
enum class MainPage {
    Home,
    Category,
    CategoryDetail,
    PLP,
    PDP,
    ProductSearch,
    ProductReviews,
    BarcodeScanner,
    Favorites,
    Cart,
    Checkout,
    Account,
    Welcome,
    SignIn,
    Register,
    SignUpName,
    SignUpContactPreferences,
    OnboardingLocation,
    ForgotPassword,
    ResetPassword
}
