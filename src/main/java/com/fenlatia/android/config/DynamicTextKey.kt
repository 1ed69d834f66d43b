/*
 * Maps a fixed set of named keys to Android string resource IDs, so code can refer to a piece of
 * screen text by an enum constant and read its ID from resourceId. Each constant carries exactly
 * one R.string reference, fixed at compile time. The enum has no methods and no mutable state, so
 * turning an ID into text is left to callers, for example through Context.getString. Most
 * constants point at a resource of the same name, but a handful reuse another entry's resource and
 * so always show the same text as that entry. The constants are grouped by screen or dialog only
 * through comments, which mean nothing to the compiler.
 */
package com.fenlatia.android.config

import androidx.annotation.StringRes
import com.fenlatia.android.R

enum class DynamicTextKey (@StringRes val resourceId: Int){
    // Test Keys
    GLOBAL_TEST_MESSAGE(R.string.Global_test_message),
    /**
     * Enum ordinals follow declaration order, starting at 0 with the constant above. Inserting or
     * moving an entry shifts the ordinal of every later constant and changes the order values()
     * returns. This matters for any code that stores or compares ordinals.
     */
    GLOBAL_TEST_UNMODIFIED_MESSAGE(R.string.Global_test_unmodified_message),
    /**
     * Each reference such as R.string.Global_errorInvalidEmail is checked at compile time.
     * Deleting or renaming the string in the resource files therefore breaks the build here rather
     * than failing when the app runs.
     */
    Global_errorInvalidEmail(R.string.Global_errorInvalidEmail),
    /**
     * The enum enforces no naming scheme. The only rule the compiler keeps is that each constant
     * name is unique within the class, while two constants may still carry the same resource ID.
     */
    Global_Auth_error(R.string.Global_Auth_error),
    Global_Account_Locked_error(R.string.Global_Account_Locked_error),
    /**
     * Only the ID is stored here. Whether the resource text has format placeholders is settled in
     * the resource file, and any arguments must be supplied by the caller when the string is
     * resolved.
     */
    Global_ProductList_msrpFormat(R.string.Global_ProductList_msrpFormat),
    Global_ProductList_outfitSelectionLabel(R.string.Global_ProductList_outfitSelectionLabel),
    Global_Terms_PrivacyPolicy(R.string.Global_Terms_PrivacyPolicy),
    /**
     * These store defaults, including the entries named for lat and lon, are string resources like
     * every other key. A caller that needs a number must parse the resolved text itself and decide
     * what to do when the text does not parse.
     */
    Global_Store_defaultStoreName(R.string.Global_Store_defaultStoreName),
    Global_Store_defaultStoreId(R.string.Global_Store_defaultStoreId),
    Global_Store_defaultPhone(R.string.Global_Store_defaultPhone),
    Global_Store_defaultLat(R.string.Global_Store_defaultLat),
    Global_Store_defaultLon(R.string.Global_Store_defaultLon),
    /**
     * The address line default is a separate resource from the store name and phone defaults
     * above, so each can be edited on its own.
     */
    Global_Store_defaultAddressLine1(R.string.Global_Store_defaultAddressLine1),

    // Address Modal Management Keys
    AddressListModal_title(R.string.AddressListModal_title),
    /**
     * The title and the action button of this modal are separate resources, so relabelling the
     * button leaves the title untouched.
     */
    AddressListModal_actionButton(R.string.AddressListModal_actionButton),

    // Payment Modal Management Keys
    PaymentListModal_title(R.string.PaymentListModal_title),
    PaymentListModal_actionButton(R.string.PaymentListModal_actionButton),
    /**
     * The secondary action has its own resource, separate from the primary action button above, so
     * the two labels can differ.
     */
    PaymentListModal_secondaryActionButton(R.string.PaymentListModal_secondaryActionButton),

    // Address Add/Edit Modal Keys
    AddressAddEditModal_shippingTitle(R.string.AddressAddEditModal_shippingTitle),
    /**
     * Shipping and billing titles point at different resources, so the wording for one address
     * type can change without touching the other.
     */
    AddressAddEditModal_billingTitle(R.string.AddressAddEditModal_billingTitle),
    AddressAddEditModal_updateAddressTitle(R.string.AddressAddEditModal_updateAddressTitle),
    /**
     * The update title above and this save label are independent resources, so an update flow and
     * its button text can be reworded apart from each other.
     */
    AddressAddEditModal_saveButton(R.string.AddressAddEditModal_saveButton),

    // Add Credit Card Modal Keys
    AddCreditCardModal_title(R.string.AddCreditCardModal_title),
    AddCreditCardModal_add(R.string.AddCreditCardModal_add),
    AddCreditCardModal_billing(R.string.AddCreditCardModal_billing),
    /**
     * Section comments are only visual grouping. These gift card keys sit under the credit card
     * heading, but nothing ties an entry to the heading above it or changes how it resolves.
     */
    Gift_card_title(R.string.Gift_card_title),
    Gift_card_apply_button(R.string.Gift_card_apply_button),

    // Add Payments Modal Keys
    AddPaymentModal_title(R.string.AddPaymentModal_title),
    /**
     * The credit card label here is a separate resource from the Add Credit Card modal title, so
     * the two screens can name the card option differently.
     */
    AddPaymentModal_creditCardLabel(R.string.AddPaymentModal_creditCardLabel),

    // MARK: Authentication Screen Keys
    // Welcome
    Screen_Welcome_emailInputHint(R.string.Screen_Welcome_emailInputHint),
    /**
     * The welcome screen keeps distinct keys for its input hint, guest title, message and button,
     * each backed by its own resource of the same name.
     */
    Screen_Welcome_guestLoginTitle(R.string.Screen_Welcome_guestLoginTitle),
    Screen_Welcome_messageTitle(R.string.Screen_Welcome_messageTitle),
    Screen_Welcome_buttonTitle(R.string.Screen_Welcome_buttonTitle),
    /**
     * The redirect titles for checkout and hearts are separate entries, so a caller picks the one
     * matching where the user came from. The enum makes no choice between them.
     */
    Screen_Welcome_redirectCheckoutTitle(R.string.Screen_Welcome_redirectCheckoutTitle),
    Screen_Welcome_redirectHeartsTitle(R.string.Screen_Welcome_redirectHeartsTitle),

    // Login
    Screen_Login_passwordInputHint(R.string.Screen_Login_passwordInputHint),
    /**
     * Login keys follow the same one-to-one pattern: every constant in this group points at the
     * resource whose name matches it exactly.
     */
    Screen_Login_messageTitle(R.string.Screen_Login_messageTitle),
    Screen_Login_forgotPasswordTitle(R.string.Screen_Login_forgotPasswordTitle),
    Screen_Login_signInButtonTitle(R.string.Screen_Login_signInButtonTitle),
    Screen_Login_backButtonTitle(R.string.Screen_Login_backButtonTitle),
    /**
     * The login redirect title is its own resource and is not shared with the welcome screen's
     * redirect titles.
     */
    Screen_Login_redirectTitle(R.string.Screen_Login_redirectTitle),

    // Forgot Password
    Screen_ForgotPassword_messageTitle(R.string.Screen_ForgotPassword_messageTitle),
    Screen_ForgotPassword_messageDescription(R.string.Screen_ForgotPassword_messageDescription),
    /**
     * The constant and its resource are spelled the same way, so renaming either side alone breaks
     * the compile. Change both together.
     */
    Screen_ForgotPassword_enterEmailHnt(R.string.Screen_ForgotPassword_enterEmailHnt),
    Screen_ForgotPassword_submitButtonTitle(R.string.Screen_ForgotPassword_submitButtonTitle),
    Screen_ForgotPassword_backButtonTitle(R.string.Screen_ForgotPassword_backButtonTitle),
    /**
     * Success and error outcomes for this screen are separate keys, so each message can be
     * reworded without changing the other.
     */
    Screen_ForgotPassword_successText(R.string.Screen_ForgotPassword_successText),
    Screen_ForgotPassword_errorText(R.string.Screen_ForgotPassword_errorText),

    // Reset Password Confirmation
    Screen_ResetPasswordConfirmation_messageTitle(R.string.Screen_ResetPasswordConfirmation_messageTitle),
    /**
     * The reset confirmation description is its own resource and does not reuse the forgot
     * password description above, even though the two screens follow each other.
     */
    Screen_ResetPasswordConfirmation_messageDescription(R.string.Screen_ResetPasswordConfirmation_messageDescription),
    Screen_ResetPasswordConfirmation_openEmailButtonTitle(R.string.Screen_ResetPasswordConfirmation_openEmailButtonTitle),
    /**
     * The return-to-login title belongs to this group and is not shared with the login screen's
     * back button.
     */
    Screen_ResetPasswordConfirmation_returnToLoginTitle(R.string.Screen_ResetPasswordConfirmation_returnToLoginTitle),

    // User Name
    Screen_UserName_messageTitle(R.string.Screen_UserName_messageTitle),
    /**
     * First and last name hints are separate resources, so a change to one field's hint leaves the
     * other as it is.
     */
    Screen_UserName_firstNameInputHint(R.string.Screen_UserName_firstNameInputHint),
    Screen_UserName_lastNameInputHint(R.string.Screen_UserName_lastNameInputHint),
    Screen_UserName_backButtonTitle(R.string.Screen_UserName_backButtonTitle),
    Screen_UserName_nextButtonTitle(R.string.Screen_UserName_nextButtonTitle),
    /**
     * Next and finish titles are both declared for the user name screen, and the enum does not
     * choose between them.
     */
    Screen_UserName_finishButtonTitle(R.string.Screen_UserName_finishButtonTitle),
    Screen_UserName_redirectMessageTitle(R.string.Screen_UserName_redirectMessageTitle),

    // Create Password
    Screen_CreatePassword_passwordInputHint(R.string.Screen_Login_passwordInputHint),
    Screen_CreatePassword_headerTitle(R.string.Screen_CreatePassword_headerTitle),
    /**
     * The requirement texts have their own resources, and the change password screen reuses them
     * further down. Editing one of these three therefore also changes the matching change password
     * line.
     */
    Screen_CreatePassword_passwordLengthRequirement(R.string.Screen_CreatePassword_passwordLengthRequirement),
    Screen_CreatePassword_passwordLetterRequirement(R.string.Screen_CreatePassword_passwordLetterRequirement),
    Screen_CreatePassword_passwordNumberRequirement(R.string.Screen_CreatePassword_passwordNumberRequirement),
    /**
     * Each error has its own key, separate from the requirement keys above, so the message shown
     * on failure can differ from the rule text shown beforehand.
     */
    Screen_CreatePassword_passwordNumberError(R.string.Screen_CreatePassword_passwordNumberError),
    Screen_CreatePassword_passwordLengthError(R.string.Screen_CreatePassword_passwordLengthError),
    Screen_CreatePassword_passwordLetterError(R.string.Screen_CreatePassword_passwordLetterError),
    /**
     * Empty input has a dedicated error key, separate from the length error, so a caller can
     * report a blank password differently from a short one.
     */
    Screen_CreatePassword_passwordEmptyError(R.string.Screen_CreatePassword_passwordEmptyError),
    /**
     * Back and next titles for this screen reuse the User Name screen's resources. Both screens
     * therefore always show the same button text, and editing either string affects both.
     */
    Screen_CreatePassword_backButtonTitle(R.string.Screen_UserName_backButtonTitle),
    Screen_CreatePassword_nextButtonTitle(R.string.Screen_UserName_nextButtonTitle),
    Screen_CreatePassword_redirectCreatePassWordTitle(R.string.Screen_CreatePassword_redirectCreatePassWordTitle),
    Screen_CreatePassword_createNewPassWordTitle(R.string.Screen_CreatePassword_createNewPassWordTitle),
    /**
     * The general password error is a further key alongside the specific number, length, letter
     * and empty errors, and the enum does not say which one a caller should prefer.
     */
    Screen_CreatePassword_passwordError(R.string.Screen_CreatePassword_passwordError),

    // Change Password
    Screen_ChangePassword_savePassword(R.string.Screen_ChangePassword_savePassword),
    Screen_ChangePassword_passwordChangedText(R.string.Screen_ChangePassword_passwordChangedText),
    Screen_ChangePassword_passwordChangedCTAText(R.string.Screen_ChangePassword_passwordChangedCTAText),
    /**
     * Unlike CreatePassword's hint, this change password hint points at its own resource, so it
     * can differ from the login hint.
     */
    Screen_ChangePassword_passwordInputHint(R.string.Screen_ChangePassword_passwordInputHint),
    /**
     * The three change password requirement keys point at the CreatePassword requirement
     * resources, so both screens always state the same rules in the same words.
     */
    Screen_ChangePassword_passwordLengthRequirement(R.string.Screen_CreatePassword_passwordLengthRequirement),
    Screen_ChangePassword_passwordLetterRequirement(R.string.Screen_CreatePassword_passwordLetterRequirement),
    Screen_ChangePassword_passwordNumberRequirement(R.string.Screen_CreatePassword_passwordNumberRequirement),

    // Sign Up Subscriptions
    Screen_SignUpSubscriptions_messageTitle(R.string.Screen_SignUpSubscriptions_messageTitle),
    /**
     * Each opt-in title is a separate key. Adding another option needs both a new string resource
     * and a new constant here.
     */
    Screen_SignUpSubscriptions_fenlatiaOptInTitle(R.string.Screen_SignUpSubscriptions_fenlatiaOptInTitle),
    Screen_SignUpSubscriptions_oshkoshOptInTitle(R.string.Screen_SignUpSubscriptions_oshkoshOptInTitle),
    Screen_SignUpSubscriptions_skiphopOptInTitle(R.string.Screen_SignUpSubscriptions_skiphopOptInTitle),
    Screen_SignUpSubscriptions_rewardingMomentsTermsTitle(R.string.Screen_SignUpSubscriptions_rewardingMomentsTermsTitle),
    Screen_SignUpSubscriptions_rewardingMomentsOptInTitle(R.string.Screen_SignUpSubscriptions_rewardingMomentsOptInTitle),
    Screen_SignUpSubscriptions_redirectMessageTitle(R.string.Screen_SignUpSubscriptions_redirectMessageTitle),
    /**
     * The register error text is kept apart from the opt-in titles and the redirect message, with
     * its own resource.
     */
    Screen_SignUpSubscriptions_registerErrorText(R.string.Screen_SignUpSubscriptions_registerErrorText),

    // MARK: Homepage Screen Keys
    // Home Screen
    Screen_Home_GoodMorning(R.string.Screen_Home_GoodMorning),
    Screen_Home_GoodAfternoon(R.string.Screen_Home_GoodAfternoon),
    Screen_Home_GoodEvening(R.string.Screen_Home_GoodEvening),
    /**
     * The home search hint is a separate resource from the search screen's hint label further
     * down, so the two fields can show different prompts.
     */
    Screen_Home_searchHintText(R.string.Screen_Home_searchHintText),
    Screen_Home_recentlyViewedTitleText(R.string.Screen_Home_recentlyViewedTitleText),
    Screen_Home_recoZonePopularTitleText(R.string.Screen_Home_recoZonePopularTitleText),
    Screen_Home_recoZoneLocationTitleText(R.string.Screen_Home_recoZoneLocationTitleText),
    /**
     * A general and a location-specific title exist side by side for the same zone, and which one
     * appears is decided outside this enum.
     */
    Screen_Home_recoZoneLocationSpecificTitleText(R.string.Screen_Home_recoZoneLocationSpecificTitleText),
    Screen_Home_recoZoneRewardsTitleText(R.string.Screen_Home_recoZoneRewardsTitleText),

    // Shop Screen
    Screen_Shop_title(R.string.Screen_Shop_title),
    /**
     * The shop screen's section titles are individual keys, each resolved on its own, with nothing
     * grouping them at runtime.
     */
    Screen_Shop_dealsSectionTitle(R.string.Screen_Shop_dealsSectionTitle),
    Screen_Shop_collectionsSectionTitle(R.string.Screen_Shop_collectionsSectionTitle),
    Screen_Shop_recentlyViewedSectionTitle(R.string.Screen_Shop_recentlyViewedSectionTitle),
    Screen_Shop_doorbustersTitle(R.string.Screen_Shop_doorbustersTitle),
    Screen_Shop_shopAllLabel(R.string.Screen_Shop_shopAllLabel),
    Screen_Shop_dealsPromoLink(R.string.Screen_Shop_dealsPromoLink),
    /**
     * This link target is stored as a string resource. The enum cannot tell links from labels, so
     * checking or opening it is up to the code that resolves it.
     */
    Screen_Shop_dealsPromoLinkURL(R.string.Screen_Shop_dealsPromoLinkURL),

    // MARK: PLP Screen Keys
    Screen_PLPListing_pickUpInMessage(R.string.Screen_PLPListing_pickUpInMessage),
    /**
     * The caught-up, out-of-stock and back-to-top messages are separate keys, so each list state
     * can be reworded alone.
     */
    Screen_PLP_caughtUpMessage(R.string.Screen_PLP_caughtUpMessage),
    Screen_PLP_outOfStockMessage(R.string.Screen_PLP_outOfStockMessage),
    Screen_PLP_backToTopMessage(R.string.Screen_PLP_backToTopMessage),
    Screen_PLPListing_filterSortLink(R.string.Screen_PLPListing_filterSortLink),
    /**
     * This CDP entry sits under the PLP heading but behaves like any other constant. It is also a
     * different resource from the Shop screen's shop-all label, so the two can differ.
     */
    Screen_CDP_shopAllButton(R.string.Screen_CDP_shopAllButton),

    // MARK: Category Screen Keys
    Screen_CDP_showAllButton(R.string.Screen_CDP_showAllButton),
    Screen_CDP_showLessButton(R.string.Screen_CDP_showLessButton),

    // MARK: PDP Screen Keys
    Screen_PDP_addToCart(R.string.Screen_PDP_addToCart),
    Screen_PDP_outOfStockTitle(R.string.Screen_PDP_outOfStockTitle),
    Screen_PDP_storeAvailabilityDefault(R.string.Screen_PDP_storeAvailabilityDefault),
    Screen_PDP_viewSizingChart(R.string.Screen_PDP_viewSizingChart),
    /**
     * The prefix here differs from the neighbouring PDP entries. Lookup goes by constant, not by
     * prefix, so this has no effect within the enum, and the resource uses the same spelling.
     */
    Screen_PPD_styleLabel(R.string.Screen_PPD_styleLabel),
    Screen_PDP_descriptionKeyFeatures(R.string.Screen_PDP_descriptionKeyFeatures),
    Screen_PDP_descriptionFabricCare(R.string.Screen_PDP_descriptionFabricCare),
    Screen_PDP_recoTitle(R.string.Screen_PDP_recoTitle),
    Screen_PDP_dobDisclaimerTitle(R.string.Screen_PDP_dobDisclaimerTitle),
    Screen_PDP_dobDisclaimerBody(R.string.Screen_PDP_dobDisclaimerBody),
    Screen_PDP_colorLabel(R.string.Screen_PDP_colorLabel),
    Screen_PDP_productDetails(R.string.Screen_PDP_productDetails),
    Screen_PDP_sizeSelectionTitle(R.string.Screen_PDP_sizeSelectionTitle),
    /**
     * The PDP MSRP label is a different resource from the global MSRP entry near the top, so
     * changing one does not change the other.
     */
    Screen_PDP_msrpLabel(R.string.Screen_PDP_msrpLabel),
    Screen_PDP_ATC_viewCart(R.string.Screen_PDP_ATC_viewCart),
    Screen_PDP_pickupToday(R.string.Screen_PDP_pickupToday),
    /**
     * Today pickup and the second pickup option are separate keys, and the headers further down
     * for the same pair are separate resources again.
     */
    Screen_PDP_pickupBOSS(R.string.Screen_PDP_pickupBOSS),
    Screen_PDP_ATC_continueShopping(R.string.Screen_PDP_ATC_continueShopping),
    /**
     * The PDP sizing chart webview title and the Stylitics one below point at different resources,
     * so each screen's title is edited independently.
     */
    Screen_PDP_sizingChartWebviewTitle(R.string.Screen_PDP_sizingChartWebviewTitle),

    // MARK: Stylitics Screen Keys
    Screen_Stylitics_multiSelectionTitle(R.string.Screen_Stylitics_multiSelectionTitle),
    Screen_Stylitics_selectionTitle(R.string.Screen_Stylitics_selectionTitle),
    Screen_Stylitics_sizingChartLabel(R.string.Screen_Stylitics_sizingChartLabel),
    Screen_Stylitics_sizingChartWebviewTitle(R.string.Screen_Stylitics_sizingChartWebviewTitle),
    /**
     * The savings label is an ordinary string resource. Any amount shown with it must be supplied
     * by the caller when the text is built.
     */
    Screen_Stylitics_savingsLabel(R.string.Screen_Stylitics_savingsLabel),
    Screen_Stylitics_continueButtonText(R.string.Screen_Stylitics_continueButtonText),
    /**
     * Continue and confirm texts are distinct keys, so a multi-step flow can label its last step
     * differently from the steps before it.
     */
    Screen_Stylitics_confirmButtonText(R.string.Screen_Stylitics_confirmButtonText),

    // MARK: Edit PDP Screen Keys
    Screen_PDP_editSizeLabel(R.string.Screen_PDP_editSizeLabel),
    Screen_PDP_editQuantityLabel(R.string.Screen_PDP_editQuantityLabel),
    /**
     * Each failed operation has its own error key, so a caller can report which request failed
     * instead of showing one shared message.
     */
    Screen_PDP_productDetailsError(R.string.Screen_PDP_productDetailsError),
    /**
     * This add-to-cart error is a different resource from Screen_ProductDetail_addToCartError near
     * the end, so the two messages can drift apart if only one is edited.
     */
    Screen_PDP_addToCartError(R.string.Screen_PDP_addToCartError),
    Screen_PDP_getCartError(R.string.Screen_PDP_getCartError),
    Screen_PDP_batchAddToCartError(R.string.Screen_PDP_batchAddToCartError),
    Screen_PDP_updateItemError(R.string.Screen_PDP_updateItemError),
    Screen_PDP_selectSizeError(R.string.Screen_PDP_selectSizeError),
    /**
     * Out-of-stock is split between a general error and an add-to-cart-specific one, each backed
     * by its own resource.
     */
    Screen_PDP_outOfStockError(R.string.Screen_PDP_outOfStockError),
    Screen_PDP_atcOutOfStockError(R.string.Screen_PDP_atcOutOfStockError),
    /**
     * These PDP headers do not reuse the cart's similarly named headers. The cart group points at
     * its own resources.
     */
    Screen_PDP_headerBopis(R.string.Screen_PDP_headerBopis),
    Screen_PDP_headerBoss(R.string.Screen_PDP_headerBoss),

    // MARK: Reviews Screen Keys
    Screen_ReviewsMain_writeReview(R.string.Screen_ReviewsMain_writeReview),
    /**
     * Sort label and no-reviews label are independent keys. An empty review list and a filled one
     * draw their text from different resources.
     */
    Screen_ReviewsMain_sortLabel(R.string.Screen_ReviewsMain_sortLabel),
    Screen_ReviewsMain_noReviewsLabel(R.string.Screen_ReviewsMain_noReviewsLabel),

    // MARK: Account Screen Keys
    Screen_AccountMain_privacyUrl(R.string.Screen_AccountMain_privacyUrl),
    Screen_AccountMain_termsUrl(R.string.Screen_AccountMain_termsUrl),

    Screen_AccountMain_title(R.string.Screen_AccountMain_title),
    /**
     * The account screen's greetings are separate resources from the home screen's greetings, so
     * the two screens can greet the user differently.
     */
    Screen_AccountMain_GoodMorning(R.string.Screen_AccountMain_GoodMorning),
    Screen_AccountMain_GoodAfternoon(R.string.Screen_AccountMain_GoodAfternoon),
    Screen_AccountMain_GoodEvening(R.string.Screen_AccountMain_GoodEvening),
    /**
     * Welcome back is a fourth greeting key beside the three time-of-day ones. The enum does not
     * say when it replaces them.
     */
    Screen_AccountMain_WelcomeBack(R.string.Screen_AccountMain_WelcomeBack),
    Screen_AccountMain_myStoreIntro(R.string.Screen_AccountMain_myStoreIntro),

    /**
     * The credit card webview header stands alone between groups. Its position only affects its
     * ordinal, not how it resolves.
     */
    Screen_FenlatiaCreditCard_webViewHeader(R.string.Screen_FenlatiaCreditCard_webViewHeader),

    Screen_AccountSettings_password(R.string.Screen_AccountSettings_password),

    Screen_AccountMain_OrderMenuTitle(R.string.Screen_AccountMain_OrderMenuTitle),
    Screen_AccountMain_OrderMenuDescription(R.string.Screen_AccountMain_OrderMenuDescription),
    Screen_AccountMain_KidsMenuTitle(R.string.Screen_AccountMain_KidsMenuTitle),
    Screen_AccountMain_KidsMenuDescription(R.string.Screen_AccountMain_KidsMenuDescription),
    /**
     * Apply and manage variants come in title and description pairs. The enum holds nothing about
     * the account, so the caller chooses which pair to show.
     */
    Screen_AccountMain_FenlatiaCreditCardApplyTitle(R.string.Screen_AccountMain_FenlatiaCreditCardApplyTitle),
    Screen_AccountMain_FenlatiaCreditCardManageTitle(R.string.Screen_AccountMain_FenlatiaCreditCardManageTitle),
    Screen_AccountMain_FenlatiaCreditCardApplyDescription(R.string.Screen_AccountMain_FenlatiaCreditCardApplyDescription),
    Screen_AccountMain_FenlatiaCreditCardManageDescription(R.string.Screen_AccountMain_FenlatiaCreditCardManageDescription),
    Screen_AccountMain_AccountSettingsMenuTitle(R.string.Screen_AccountMain_AccountSettingsMenuTitle),
    Screen_AccountMain_AccountSettingsMenuDescription(R.string.Screen_AccountMain_AccountSettingsMenuDescription),
    Screen_AccountMain_FindAStoreMenuTitle(R.string.Screen_AccountMain_FindAStoreMenuTitle),
    Screen_AccountMain_PrivacyPolicyMenuTitle(R.string.Screen_AccountMain_PrivacyPolicyMenuTitle),
    Screen_AccountMain_TermsConditionsMenuTitle(R.string.Screen_AccountMain_TermsConditionsMenuTitle),
    /**
     * Menu titles from find-a-store through sign-out each map to their own resource. A new menu
     * row needs a new constant and resource.
     */
    Screen_AccountMain_SignOutMenuTitle(R.string.Screen_AccountMain_SignOutMenuTitle),

    Screen_AccountMain_myFavorites(R.string.Screen_AccountMain_myFavorites),

    /**
     * The first-address and first-payment prompts are separate keys and are declared apart from
     * the add address and add payment labels further down in this group.
     */
    Screen_AccountSettings_AddFirstAddressPrompt(R.string.Screen_AccountSettings_AddFirstAddressPrompt),
    Screen_AccountSettings_AddFirstPaymentMethodPrompt(R.string.Screen_AccountSettings_AddFirstPaymentMethodPrompt),
    Screen_AccountSettings_ContactPreferences(R.string.Screen_AccountSettings_ContactPreferences),
    Screen_AccountSettings_ContactPreferencesPrompt(R.string.Screen_AccountSettings_ContactPreferencesPrompt),
    Screen_AccountSettings_EditContactPreferences(R.string.Screen_AccountSettings_EditContactPreferences),
    /**
     * The card entry and the expiration label are separate resources. Any date shown beside the
     * expiration label comes from the caller.
     */
    Screen_AccountSettings_fenlatiaCard(R.string.Screen_AccountSettings_fenlatiaCard),
    Screen_AccountSettings_expiration(R.string.Screen_AccountSettings_expiration),
    Screen_AccountSettings_addressTitle(R.string.Screen_AccountSettings_addressTitle),
    /**
     * Primary address and primary payment method labels point at different resources, so each
     * section's badge can be worded independently.
     */
    Screen_AccountSettings_primaryAddress(R.string.Screen_AccountSettings_primaryAddress),
    Screen_AccountSettings_paymentTitle(R.string.Screen_AccountSettings_paymentTitle),
    Screen_AccountSettings_primaryPaymentMethod(R.string.Screen_AccountSettings_primaryPaymentMethod),
    Screen_AccountSettings_addPayment(R.string.Screen_AccountSettings_addPayment),
    Screen_AccountSettings_addAddress(R.string.Screen_AccountSettings_addAddress),

    /**
     * Own and shared favorites each have their own header and empty-state keys, so the two lists
     * never share text by way of this enum.
     */
    Screen_Favorites_header(R.string.Screen_Favorites_header),
    Screen_SharedFavorites_header(R.string.Screen_SharedFavorites_header),
    Screen_Favorites_emptyTitle(R.string.Screen_Favorites_emptyTitle),
    Screen_Favorites_emptyDescription(R.string.Screen_Favorites_emptyDescription),
    /**
     * The out-of-stock description is only declared for own favorites. There is no
     * shared-favorites counterpart among the keys here.
     */
    Screen_Favorites_outOfStockDescription(R.string.Screen_Favorites_outOfStockDescription),
    Screen_SharedFavorites_emptyTitle(R.string.Screen_SharedFavorites_emptyTitle),
    Screen_SharedFavorites_emptyDescription(R.string.Screen_SharedFavorites_emptyDescription),

    Screen_AccountEditInfo_Title(R.string.Screen_AccountEditInfo_Title),
    /**
     * First and last name empty errors are separate keys, so each field can report its own
     * message.
     */
    Screen_AccountEditInfo_EmptyFirstNameError(R.string.Screen_AccountEditInfo_EmptyFirstNameError),
    Screen_AccountEditInfo_EmptyLastNameError(R.string.Screen_AccountEditInfo_EmptyLastNameError),
    Screen_AccountEditInfo_AddAddress(R.string.Screen_AccountEditInfo_AddAddress),
    Screen_AccountEditInfo_UpdateAddress(R.string.Screen_AccountEditInfo_UpdateAddress),
    Screen_AccountEditInfo_ConfirmPassword(R.string.Screen_AccountEditInfo_ConfirmPassword),
    /**
     * The mismatch error is separate from the password and confirm password labels below and above
     * it, and a caller must pick it explicitly after comparing the two fields.
     */
    Screen_AccountEditInfo_ConfirmPasswordDoesNotMatchError(R.string.Screen_AccountEditInfo_ConfirmPasswordDoesNotMatchError),
    Screen_AccountEditInfo_Password(R.string.Screen_AccountEditInfo_Password),
    Screen_AccountEditInfo_addressLine1Hint(R.string.Screen_AccountEditInfo_addressLine1Hint),
    Screen_AccountEditInfo_addressLine2Hint(R.string.Screen_AccountEditInfo_addressLine2Hint),
    Screen_AccountEditInfo_zipcodeHint(R.string.Screen_AccountEditInfo_zipcodeHint),
    /**
     * The invalid zip code error is distinct from the generic required-field error at the end of
     * this group, so a present but malformed zip can be reported differently from a missing one.
     */
    Screen_AccountEditInfo_invalidZipCodeError(R.string.Screen_AccountEditInfo_invalidZipCodeError),
    Screen_AccountEditInfo_cityHint(R.string.Screen_AccountEditInfo_cityHint),
    /**
     * State, province and a combined hint are three separate keys. Choosing one by country is left
     * to the caller, since the enum has no country logic.
     */
    Screen_AccountEditInfo_stateHint(R.string.Screen_AccountEditInfo_stateHint),
    Screen_AccountEditInfo_provinceHint(R.string.Screen_AccountEditInfo_provinceHint),
    Screen_AccountEditInfo_stateProvinceHint(R.string.Screen_AccountEditInfo_stateProvinceHint),
    Screen_AccountEditInfo_countryHint(R.string.Screen_AccountEditInfo_countryHint),
    /**
     * The required-field error is one shared key for any empty field in this group, unlike the
     * name fields above, which have their own errors.
     */
    Screen_AccountEditInfo_requiredFieldError(R.string.Screen_AccountEditInfo_requiredFieldError),

    Screen_AccountEditPayment_invalidCardNumber(R.string.Screen_AccountEditPayment_invalidCardNumber),
    Screen_AccountEditPayment_deletePaymentDialogTitle(R.string.Screen_AccountEditPayment_deletePaymentDialogTitle),
    /**
     * Invalid card number, CVV and date each have their own error key, so a form can flag the
     * exact field that failed.
     */
    Screen_AccountEditPayment_invalidCVV(R.string.Screen_AccountEditPayment_invalidCVV),
    Screen_AccountEditPayment_UpdatePayment(R.string.Screen_AccountEditPayment_UpdatePayment),
    Screen_AccountEditPayment_invalidDate(R.string.Screen_AccountEditPayment_invalidDate),
    Screen_AccountEditPayment_AddPayment(R.string.Screen_AccountEditPayment_AddPayment),
    /**
     * Add, update and delete each have a success and a failure key for payments. The address keys
     * below follow the same pattern with their own resources, so payment wording can change
     * without touching address messages.
     */
    Screen_AccountEditPayment_addFailure(R.string.Screen_AccountEditPayment_addFailure),
    Screen_AccountEditPayment_addSuccess(R.string.Screen_AccountEditPayment_addSuccess),
    Screen_AccountEditPayment_updateFailure(R.string.Screen_AccountEditPayment_updateFailure),
    Screen_AccountEditPayment_updateSuccess(R.string.Screen_AccountEditPayment_updateSuccess),
    Screen_AccountEditPayment_deleteSuccess(R.string.Screen_AccountEditPayment_deleteSuccess),
    Screen_AccountEditPayment_deleteFailure(R.string.Screen_AccountEditPayment_deleteFailure),
    /**
     * Card number, expiration and CVV hints are the field prompts, separate from the validation
     * errors above.
     */
    Screen_AccountEditPayment_cardNumberHint(R.string.Screen_AccountEditPayment_cardNumberHint),
    Screen_AccountEditPayment_expirationHint(R.string.Screen_AccountEditPayment_expirationHint),
    Screen_AccountEditPayment_cvvHint(R.string.Screen_AccountEditPayment_cvvHint),

    /**
     * Address outcomes mirror the payment ones but point at different resources, so the two flows
     * never share a success or failure message through this enum.
     */
    Screen_AccountEditAddress_addFailure(R.string.Screen_AccountEditAddress_addFailure),
    Screen_AccountEditAddress_addSuccess(R.string.Screen_AccountEditAddress_addSuccess),
    Screen_AccountEditAddress_updateFailure(R.string.Screen_AccountEditAddress_updateFailure),
    Screen_AccountEditAddress_updateSuccess(R.string.Screen_AccountEditAddress_updateSuccess),
    Screen_AccountEditAddress_deleteSuccess(R.string.Screen_AccountEditAddress_deleteSuccess),
    Screen_AccountEditAddress_deleteFailure(R.string.Screen_AccountEditAddress_deleteFailure),

    /**
     * Email and post mail each have a title and a description key, and the save and error texts
     * that follow are shared by both preferences.
     */
    Screen_AccountContactPrefs_emailTitle(R.string.Screen_AccountContactPrefs_emailTitle),
    Screen_AccountContactPrefs_postMailTitle(R.string.Screen_AccountContactPrefs_postMailTitle),
    Screen_AccountContactPrefs_emailDesc(R.string.Screen_AccountContactPrefs_emailDesc),
    Screen_AccountContactPrefs_postMailDesc(R.string.Screen_AccountContactPrefs_postMailDesc),
    Screen_AccountContactPrefs_saveText(R.string.Screen_AccountContactPrefs_saveText),
    Screen_AccountContactPrefs_errorText(R.string.Screen_AccountContactPrefs_errorText),

    /**
     * The delete address dialog title sits apart from the payment delete dialog title above, so
     * each confirmation can be worded for its own item.
     */
    Screen_AccountEditInfo_deleteAddressDialogTitle(R.string.Screen_AccountEditInfo_deleteAddressDialogTitle),

    Screen_AccountSettings_OrderHistoryTitle(R.string.Screen_AccountSettings_OrderHistoryTitle),
    /**
     * Order history and order details titles are separate keys, so the list and detail screens can
     * carry different headings.
     */
    Screen_AccountSettings_OrderDetailsTitle(R.string.Screen_AccountSettings_OrderDetailsTitle),

    /**
     * The cancel text here belongs to the order history group and is not shared with the cancel
     * keys in the cart dialogs.
     */
    Screen_AccountOrderHistory_cancelText(R.string.Screen_AccountOrderHistory_cancelText),

    Screen_AccountRewards_HistoryTitle(R.string.Screen_AccountRewards_HistoryTitle),

    // MARK: Kids Screen Keys

    Screen_Kids_EmptyTitle(R.string.Screen_Kids_EmptyTitle),
    /**
     * The empty title and empty description are shown together in an empty state only if the
     * caller resolves both. The enum links them by name alone.
     */
    Screen_Kids_EmptyDescription(R.string.Screen_Kids_EmptyDescription),
    Screen_Kids_ExpectingSoon(R.string.Screen_Kids_ExpectingSoon),

    Screen_Kids_Disclaimer(R.string.Screen_Kids_Disclaimer),
    Screen_Kids_DetailsError(R.string.Screen_Kids_DetailsError),
    Screen_Kids_addKidSuccess(R.string.Screen_Kids_addKidSuccess),
    /**
     * This update success uses a MyKids prefix while its neighbours use Kids. Lookup does not care
     * about the prefix, and the constant and resource share the spelling.
     */
    Screen_MyKids_updateKidSuccess(R.string.Screen_MyKids_updateKidSuccess),
    Screen_Kids_removeKidSuccess(R.string.Screen_Kids_removeKidSuccess),
    /**
     * Add, update and remove each have both a success and an error key, so every kid operation can
     * report its own outcome.
     */
    Screen_Kids_addKidError(R.string.Screen_Kids_addKidError),

    Screen_Kids_updateKidError(R.string.Screen_Kids_updateKidError),
    Screen_Kids_removeKidError(R.string.Screen_Kids_removeKidError),
    Screen_Kids_detailsDisclaimer(R.string.Screen_Kids_detailsDisclaimer),
    Screen_Kids_age(R.string.Screen_Kids_age),
    /**
     * Each gender option, including the surprise option, is its own key. A caller listing choices
     * must enumerate these constants itself.
     */
    Screen_Kids_male(R.string.Screen_Kids_male),
    Screen_Kids_female(R.string.Screen_Kids_female),
    Screen_Kids_itsASurprise(R.string.Screen_Kids_itsASurprise),
    Screen_Kids_addAKid(R.string.Screen_Kids_addAKid),
    Screen_MyKids_updateAKid(R.string.Screen_MyKids_updateAKid),
    Screen_Kids_kidNameHint(R.string.Screen_Kids_kidNameHint),
    Screen_Kids_gender(R.string.Screen_Kids_gender),
    /**
     * Apparel and shoe sizes use MyKids-prefixed keys, separate from the clothing size key at the
     * end of this group.
     */
    Screen_MyKids_apparelSize(R.string.Screen_MyKids_apparelSize),
    Screen_MyKids_shoeSize(R.string.Screen_MyKids_shoeSize),
    Screen_Kids_saveGender(R.string.Screen_Kids_saveGender),
    Screen_Kids_dob(R.string.Screen_Kids_dob),
    /**
     * Save labels exist for gender, date of birth and name separately, so each edit step can show
     * its own button text.
     */
    Screen_Kids_saveDOB(R.string.Screen_Kids_saveDOB),
    Screen_Kids_goAhead(R.string.Screen_Kids_goAhead),
    Screen_Kids_neverMind(R.string.Screen_Kids_neverMind),
    /**
     * The remove prompt and the go-ahead and never-mind answers above are separate keys, so a
     * confirmation dialog draws its title and both buttons from three resources.
     */
    Screen_Kids_removeThisKid(R.string.Screen_Kids_removeThisKid),
    Screen_Kids_kidFirstName(R.string.Screen_Kids_kidFirstName),
    Screen_Kids_saveName(R.string.Screen_Kids_saveName),
    Screen_Kids_kidBirthDate(R.string.Screen_Kids_kidBirthDate),
    /**
     * Height and weight are label keys only. Any measurement or unit shown with them comes from
     * the caller.
     */
    Screen_Kids_height(R.string.Screen_Kids_height),
    Screen_Kids_weight(R.string.Screen_Kids_weight),
    Screen_Kids_clothingSize(R.string.Screen_Kids_clothingSize),

    // MARK: Store Locator Screen Keys

    Screen_SizeSelection_confirmText(R.string.Screen_SizeSelection_confirmText),

    /**
     * The store locator hint is separate from the home and search hints, so each search field's
     * prompt is edited on its own.
     */
    Screen_StoreLocator_hint(R.string.Screen_StoreLocator_hint),
    Screen_StoreLocator_introPrompt(R.string.Screen_StoreLocator_introPrompt),
    Screen_StoreLocator_noStoresPrompt(R.string.Screen_StoreLocator_noStoresPrompt),
    /**
     * Closed and open are separate status keys, and the closes and opens update texts below are
     * separate again. A caller must pick the pair that matches the store's state.
     */
    Screen_StoreLocator_storeClosed(R.string.Screen_StoreLocator_storeClosed),
    Screen_StoreLocator_storeOpen(R.string.Screen_StoreLocator_storeOpen),
    Screen_StoreLocator_searchAreaButton(R.string.Screen_StoreLocator_searchAreaButton),
    Screen_StoreLocator_cartStoreUpdateError(R.string.Screen_StoreLocator_cartStoreUpdateError),
    Screen_StoreLocator_storeSelectButton(R.string.Screen_StoreLocator_storeSelectButton),
    Screen_StoreLocator_storeHoursHeader(R.string.Screen_StoreLocator_storeHoursHeader),
    Screen_StoreLocator_statusUpdateCloses(R.string.Screen_StoreLocator_statusUpdateCloses),
    Screen_StoreLocator_statusUpdateOpens(R.string.Screen_StoreLocator_statusUpdateOpens),
    /**
     * The distance text is a string resource. Any number or unit shown with it has to be supplied
     * when it is resolved.
     */
    Screen_StoreLocator_storeDistanceText(R.string.Screen_StoreLocator_storeDistanceText),
    Screen_StoreLocator_selectedStoreText(R.string.Screen_StoreLocator_selectedStoreText),
    /**
     * Selected store and my store are two different keys, so a store that is both selected and the
     * user's own needs the caller to decide which label to show.
     */
    Screen_StoreLocator_myStoreText(R.string.Screen_StoreLocator_myStoreText),
    Screen_StoreLocator_pickupLocation(R.string.Screen_StoreLocator_pickupLocation),
    /**
     * This label and the directions label are individual keys. Nothing here ties them to any store
     * data.
     */
    Screen_StoreLocator_elvetroText(R.string.Screen_StoreLocator_elvetroText),
    Screen_StoreLocator_directionsText(R.string.Screen_StoreLocator_directionsText),

    // MARK: Cart Screen Keys

    Screen_Cart_title(R.string.Screen_Cart_title),

    /**
     * Ship-to-home and pickup headers are separate from the BOPIS and BOSS headers further down in
     * this group, and each points at its own resource.
     */
    Screen_Cart_headerShipToHome(R.string.Screen_Cart_headerShipToHome),
    Screen_Cart_headerPickUp(R.string.Screen_Cart_headerPickUp),
    Screen_Cart_emptyCartButtonText(R.string.Screen_Cart_emptyCartButtonText),
    /**
     * The empty cart text, button and recommendation title are three separate keys, so an empty
     * cart screen can change any one without touching the others.
     */
    Screen_Cart_emptyCartText(R.string.Screen_Cart_emptyCartText),
    Screen_Cart_emptyCartRecListTitle(R.string.Screen_Cart_emptyCartRecListTitle),
    Screen_Cart_lowInventoryItemWarning(R.string.Screen_Cart_lowInventoryItemWarning),
    /**
     * Save-for-later, edit, delete and move-to-cart are distinct action labels, each backed by its
     * own resource.
     */
    Screen_Cart_saveItemForLater(R.string.Screen_Cart_saveItemForLater),
    Screen_Cart_editCartItem(R.string.Screen_Cart_editCartItem),
    Screen_Cart_deleteCartItem(R.string.Screen_Cart_deleteCartItem),
    Screen_Cart_moveItemToCart(R.string.Screen_Cart_moveItemToCart),
    Screen_Cart_barcode(R.string.Screen_Cart_barcode),
    /**
     * This promo code hint resource is also used by Screen_Cart_summaryPromoTitle below. Editing
     * it changes both the hint and the summary promo title.
     */
    Screen_Cart_promoCodeHint(R.string.Screen_Cart_promoCodeHint),
    Screen_Cart_invalidPromoCode(R.string.Screen_Cart_invalidPromoCode),
    Screen_Cart_cartErrorMessage(R.string.Screen_Cart_cartErrorMessage),
    Screen_Cart_promoDetailsText(R.string.Screen_Cart_promoDetailsText),
    Screen_Cart_approachingPromoDetails(R.string.Screen_Cart_approachingPromoDetails),
    /**
     * The fallback applies when a promo is not applied. It is a separate key from the invalid
     * promo code message, so the two cases can read differently.
     */
    Screen_Cart_promoNotAppliedFallback(R.string.Screen_Cart_promoNotAppliedFallback),
    Screen_Cart_deletePromoCodeErrorMessage(R.string.Screen_Cart_deletePromoCodeErrorMessage),
    Screen_Cart_dismissPromoLegal(R.string.Screen_Cart_dismissPromoLegal),
    Screen_Cart_promotionDetailsDialogHeader(R.string.Screen_Cart_promotionDetailsDialogHeader),
    /**
     * The delete alert and the delete error message are separate keys, so asking before deleting
     * and reporting a failed delete use different text.
     */
    Screen_Cart_itemDeleteAlert(R.string.Screen_Cart_itemDeleteAlert),
    Screen_Cart_deleteCartItemErrorMessage(R.string.Screen_Cart_deleteCartItemErrorMessage),
    /**
     * Show and hide barcode labels are a pair. A caller toggling a barcode view must switch
     * between the two constants.
     */
    Screen_Cart_showBarcode(R.string.Screen_Cart_showBarcode),
    Screen_Cart_hideBarcode(R.string.Screen_Cart_hideBarcode),

    //MARK: Cart Gifting Message Keys
    Screen_Cart_giftingTileMainLabel(R.string.Screen_Cart_giftingTileMainLabel),
    /**
     * Gifting detail, checkbox and message hint each map to their own resource, separate from the
     * packaging details title and message below.
     */
    Screen_Cart_giftingDetail(R.string.Screen_Cart_giftingDetail),
    Screen_Cart_giftingCheckbox(R.string.Screen_Cart_giftingCheckbox),
    Screen_Cart_giftingMessageHint(R.string.Screen_Cart_giftingMessageHint),
    Screen_Cart_giftingPackagingDetailsTitle(R.string.Screen_Cart_giftingPackagingDetailsTitle),
    Screen_Cart_giftingPackagingDetailsMessage(R.string.Screen_Cart_giftingPackagingDetailsMessage),

    // MARK: Cart Summary Keys
    Screen_Cart_summaryCartCheckoutButtonText(R.string.Screen_Cart_summaryCartCheckoutButtonText),
    /**
     * The summary title and labels for the cart have their own resources. The order details,
     * checkout, post-order and detail summaries further down point at different ones, so each
     * screen's labels are edited separately.
     */
    Screen_Cart_summaryTitle(R.string.Screen_Cart_summaryTitle),
    /**
     * This summary promo title points at the cart promo code hint resource rather than one of its
     * own, so it always shows the same text as the promo code field hint.
     */
    Screen_Cart_summaryPromoTitle(R.string.Screen_Cart_promoCodeHint),
    Screen_Cart_summarySubtotalLabel(R.string.Screen_Cart_summarySubtotalLabel),
    Screen_Cart_summaryShippingLabel(R.string.Screen_Cart_summaryShippingLabel),
    Screen_Cart_summaryGiftBoxLabel(R.string.Screen_Cart_summaryGiftBoxLabel),
    Screen_Cart_summaryDonationLabel(R.string.Screen_Cart_summaryDonationLabel),
    Screen_Cart_summaryPromoDiscountLabel(R.string.Screen_Cart_summaryPromoDiscountLabel),
    Screen_Cart_summaryRewardsDiscountLabel(R.string.Screen_Cart_summaryRewardsDiscountLabel),
    Screen_Cart_summaryTaxLabel(R.string.Screen_Cart_summaryTaxLabel),
    Screen_Cart_summaryTotalLabel(R.string.Screen_Cart_summaryTotalLabel),
    Screen_Cart_summaryOrPaymentsLabel(R.string.Screen_Cart_summaryOrPaymentsLabel),
    /**
     * The cart PayPal init error is a different resource from the checkout one further down, so
     * each screen's message can differ.
     */
    Screen_Cart_initPaypalError(R.string.Screen_Cart_initPaypalError),

    /**
     * The promo confirm title, body, confirm and cancel keys make up one dialog, but the enum does
     * not bind them. A caller must resolve all four.
     */
    Screen_Cart_promoConfirmTitle(R.string.Screen_Cart_promoConfirmTitle),
    Screen_Cart_promoConfirmBody(R.string.Screen_Cart_promoConfirmBody),
    Screen_Cart_promoConfirmButton(R.string.Screen_Cart_promoConfirmButton),
    Screen_Cart_promoCancelButton(R.string.Screen_Cart_promoCancelButton),

    Screen_Cart_sthDialogTitle(R.string.Screen_Cart_sthDialogTitle),
    Screen_Cart_sthDialogBody(R.string.Screen_Cart_sthDialogBody),
    /**
     * Moving to saved and picking up in store are the two action labels for this ship-to-home
     * dialog, each a separate resource.
     */
    Screen_Cart_sthDialogMoveToSaved(R.string.Screen_Cart_sthDialogMoveToSaved),
    Screen_Cart_sthDialogPickUpInStore(R.string.Screen_Cart_sthDialogPickUpInStore),

    /**
     * The current and get shipping method labels are separate keys, so showing the chosen method
     * and offering a change use different text.
     */
    Screen_Cart_currentShippingMethodLabel(R.string.Screen_Cart_currentShippingMethodLabel),
    Screen_Cart_getShippingMethodLabel(R.string.Screen_Cart_getShippingMethodLabel),

    Screen_Cart_shippingMethodTitle(R.string.Screen_Cart_shippingMethodTitle),
    Screen_Cart_shippingMethodBody(R.string.Screen_Cart_shippingMethodBody),
    Screen_Cart_headerBopis(R.string.Screen_Cart_headerBopis),
    Screen_Cart_headerBoss(R.string.Screen_Cart_headerBoss),
    /**
     * The two subheaders are alternatives for the pickup sections, and the enum leaves the choice
     * between them to the caller.
     */
    Screen_Cart_subheaderMakeOneTrip(R.string.Screen_Cart_subheaderMakeOneTrip),
    Screen_Cart_subheaderPickUpSomeToday(R.string.Screen_Cart_subheaderPickUpSomeToday),
    Screen_Cart_shippingMethodConfirm(R.string.Screen_Cart_shippingMethodConfirm),
    Screen_Cart_shippingMethodCancel(R.string.Screen_Cart_shippingMethodCancel),

    /**
     * The doorbuster warning text and its dialog title and body are three separate resources, so
     * an inline warning and a dialog can word the same issue differently.
     */
    Screen_Cart_doorbusterPromoWarning(R.string.Screen_Cart_doorbusterPromoWarning),
    Screen_Cart_doorbusterWarningDialogTitle(R.string.Screen_Cart_doorbusterWarningDialogTitle),
    Screen_Cart_doorbusterWarningDialogBody(R.string.Screen_Cart_doorbusterWarningDialogBody),

    // Rewards Tile
    Screen_Cart_rewardsTileTitle(R.string.Screen_Cart_rewardsTileTitle),
    /**
     * Reward amount and reward currency are separate keys. Assembling an amount with its currency
     * is done by the caller.
     */
    Screen_Cart_rewardsTileCarouselItemRewardAmount(R.string.Screen_Cart_rewardsTileCarouselItemRewardAmount),
    Screen_Cart_rewardsTileCarouselItemRewardCurrency(R.string.Screen_Cart_rewardsTileCarouselItemRewardCurrency),
    Screen_Cart_rewardsTileCarouselItemCertificate(R.string.Screen_Cart_rewardsTileCarouselItemCertificate),
    /**
     * Apply-all and unselect-all act on the whole carousel, while the item-level apply and
     * unselect below act on one reward. All four are independent resources.
     */
    Screen_Cart_rewardsTileApplyAllButton(R.string.Screen_Cart_rewardsTileApplyAllButton),
    Screen_Cart_rewardsTileUnselectAllButton(R.string.Screen_Cart_rewardsTileUnselectAllButton),
    Screen_Cart_rewardsTileCarouselItemApply(R.string.Screen_Cart_rewardsTileCarouselItemApply),
    Screen_Cart_rewardsTileCarouselItemUnselect(R.string.Screen_Cart_rewardsTileCarouselItemUnselect),
    /**
     * The overage and promotion warnings each have a title and a message, and the promotion
     * warning has two action keys where the overage warning has only a dismiss key.
     */
    Screen_Cart_rewardsTileOverageWarningTitle(R.string.Screen_Cart_rewardsTileOverageWarningTitle),
    Screen_Cart_rewardsTileOverageWarningMessage(R.string.Screen_Cart_rewardsTileOverageWarningMessage),
    Screen_Cart_rewardsTileOverageWarningDismiss(R.string.Screen_Cart_rewardsTileOverageWarningDismiss),
    Screen_Cart_rewardsTilePromotionWarningTitle(R.string.Screen_Cart_rewardsTilePromotionWarningTitle),
    Screen_Cart_rewardsTilePromotionWarningMessage(R.string.Screen_Cart_rewardsTilePromotionWarningMessage),
    Screen_Cart_rewardsTilePromotionWarningRemoveReward(R.string.Screen_Cart_rewardsTilePromotionWarningRemoveReward),
    Screen_Cart_rewardsTilePromotionWarningContinue(R.string.Screen_Cart_rewardsTilePromotionWarningContinue),

    // MARK: Search Screen Keys
    Screen_Search_searchHintLabel(R.string.Screen_Search_searchHintLabel),
    /**
     * Recent and top search titles are separate keys, so each list heading can change alone.
     */
    Screen_Search_recentSearchTitle(R.string.Screen_Search_recentSearchTitle),
    Screen_Search_topSearchTitle(R.string.Screen_Search_topSearchTitle),
    Screen_Search_clearLabel(R.string.Screen_Search_clearLabel),
    Screen_Search_enterSearchAlert(R.string.Screen_Search_enterSearchAlert),
    /**
     * The invalid UPC message is separate from the empty search alert above, so a bad scan and an
     * empty query report different text.
     */
    Screen_Search_invalidUPC(R.string.Screen_Search_invalidUPC),
    Screen_Search_viewFinderHelperMessage(R.string.Screen_Search_viewFinderHelperMessage),
    /**
     * The camera permission dialog has title, body, confirm and dismiss keys. A caller must
     * resolve all four to build the dialog from this enum.
     */
    Screen_Search_cameraPermissionsDialogTitle(R.string.Screen_Search_cameraPermissionsDialogTitle),
    Screen_Search_cameraPermissionsDialogBody(R.string.Screen_Search_cameraPermissionsDialogBody),
    Screen_Search_cameraPermissionsDialogConfirm(R.string.Screen_Search_cameraPermissionsDialogConfirm),
    Screen_Search_cameraPermissionsDialogDismiss(R.string.Screen_Search_cameraPermissionsDialogDismiss),

    // MARK: No Results Screen Keys

    Screen_NoResults_title(R.string.Screen_NoResults_title),
    /**
     * The no-results message and recommendation title are separate from the screen title, so each
     * part of the empty result screen is its own resource.
     */
    Screen_NoResults_message(R.string.Screen_NoResults_message),
    Screen_NoResults_recoTitle(R.string.Screen_NoResults_recoTitle),

    // MARK: Order Details

    Screen_OrderDetails_summarySubtotalLabel(R.string.Screen_OrderDetails_summarySubtotalLabel),

    /**
     * Order details keeps its own summary label resources, which are not shared with the cart or
     * checkout summaries.
     */
    Screen_OrderDetails_summaryShippingLabel(R.string.Screen_OrderDetails_summaryShippingLabel),
    Screen_OrderDetails_summaryGiftBoxLabel(R.string.Screen_OrderDetails_summaryGiftBoxLabel),
    Screen_OrderDetails_summaryDonationLabel(R.string.Screen_OrderDetails_summaryDonationLabel),
    Screen_OrderDetails_summaryPromoDiscountLabel(R.string.Screen_OrderDetails_summaryPromoDiscountLabel),
    Screen_OrderDetails_summaryRewardsDiscountLabel(R.string.Screen_OrderDetails_summaryRewardsDiscountLabel),

    Screen_OrderDetails_summaryTaxLabel(R.string.Screen_OrderDetails_summaryTaxLabel),
    Screen_OrderDetails_summaryTotalLabel(R.string.Screen_OrderDetails_summaryTotalLabel),

    /**
     * Payment amount, card type and card details are separate keys. Values such as an amount or
     * card digits come from the caller.
     */
    Screen_OrderDetails_paymentAmount(R.string.Screen_OrderDetails_paymentAmount),

    Screen_OrderDetails_cardPaymentType(R.string.Screen_OrderDetails_cardPaymentType),

    Screen_OrderDetails_cardPaymentDetails(R.string.Screen_OrderDetails_cardPaymentDetails),

    Screen_OrderDetails_orderErrorMessage(R.string.Screen_OrderDetails_orderErrorMessage),

    Screen_OrderDetails_trackOrder(R.string.Screen_OrderDetails_trackOrder),

    /**
     * These link and path entries are string resources like the labels around them. Building a
     * full address from a path, or opening a link, is left to the caller.
     */
    Screen_OrderDetails_trackUrl(R.string.Screen_OrderDetails_trackUrl),

    Screen_OrderDetails_startReturnUrl(R.string.Screen_OrderDetails_startReturnUrl),

    Screen_OrderDetails_cancelOrderUrlPath(R.string.Screen_OrderDetails_cancelOrderUrlPath),

    /**
     * This delay entry is a string resource. A caller that needs a duration must parse the
     * resolved text and handle text that is not a number.
     */
    Screen_OrderDetails_delayUntilHideCancelOrder(R.string.Screen_OrderDetails_delayUntilHideCancelOrder),

    /**
     * Gift card and pickup labels close the order details group, each with its own resource.
     */
    Screen_OrderDetails_giftCardLabel(R.string.Screen_OrderDetails_giftCardLabel),

    Screen_OrderDetails_pickUpLabel(R.string.Screen_OrderDetails_pickUpLabel),

    // MARK: Checkout Screen Keys
    // General
    Screen_Checkout_headerTitle(R.string.Screen_Checkout_headerTitle),

    // Shipping Card
    Screen_Checkout_shippingCardTitle(R.string.Screen_Checkout_shippingCardTitle),
    /**
     * The no-address label is the shipping card's empty state, separate from the payment card's
     * no-payment label below.
     */
    Screen_Checkout_shippingCardNoAddressLabel(R.string.Screen_Checkout_shippingCardNoAddressLabel),

    // Payment Card
    Screen_Checkout_paymentCardTitle(R.string.Screen_Checkout_paymentCardTitle),
    /**
     * The no-payment label is shown in place of a payment only if the caller picks it. The enum
     * has no logic that detects a missing payment.
     */
    Screen_Checkout_paymentCardNoPaymentLabel(R.string.Screen_Checkout_paymentCardNoPaymentLabel),

    // Order Total Card
    Screen_Checkout_orderTotalCardTitle(R.string.Screen_Checkout_orderTotalCardTitle),

    // Card Buttons
    Screen_Checkout_placeOrderButton(R.string.Screen_Checkout_placeOrderButton),
    /**
     * Terms and conditions here is its own resource and not the privacy or terms link entries of
     * the account screen.
     */
    Screen_Checkout_termsAndConditions(R.string.Screen_Checkout_termsAndConditions),

    // Pick Up Card
    Screen_Checkout_pickupCardTitle(R.string.Screen_Checkout_pickupCardTitle),
    /**
     * The no-person label, dialog title and dialog action are separate keys within the pickup
     * card.
     */
    Screen_Checkout_pickupCardNoPersonLabel(R.string.Screen_Checkout_pickupCardNoPersonLabel),
    Screen_Checkout_pickupCardDialogTitle(R.string.Screen_Checkout_pickupCardDialogTitle),
    Screen_Checkout_pickupCardDialogAction(R.string.Screen_Checkout_pickupCardDialogAction),

    // Address item strings
    Screen_Checkout_editAddressItem(R.string.Screen_Checkout_editAddressItem),

    // Summary
    Screen_Checkout_summaryTitle(R.string.Screen_Checkout_summaryTitle),
    /**
     * The checkout summary labels point at their own resources, parallel to but separate from the
     * cart and post-order summary labels.
     */
    Screen_Checkout_summarySubtotalLabel(R.string.Screen_Checkout_summarySubtotalLabel),
    Screen_Checkout_summaryShippingLabel(R.string.Screen_Checkout_summaryShippingLabel),
    Screen_Checkout_summaryGiftBoxLabel(R.string.Screen_Checkout_summaryGiftBoxLabel),
    Screen_Checkout_summaryDonationLabel(R.string.Screen_Checkout_summaryDonationLabel),
    Screen_Checkout_summaryPromoDiscountLabel(R.string.Screen_Checkout_summaryPromoDiscountLabel),
    Screen_Checkout_summaryRewardsDiscountLabel(R.string.Screen_Checkout_summaryRewardsDiscountLabel),
    Screen_Checkout_summaryTaxLabel(R.string.Screen_Checkout_summaryTaxLabel),
    Screen_Checkout_summaryTotalLabel(R.string.Screen_Checkout_summaryTotalLabel),

    // Place order section
    Screen_Checkout_placeOrderDisclaimer(R.string.Screen_Checkout_placeOrderDisclaimer),
    /**
     * The checkout error message is a general key, distinct from the payment declined and
     * out-of-stock keys that follow.
     */
    Screen_Checkout_checkoutErrorMessage(R.string.Screen_Checkout_checkoutErrorMessage),
    Screen_Checkout_billingCheckFormTitle(R.string.Screen_Checkout_billingCheckFormTitle),
    /**
     * This entry is a string resource. If a caller reads a distance threshold from it, the caller
     * must parse the text and decide what happens on failure.
     */
    Screen_Checkout_minStoreDistanceCheckForOrder(R.string.Screen_Checkout_minStoreDistanceCheckForOrder),
    /**
     * The checkout PayPal init error is separate from the cart one above, so the two screens can
     * show different failure messages.
     */
    Screen_Checkout_initPaypalError(R.string.Screen_Checkout_initPaypalError),

    // Payment declined
    Screen_Checkout_paymentDeclinedBody(R.string.Screen_Checkout_paymentDeclinedBody),
    /**
     * Here the body is declared before the title, the reverse of nearby groups. Order only affects
     * ordinals and values() order, not lookup.
     */
    Screen_Checkout_paymentDeclinedTitle(R.string.Screen_Checkout_paymentDeclinedTitle),

    // Out of stock
    Screen_Checkout_outOfStockTitle(R.string.Screen_Checkout_outOfStockTitle),
    Screen_Checkout_outOfStockBody(R.string.Screen_Checkout_outOfStockBody),
    /**
     * View cart and place order are the two action labels for the out-of-stock case, each with its
     * own resource.
     */
    Screen_Checkout_outOfStockViewCart(R.string.Screen_Checkout_outOfStockViewCart),
    Screen_Checkout_outOfStockPlaceOrder(R.string.Screen_Checkout_outOfStockPlaceOrder),

    // Paypal gift card warning
    Screen_Checkout_paypalGiftCardWarningTitle(R.string.Screen_Checkout_paypalGiftCardWarningTitle),
    /**
     * The PayPal and Afterpay gift card warnings have parallel title, body, confirm and cancel
     * keys, each group with its own resources.
     */
    Screen_Checkout_paypalGiftCardWarningBody(R.string.Screen_Checkout_paypalGiftCardWarningBody),
    Screen_Checkout_paypalGiftCardWarningConfirm(R.string.Screen_Checkout_paypalGiftCardWarningConfirm),
    Screen_Checkout_paypalGiftCardWarningCancel(R.string.Screen_Checkout_paypalGiftCardWarningCancel),
    // Afterpay Gift Card Warning Modal
    Screen_Checkout_afterpayGiftCardWarningTitle(R.string.Screen_Checkout_afterpayGiftCardWarningTitle),
    Screen_Checkout_afterpayGiftCardWarningBody(R.string.Screen_Checkout_afterpayGiftCardWarningBody),
    Screen_Checkout_afterpayGiftCardWarningConfirm(R.string.Screen_Checkout_afterpayGiftCardWarningConfirm),
    Screen_Checkout_afterpayGiftCardWarningCancel(R.string.Screen_Checkout_afterpayGiftCardWarningCancel),

    /**
     * The Afterpay error is a single key, separate from the Afterpay gift card warning group
     * above.
     */
    Screen_Checkout_afterpayError(R.string.Screen_Checkout_afterpayError),
    // MARK: Other Home Screen Keys
    Screen_Home_categoriesTitle(R.string.Screen_Home_categoriesTitle),
    /**
     * These home keys are declared far from the first home group. Position only affects ordinals
     * and values() order, not how a key resolves.
     */
    Screen_Home_recoZoneStoreTitleText(R.string.Screen_Home_recoZoneStoreTitleText),
    Screen_Home_storeProductShopText(R.string.Screen_Home_storeProductShopText),
    Screen_Home_storeProductTitleText(R.string.Screen_Home_storeProductTitleText),

    // Dialog Keys
    Dialog_StoreDistanceCheck_title(R.string.Dialog_StoreDistanceCheck_title),
    /**
     * Store distance and address validation dialogs each have title, body, confirm and cancel
     * keys, and none of them share resources.
     */
    Dialog_StoreDistanceCheck_body(R.string.Dialog_StoreDistanceCheck_body),
    Dialog_StoreDistanceCheck_confirmButton(R.string.Dialog_StoreDistanceCheck_confirmButton),
    Dialog_StoreDistanceCheck_cancelButton(R.string.Dialog_StoreDistanceCheck_cancelButton),
    Dialog_AddressValidation_title(R.string.Dialog_AddressValidation_title),
    Dialog_AddressValidation_body(R.string.Dialog_AddressValidation_body),
    Dialog_AddressValidation_confirmButton(R.string.Dialog_AddressValidation_confirmButton),
    Dialog_AddressValidation_cancelButton(R.string.Dialog_AddressValidation_cancelButton),

    // MARK: Post Order Screen Keys
    Screen_PostOrder_orderNumberLabel(R.string.Screen_PostOrder_orderNumberLabel),
    /**
     * The post-order email confirmation and order number label are separate resources. The order
     * number itself comes from the caller.
     */
    Screen_PostOrder_emailConfirmation(R.string.Screen_PostOrder_emailConfirmation),
    Screen_PostOrder_headerTitle(R.string.Screen_PostOrder_headerTitle),
    /**
     * The post-order payment keys are separate from the order details payment keys, so the two
     * screens can describe a payment differently.
     */
    Screen_PostOrder_cardPaymentType(R.string.Screen_PostOrder_cardPaymentType),
    Screen_PostOrder_paymentAmount(R.string.Screen_PostOrder_paymentAmount),
    Screen_PostOrder_cardPaymentDetails(R.string.Screen_PostOrder_cardPaymentDetails),
    Screen_PostOrder_summaryTitle(R.string.Screen_PostOrder_summaryTitle),
    /**
     * The post-order summary labels are yet another set of resources, parallel to the cart,
     * checkout and order details summaries.
     */
    Screen_PostOrder_summarySubtotalLabel(R.string.Screen_PostOrder_summarySubtotalLabel),
    Screen_PostOrder_summaryShippingLabel(R.string.Screen_PostOrder_summaryShippingLabel),
    Screen_PostOrder_summaryGiftBoxLabel(R.string.Screen_PostOrder_summaryGiftBoxLabel),
    Screen_PostOrder_summaryDonationLabel(R.string.Screen_PostOrder_summaryDonationLabel),
    Screen_PostOrder_summaryPromoDiscountLabel(R.string.Screen_PostOrder_summaryPromoDiscountLabel),
    Screen_PostOrder_summaryRewardsDiscountLabel(R.string.Screen_PostOrder_summaryRewardsDiscountLabel),
    Screen_PostOrder_summaryTaxLabel(R.string.Screen_PostOrder_summaryTaxLabel),
    Screen_PostOrder_summaryTotalLabel(R.string.Screen_PostOrder_summaryTotalLabel),

    // MARK: Rewards
    Screen_AccountScreen_loyaltyCardTitle(R.string.Screen_AccountScreen_loyaltyCardTitle),
    /**
     * The loyalty and rewards card titles are separate keys, as are the empty title, subtitle and
     * button title that follow.
     */
    Screen_AccountScreen_rewardsCardTitle(R.string.Screen_AccountScreen_rewardsCardTitle),
    Screen_AccountScreen_rewardsEmptyTitle(R.string.Screen_AccountScreen_rewardsEmptyTitle),
    Screen_AccountScreen_rewardsCardSubTitle(R.string.Screen_AccountScreen_rewardsCardSubTitle),
    Screen_AccountScreen_rewardsCardButtonTitle(R.string.Screen_AccountScreen_rewardsCardButtonTitle),
    Screen_AccountScreen_loyaltyPointsViewDetails(R.string.Screen_AccountScreen_loyaltyPointsViewDetails),
    /**
     * The balance, member-since, points-to-rewards, max-points and difference labels are text
     * only. Any numbers or dates shown with them are supplied by the caller.
     */
    Screen_AccountScreen_loyaltyPointsBalance(R.string.Screen_AccountScreen_loyaltyPointsBalance),
    Screen_AccountScreen_loyaltyPointsMemberSince(R.string.Screen_AccountScreen_loyaltyPointsMemberSince),
    Screen_AccountScreen_loyaltyPointsToRewards(R.string.Screen_AccountScreen_loyaltyPointsToRewards),
    Screen_AccountScreen_loyaltyPointsMaxPoints(R.string.Screen_AccountScreen_loyaltyPointsMaxPoints),
    Screen_AccountScreen_loyaltyPointsDifference(R.string.Screen_AccountScreen_loyaltyPointsDifference),
    Screen_AccountScreen_loyaltyPointsFenlatiaCardholder(R.string.Screen_AccountScreen_loyaltyPointsFenlatiaCardholder),
    /**
     * The how-it-works title here is separate from the how-it-works label on the loyalty details
     * screen below.
     */
    Screen_HowItWorksScreen_title(R.string.Screen_HowItWorksScreen_title),
    Screen_LoyaltyDetailsScreen_howItWorks(R.string.Screen_LoyaltyDetailsScreen_howItWorks),
    Screen_LoyaltyDetailsScreen_recentActivity(R.string.Screen_LoyaltyDetailsScreen_recentActivity),

    /**
     * This error is declared apart from the PDP errors above and points at a different resource
     * than Screen_PDP_addToCartError.
     */
    Screen_ProductDetail_addToCartError(R.string.Screen_ProductDetail_addToCartError),

    // MARK: Launch Screen Keys
    Screen_Launch_upgradeSuggestedHeader(R.string.Screen_Launch_upgradeSuggestedHeader),
    /**
     * The suggested-upgrade group has confirm and dismiss keys, while the required-upgrade group
     * below has only a confirm key. A dialog built from those keys alone offers no dismiss label.
     */
    Screen_Launch_upgradeSuggestedBody(R.string.Screen_Launch_upgradeSuggestedBody),
    Screen_Launch_upgradeSuggestedConfirm(R.string.Screen_Launch_upgradeSuggestedConfirm),
    Screen_Launch_upgradeSuggestedDismiss(R.string.Screen_Launch_upgradeSuggestedDismiss),
    Screen_Launch_upgradeRequiredHeader(R.string.Screen_Launch_upgradeRequiredHeader),
    Screen_Launch_upgradeRequiredBody(R.string.Screen_Launch_upgradeRequiredBody),
    Screen_Launch_upgradeRequiredConfirm(R.string.Screen_Launch_upgradeRequiredConfirm),
    /**
     * The config error and its confirm label are separate keys from the upgrade dialogs, so launch
     * failures use their own text.
     */
    Screen_Launch_configError(R.string.Screen_Launch_configError),
    Screen_Launch_configErrorConfirm(R.string.Screen_Launch_configErrorConfirm),

    // MARK: Offer Screen Keys
    Screen_Offer_celebrationTitle(R.string.Screen_Offer_celebrationTitle),
    /**
     * The celebration title, message and confirmation are three separate resources that a caller
     * resolves individually.
     */
    Screen_Offer_celebrationMessage(R.string.Screen_Offer_celebrationMessage),
    Screen_Offer_celebrationConfirmation(R.string.Screen_Offer_celebrationConfirmation),

    // Generate and Show Deep link
    Screen_Main_genDeeplinkTitle(R.string.Screen_Main_genDeeplinkTitle),
    /**
     * The deep link identifier, link address and properties are all string resources. Any code
     * building a link from them reads plain text and must check it itself.
     */
    Screen_Main_genDeeplinkCanonicalIdentifier(R.string.Screen_Main_genDeeplinkCanonicalIdentifier),
    Screen_Main_genDeeplinkCanonicalUrl(R.string.Screen_Main_genDeeplinkCanonicalUrl),

    Screen_Main_genDeeplinkContentDesc(R.string.Screen_Main_genDeeplinkContentDesc),
    Screen_Main_genDeeplinkContentImgUrl(R.string.Screen_Main_genDeeplinkContentImgUrl),
    Screen_Main_genDeeplinkPropChannel(R.string.Screen_Main_genDeeplinkPropChannel),
    Screen_Main_genDeeplinkPropFeature(R.string.Screen_Main_genDeeplinkPropFeature),
    Screen_Main_genDeeplinkPropCampaign(R.string.Screen_Main_genDeeplinkPropCampaign),
    Screen_Main_genDeeplinkPropStage(R.string.Screen_Main_genDeeplinkPropStage),
    /**
     * Desktop, iOS, iPad and Android link parameters are separate keys, so each platform's target
     * is edited on its own.
     */
    Screen_Main_genDeeplinkPropParamDesktopUrl(R.string.Screen_Main_genDeeplinkPropParamDesktopUrl),
    Screen_Main_genDeeplinkPropParamIOSUrl(R.string.Screen_Main_genDeeplinkPropParamIOSUrl),
    Screen_Main_genDeeplinkPropParamIPADUrl(R.string.Screen_Main_genDeeplinkPropParamIPADUrl),
    Screen_Main_genDeeplinkPropParamAndroidUrl(R.string.Screen_Main_genDeeplinkPropParamAndroidUrl),
    /**
     * The Twitter site, card, title and description parameters are individual string keys,
     * resolved and assembled by the caller.
     */
    Screen_Main_genDeeplinkPropParamTwitterSite(R.string.Screen_Main_genDeeplinkPropParamTwitterSite),
    Screen_Main_genDeeplinkPropParamTwitterCard(R.string.Screen_Main_genDeeplinkPropParamTwitterCard),
    Screen_Main_genDeeplinkPropParamTwitterTitle(R.string.Screen_Main_genDeeplinkPropParamTwitterTitle),
    Screen_Main_genDeeplinkPropParamTwitterDesc(R.string.Screen_Main_genDeeplinkPropParamTwitterDesc),

    // MARK: Order Tiles
    Screen_OrderTiles_onTheWayButton(R.string.Screen_OrderTiles_onTheWayButton),
    /**
     * On-the-way, here-now and stay-in-vehicle are distinct button keys. The enum holds no order
     * state, so which button appears is decided elsewhere.
     */
    Screen_OrderTiles_hereNowButton(R.string.Screen_OrderTiles_hereNowButton),
    Screen_OrderTiles_stayInVehicleButton(R.string.Screen_OrderTiles_stayInVehicleButton),
    Screen_OrderTiles_detailsButton(R.string.Screen_OrderTiles_detailsButton),
    Screen_OrderTiles_feedbackButton(R.string.Screen_OrderTiles_feedbackButton),
    Screen_OrderTiles_feedbackHeaderTitle(R.string.Screen_OrderTiles_feedbackHeaderTitle),
    Screen_OrderTiles_feedbackPickedUpDate(R.string.Screen_OrderTiles_feedbackPickedUpDate),
    /**
     * Expected, estimated, timed and generic delivery texts are four separate keys. The caller
     * chooses one and supplies any date.
     */
    Screen_OrderTiles_expectedDeliveryDate(R.string.Screen_OrderTiles_expectedDeliveryDate),
    Screen_OrderTiles_estimatedDeliveryDate(R.string.Screen_OrderTiles_estimatedDeliveryDate),
    Screen_OrderTiles_deliveryDateTime(R.string.Screen_OrderTiles_deliveryDateTime),
    Screen_OrderTiles_expectedDeliveryGeneric(R.string.Screen_OrderTiles_expectedDeliveryGeneric),
    Screen_OrderTiles_locationLabel(R.string.Screen_OrderTiles_locationLabel),
    /**
     * Open, opens-today, opens-tomorrow and closes-warning are separate hour texts, so the caller
     * maps a location's hours to one of them.
     */
    Screen_OrderTiles_locationHoursOpen(R.string.Screen_OrderTiles_locationHoursOpen),
    Screen_OrderTiles_locationHoursClosedOpensToday(R.string.Screen_OrderTiles_locationHoursClosedOpensToday),
    Screen_OrderTiles_locationHoursClosedOpensTomorrow(R.string.Screen_OrderTiles_locationHoursClosedOpensTomorrow),
    Screen_OrderTiles_locationHoursClosesWarning(R.string.Screen_OrderTiles_locationHoursClosesWarning),
    Screen_OrderTiles_orderWasPickedUpText(R.string.Screen_OrderTiles_orderWasPickedUpText),
    Screen_OrderTiles_viewMoreButton(R.string.Screen_OrderTiles_viewMoreButton),
    Screen_OrderTiles_geofenceArrivedText(R.string.Screen_OrderTiles_geofenceArrivedText),
    /**
     * The geofence permission dialog has header, body, confirm and cancel keys, separate from the
     * camera permission keys of the search screen.
     */
    Screen_OrderTiles_geofencePermissionHeaderText(R.string.Screen_OrderTiles_geofencePermissionHeaderText),
    Screen_OrderTiles_geofencePermissionBodyText(R.string.Screen_OrderTiles_geofencePermissionBodyText),
    Screen_OrderTiles_geofencePermissionConfirmText(R.string.Screen_OrderTiles_geofencePermissionConfirmText),
    Screen_OrderTiles_geofencePermissionCancelText(R.string.Screen_OrderTiles_geofencePermissionCancelText),

    // MARK: Elvetro
    Screen_Elvetro_stayHeaderText(R.string.Screen_Elvetro_stayHeaderText),
    /**
     * The stay, on-my-way and here states each have header and description keys. Only on-my-way
     * and here also have action keys.
     */
    Screen_Elvetro_stayDescriptionText(R.string.Screen_Elvetro_stayDescriptionText),
    Screen_Elvetro_orderDetailsText(R.string.Screen_Elvetro_orderDetailsText),
    Screen_Elvetro_onMyWayHeaderText(R.string.Screen_Elvetro_onMyWayHeaderText),
    Screen_Elvetro_onMyWayDescriptionText(R.string.Screen_Elvetro_onMyWayDescriptionText),
    Screen_Elvetro_onMyWayActionText(R.string.Screen_Elvetro_onMyWayActionText),
    Screen_Elvetro_hereHeaderText(R.string.Screen_Elvetro_hereHeaderText),
    Screen_Elvetro_hereDescriptionText(R.string.Screen_Elvetro_hereDescriptionText),
    Screen_Elvetro_hereActionText(R.string.Screen_Elvetro_hereActionText),
    /**
     * The arrival error has a header, a body and a dismiss key of its own, and the order error
     * message below is separate from it.
     */
    Screen_Elvetro_arrivalErrorHeaderText(R.string.Screen_Elvetro_arrivalErrorHeaderText),
    Screen_Elvetro_arrivalErrorBodyText(R.string.Screen_Elvetro_arrivalErrorBodyText),
    Screen_Elvetro_arrivalErrorDismissText(R.string.Screen_Elvetro_arrivalErrorDismissText),
    Screen_Elvetro_viewMoreText(R.string.Screen_Elvetro_viewMoreText),
    Screen_Elvetro_orderErrorMessage(R.string.Screen_Elvetro_orderErrorMessage),

    // MARK: Elvetro Details
    Screen_ElvetroDetails_orderNumberTotalText(R.string.Screen_ElvetroDetails_orderNumberTotalText),
    /**
     * These detail labels point at their own resources. This is the only summary group with a
     * shipping discount label, since the other summary groups declare none.
     */
    Screen_ElvetroDetails_orderNumLabel(R.string.Screen_ElvetroDetails_orderNumLabel),
    Screen_ElvetroDetails_orderDateLabel(R.string.Screen_ElvetroDetails_orderDateLabel),
    Screen_ElvetroDetails_paymentLabel(R.string.Screen_ElvetroDetails_paymentLabel),
    Screen_ElvetroDetails_subtotalLabel(R.string.Screen_ElvetroDetails_subtotalLabel),
    Screen_ElvetroDetails_shippingLabel(R.string.Screen_ElvetroDetails_shippingLabel),
    Screen_ElvetroDetails_giftBoxLabel(R.string.Screen_ElvetroDetails_giftBoxLabel),
    Screen_ElvetroDetails_donationLabel(R.string.Screen_ElvetroDetails_donationLabel),
    Screen_ElvetroDetails_shippingDiscountLabel(R.string.Screen_ElvetroDetails_shippingDiscountLabel),
    Screen_ElvetroDetails_promoDiscountLabel(R.string.Screen_ElvetroDetails_promoDiscountLabel),
    Screen_ElvetroDetails_rewardsDiscountLabel(R.string.Screen_ElvetroDetails_rewardsDiscountLabel),
    Screen_ElvetroDetails_estTaxLabel(R.string.Screen_ElvetroDetails_estTaxLabel),
    Screen_ElvetroDetails_orderTotalLabel(R.string.Screen_ElvetroDetails_orderTotalLabel),

    // MARK: Elvetro Pick up
    Screen_ElvetroPickup_title(R.string.Screen_ElvetroPickup_title),
    /**
     * The in-store and Elvetro pickup titles and descriptions are separate resources, so each
     * pickup method is worded independently.
     */
    Screen_InStorePickup_title(R.string.Screen_InStorePickup_title),
    Screen_InStorePickup_description(R.string.Screen_InStorePickup_description),
    Screen_ElvetroPickup_description(R.string.Screen_ElvetroPickup_description),

    /**
     * The color and vehicle carousel titles are separate keys. The carousel contents themselves
     * are not part of this enum.
     */
    Screen_ElvetroPickup_colorCarouselTitle(R.string.Screen_ElvetroPickup_colorCarouselTitle),
    Screen_ElvetroPickup_vehicleCarouselTitle(R.string.Screen_ElvetroPickup_vehicleCarouselTitle),

    // MARK: Elvetro Pickup Methods
    Screen_Elvetro_toggleInStore(R.string.Screen_Elvetro_toggleInStore),
    /**
     * The two toggle labels name the pickup methods for a switch, and which one is active is
     * tracked outside this enum.
     */
    Screen_Elvetro_toggleElvetro(R.string.Screen_Elvetro_toggleElvetro),
    Screen_Elvetro_pickupPerson(R.string.Screen_Elvetro_pickupPerson),
    Screen_Elvetro_orderNumber(R.string.Screen_Elvetro_orderNumber),
    Screen_Elvetro_orderDate(R.string.Screen_Elvetro_orderDate),
    Screen_Elvetro_orderDetails(R.string.Screen_Elvetro_orderDetails),

    // MARK: Afterpay Strings

    // AfterpayView
    Screen_AfterpayView_preMinText(R.string.Screen_AfterpayView_preMinText),
    /**
     * Pre-minimum and post-minimum texts are alternatives. Choosing between them by order amount
     * is done by the caller, since the enum holds no amounts.
     */
    Screen_AfterpayView_postMinText(R.string.Screen_AfterpayView_postMinText),

    // AfterpayInfoModal
    Screen_AfterpayInfo_headerText(R.string.Screen_AfterpayInfo_headerText),
    /**
     * The two subheader texts are numbered separate keys, and a caller wanting both must resolve
     * each one.
     */
    Screen_AfterpayInfo_subHeaderText1(R.string.Screen_AfterpayInfo_subHeaderText1),
    Screen_AfterpayInfo_subHeaderText2(R.string.Screen_AfterpayInfo_subHeaderText2),
    Screen_AfterpayInfo_shopText(R.string.Screen_AfterpayInfo_shopText),
    Screen_AfterpayInfo_signupText(R.string.Screen_AfterpayInfo_signupText),
    Screen_AfterpayInfo_paymentsText(R.string.Screen_AfterpayInfo_paymentsText),
    Screen_AfterpayInfo_disclaimerText(R.string.Screen_AfterpayInfo_disclaimerText),
    /**
     * The link text and the link target are separate resources, so the visible words and where
     * they lead can be changed independently.
     */
    Screen_AfterpayInfo_disclaimerLinkText(R.string.Screen_AfterpayInfo_disclaimerLinkText),
    Screen_AfterpayInfo_disclaimerLink(R.string.Screen_AfterpayInfo_disclaimerLink),
    /**
     * The last entry ends with a trailing comma, which Kotlin accepts. New keys can be appended
     * after it, but adding members other than constants needs a semicolon to end the entry list
     * first.
     */
    Screen_AfterpayInfo_copyrightText(R.string.Screen_AfterpayInfo_copyrightText),
}
