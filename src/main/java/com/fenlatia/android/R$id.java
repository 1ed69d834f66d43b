/*
 * Declares 1742 named int constants and nothing else: each field is public static final with a
 * literal initializer, and the literals rise by exactly one from each field to the next, from
 * 2131361792 at the first field to 2131363533 at the last. Because the values form one run with no
 * gaps, no two names share a number, so a value read back at run time points to exactly one field.
 * Every initializer is a constant expression, so javac copies each value into any class that names
 * it, and every field may serve as a switch case label.
 */
package com.fenlatia.android;

/**
 * Final, so no subclass can add or shadow constants. No constructor is written, so Java supplies a
 * public no-argument one, but nothing here needs an instance because every member is static and
 * fixed at compile time. A changed literal below reaches other classes only after they are
 * recompiled, since they hold inlined copies of the old number rather than a link to this field.
 */
public final class R$id
{
    /**
     * Start of the run: every later field equals 2131361792 plus its zero-based position in this
     * list. For example SHIFT sits at position 13, and 2131361792 + 13 = 2131361805, which is
     * exactly its literal. The run stays unique only while it stays gap-free and ordered. A field
     * added mid-list without renumbering the ones after it would share a number with its
     * neighbour, and a lookup by value would then match two names.
     */
    public static final int ALT = 2131361792;
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int CTRL = 2131361795;
    /**
     * The first 24 names, ALT through WelcomeFragment, start with an upper-case letter and take
     * 2131361792 to 2131361815; lower-case names begin with accelerate at 2131361816.
     * CategorySearchHeader here and categorySearchFragment further down are separate fields worth
     * 2131361796 and 2131362111, because Java identifiers are case-sensitive. Typing one where the
     * other was meant still compiles and yields the wrong number.
     */
    public static final int CategorySearchHeader = 2131361796;
    /**
     * A name and a longer name that contains it are unrelated constants: CreatePasswordFragment is
     * 2131361797, while action_to_CreatePasswordFragment is 2131361941, 144 higher. Their values
     * follow only from where each name falls in the list, so neither can be worked out from the
     * other by a fixed offset.
     */
    public static final int CreatePasswordFragment = 2131361797;
    public static final int FUNCTION = 2131361798;
    public static final int ForgotPasswordFragment = 2131361799;
    /**
     * Four fields carry LoginFragment in their names, each with its own value: LoginFragment
     * itself is 2131361800, action_forgot_to_LoginFragment 2131361905,
     * action_reset_to_LoginFragment 2131361939 and action_to_LoginFragment 2131361943. Any code
     * that compares against one of them matches that number alone, not the others.
     */
    public static final int LoginFragment = 2131361800;
    public static final int META = 2131361801;
    public static final int NO_DEBUG = 2131361802;
    /**
     * PasswordResetFragment (2131361803) and ResetPasswordFragment (2131361804) use the same words
     * in a different order and sit next to each other, so a swap between them is easy to miss and
     * the compiler will not flag it. Related longer names keep the same word order as their stems:
     * action_global_PasswordResetFragment is 2131361907 and action_forgot_to_ResetPasswordFragment
     * is 2131361906.
     */
    public static final int PasswordResetFragment = 2131361803;
    public static final int ResetPasswordFragment = 2131361804;
    public static final int SHIFT = 2131361805;
    public static final int SHOW_ALL = 2131361806;
    public static final int SHOW_PATH = 2131361807;
    public static final int SHOW_PROGRESS = 2131361808;
    public static final int SYM = 2131361809;
    /**
     * ShareLocationFragment is 2131361810. The two longer names that end with it,
     * action_global_ShareLocationFragment at 2131361908 and action_to_ShareLocationFragment at
     * 2131361944, are 98 and 134 above it. The distance comes only from list position, not from
     * any rule tied to the shared suffix.
     */
    public static final int ShareLocationFragment = 2131361810;
    public static final int SignUpSubscriptionsFragment = 2131361811;
    public static final int TOP_END = 2131361812;
    public static final int TOP_START = 2131361813;
    public static final int UserNameFragment = 2131361814;
    /**
     * Last of the upper-case block at 2131361815. action_global_WelcomeFragment further down is
     * 2131361909, 94 higher, and the two are never interchangeable.
     */
    public static final int WelcomeFragment = 2131361815;
    /**
     * First lower-case name, at position 24: 2131361792 + 24 = 2131361816. From here on, names
     * beginning with a lower-case letter fill the rest of the run up to 2131363533.
     */
    public static final int accelerate = 2131361816;
    public static final int accessibility_action_clickable_span = 2131361817;
    /**
     * The numbered accessibility_custom_action_ fields are ordered as text, not as numbers: _0 is
     * 2131361818, _1 is 2131361819, then _10 through _19 take 2131361820 to 2131361829 before _2
     * arrives at 2131361830. The value for suffix n is therefore not _0 plus n. For n = 2 that
     * formula would give 2131361820, which is _10. Code that turns an index into one of these ids
     * has to map each suffix to its field by name.
     */
    public static final int accessibility_custom_action_0 = 2131361818;
    public static final int accessibility_custom_action_1 = 2131361819;
    public static final int accessibility_custom_action_10 = 2131361820;
    public static final int accessibility_custom_action_11 = 2131361821;
    public static final int accessibility_custom_action_12 = 2131361822;
    public static final int accessibility_custom_action_13 = 2131361823;
    public static final int accessibility_custom_action_14 = 2131361824;
    public static final int accessibility_custom_action_15 = 2131361825;
    public static final int accessibility_custom_action_16 = 2131361826;
    public static final int accessibility_custom_action_17 = 2131361827;
    public static final int accessibility_custom_action_18 = 2131361828;
    public static final int accessibility_custom_action_19 = 2131361829;
    /**
     * Follows _19 (2131361829) directly, so _2 − _0 = 2131361830 − 2131361818 = 12, not 2. _20
     * through _29 then take 2131361831 to 2131361840.
     */
    public static final int accessibility_custom_action_2 = 2131361830;
    public static final int accessibility_custom_action_20 = 2131361831;
    public static final int accessibility_custom_action_21 = 2131361832;
    public static final int accessibility_custom_action_22 = 2131361833;
    public static final int accessibility_custom_action_23 = 2131361834;
    public static final int accessibility_custom_action_24 = 2131361835;
    public static final int accessibility_custom_action_25 = 2131361836;
    public static final int accessibility_custom_action_26 = 2131361837;
    public static final int accessibility_custom_action_27 = 2131361838;
    public static final int accessibility_custom_action_28 = 2131361839;
    public static final int accessibility_custom_action_29 = 2131361840;
    public static final int accessibility_custom_action_3 = 2131361841;
    public static final int accessibility_custom_action_30 = 2131361842;
    public static final int accessibility_custom_action_31 = 2131361843;
    public static final int accessibility_custom_action_4 = 2131361844;
    public static final int accessibility_custom_action_5 = 2131361845;
    public static final int accessibility_custom_action_6 = 2131361846;
    public static final int accessibility_custom_action_7 = 2131361847;
    public static final int accessibility_custom_action_8 = 2131361848;
    /**
     * Closes the 32 accessibility_custom_action_ fields, which together fill 2131361818 through
     * 2131361849 with no gaps. Their suffixes run from 0 to 31, but only the order by text decides
     * which suffix holds which value.
     */
    public static final int accessibility_custom_action_9 = 2131361849;
    /**
     * account (2131361850), accountFragment (2131361851) and account_container (2131361865) share
     * a stem but are three distinct numbers. Only the first two happen to be adjacent, because the
     * names between them in text order are all longer accountFragment… names.
     */
    public static final int account = 2131361850;
    public static final int accountFragment = 2131361851;
    /**
     * Two spellings appear side by side for the same kind of name: accountFragmentToStoreLocator
     * (2131361852) joins words with capitals, while accountFragment_to_MyKidsFragment (2131361854)
     * uses underscores. Each name must be written exactly as declared. A guessed variant such as
     * accountFragment_to_StoreLocator does not exist and will fail to compile.
     */
    public static final int accountFragmentToStoreLocator = 2131361852;
    public static final int accountFragmentToWebView = 2131361853;
    public static final int accountFragment_to_MyKidsFragment = 2131361854;
    public static final int accountFragment_to_accountSettingsFragment = 2131361855;
    public static final int accountFragment_to_loyaltyDetails = 2131361856;
    public static final int accountFragment_to_myOrders = 2131361857;
    public static final int accountOptionsRecyclerView = 2131361858;
    /**
     * accountSettingsFragment is 2131361859, and the four accountSettingsFragment_to_ names right
     * after it take 2131361860 to 2131361863. accountFragment_to_accountSettingsFragment, higher
     * in the list, is 2131361855, so the name that ends in accountSettingsFragment is not the one
     * worth 2131361859.
     */
    public static final int accountSettingsFragment = 2131361859;
    public static final int accountSettingsFragment_to_contactPreferences = 2131361860;
    public static final int accountSettingsFragment_to_editAddress = 2131361861;
    public static final int accountSettingsFragment_to_editMyInfo = 2131361862;
    public static final int accountSettingsFragment_to_editPaymentMethod = 2131361863;
    /**
     * Five names end in StoreLocatorFragment: accountStoreLocatorFragment 2131361864,
     * cartStoreLocatorFragment 2131362092, favoritesStoreLocatorFragment 2131362396,
     * homeStoreLocatorFragment 2131362500 and storeLocatorFragment 2131363296. They are spread
     * across the run, so a test that should accept all five must list each one.
     */
    public static final int accountStoreLocatorFragment = 2131361864;
    public static final int account_container = 2131361865;
    public static final int account_order_tiles_list = 2131361866;
    /**
     * action0 (2131361867) is its own field, apart from the action_ names that follow. Digits sort
     * before an underscore in text order, so action0 comes before actionButton and every action_
     * name.
     */
    public static final int action0 = 2131361867;
    public static final int actionButton = 2131361868;
    public static final int action_accountFragment_to_favoritesFragment = 2131361869;
    public static final int action_accountFragment_to_productDetailFragment = 2131361870;
    /**
     * The seven action_bar names take 2131361871 to 2131361877 in a row, from action_bar through
     * action_bar_title. action_barcodeScannerFragment_to_productListFragment then follows at
     * 2131361878, because "action_barc" sorts after "action_bar_" only once the text is compared
     * past the shared prefix.
     */
    public static final int action_bar = 2131361871;
    public static final int action_bar_activity_content = 2131361872;
    public static final int action_bar_container = 2131361873;
    public static final int action_bar_root = 2131361874;
    public static final int action_bar_spinner = 2131361875;
    public static final int action_bar_subtitle = 2131361876;
    public static final int action_bar_title = 2131361877;
    /**
     * Worth 2131361878. barcodeScannerFragment on its own is 2131362022 and
     * action_global_to_barcodeScannerFragment is 2131361919, so three different numbers carry the
     * barcodeScannerFragment part of the name.
     */
    public static final int action_barcodeScannerFragment_to_productListFragment = 2131361878;
    /**
     * The four action_cartFragment_to_ names take 2131361879 to 2131361882, in the text order of
     * the part after "to_". cartFragment itself is 2131362087, far from all four.
     */
    public static final int action_cartFragment_to_fenlatiaWebViewFragment = 2131361879;
    public static final int action_cartFragment_to_postOrderFragment = 2131361880;
    public static final int action_cartFragment_to_productDetailFragment = 2131361881;
    public static final int action_cartFragment_to_storeLocatorFragment = 2131361882;
    public static final int action_categoryDetailFragment_to_productDetailFragment = 2131361883;
    public static final int action_categoryDetailFragment_to_productListFragment = 2131361884;
    /**
     * action_categoryMainFragment_to_ has four targets worth 2131361885 to 2131361888.
     * categoryMainFragment alone is 2131362110, and action_global_categoryMainFragment is
     * 2131361911.
     */
    public static final int action_categoryMainFragment_to_categoryDetailFragment = 2131361885;
    public static final int action_categoryMainFragment_to_categorySearchFragment = 2131361886;
    public static final int action_categoryMainFragment_to_productDetailFragment = 2131361887;
    public static final int action_categoryMainFragment_to_productListFragment = 2131361888;
    public static final int action_categorySearchFragment_to_productListFragment = 2131361889;
    /**
     * action_categoryTabFragment_to_consumerSegmentFragment (2131361890) and
     * action_category_to_consumerSegment (2131361891) are adjacent and read alike, yet they are
     * separate constants. Whatever code picks one never matches the other.
     */
    public static final int action_categoryTabFragment_to_consumerSegmentFragment = 2131361890;
    public static final int action_category_to_consumerSegment = 2131361891;
    public static final int action_checkoutFragment_to_postOrderFragment = 2131361892;
    public static final int action_consumerSegmentFragment_to_categoryDetailFragment = 2131361893;
    public static final int action_consumerSegmentFragment_to_categorySearchFragment = 2131361894;
    public static final int action_consumerSegmentFragment_to_productDetailFragment = 2131361895;
    public static final int action_consumerSegment_to_plp = 2131361896;
    public static final int action_container = 2131361897;
    public static final int action_context_bar = 2131361898;
    public static final int action_deals_to_productDetailFragment = 2131361899;
    public static final int action_deals_to_productListFragment = 2131361900;
    public static final int action_divider = 2131361901;
    public static final int action_favoritesFragment_to_productDetailFragment = 2131361902;
    public static final int action_favoritesFragment_to_storeLocatorFragment = 2131361903;
    public static final int action_filters_to_filter_selection = 2131361904;
    public static final int action_forgot_to_LoginFragment = 2131361905;
    public static final int action_forgot_to_ResetPasswordFragment = 2131361906;
    /**
     * The thirteen action_global_ names fill 2131361907 through 2131361919 in one unbroken block,
     * ending with action_global_to_barcodeScannerFragment. A range test from 2131361907 to
     * 2131361919 would cover exactly these thirteen while the list keeps its present order.
     */
    public static final int action_global_PasswordResetFragment = 2131361907;
    public static final int action_global_ShareLocationFragment = 2131361908;
    public static final int action_global_WelcomeFragment = 2131361909;
    public static final int action_global_categoryDetailFragment = 2131361910;
    public static final int action_global_categoryMainFragment = 2131361911;
    public static final int action_global_categorySearchFragment = 2131361912;
    public static final int action_global_myOrdersFragment = 2131361913;
    public static final int action_global_orderDetailsFragment = 2131361914;
    /**
     * Worth 2131361915, while productDetailFragment on its own is 2131362993. Ten further names
     * end in _to_productDetailFragment, the accountFragment, cartFragment, categoryDetailFragment,
     * categoryMainFragment, consumerSegmentFragment, deals, favoritesFragment, homeFragment,
     * productDetailsFragment and productListFragment ones, and each holds a different number.
     */
    public static final int action_global_productDetailFragment = 2131361915;
    public static final int action_global_productListFragment = 2131361916;
    public static final int action_global_sharedFavoritesFragment = 2131361917;
    public static final int action_global_storeLocatorFragment = 2131361918;
    public static final int action_global_to_barcodeScannerFragment = 2131361919;
    public static final int action_homeFragment_to_productDetailFragment = 2131361920;
    public static final int action_homeFragment_to_storeLocatorFragment = 2131361921;
    public static final int action_image = 2131361922;
    public static final int action_menu_divider = 2131361923;
    public static final int action_menu_presenter = 2131361924;
    public static final int action_mode_bar = 2131361925;
    public static final int action_mode_bar_stub = 2131361926;
    public static final int action_mode_close_button = 2131361927;
    public static final int action_myOrdersFragment_to_orderDetailsFragment = 2131361928;
    public static final int action_myOrdersFragment_to_webView = 2131361929;
    public static final int action_pdp_to_storeLocator = 2131361930;
    public static final int action_plp_to_cdp = 2131361931;
    public static final int action_plp_to_productFilters = 2131361932;
    public static final int action_plp_to_storeLocator = 2131361933;
    /**
     * action_productDetailFragment_to_ (2131361934 and 2131361935) and
     * action_productDetailsFragment_to_ (2131361936 and 2131361937) differ only by an "s". Both
     * spellings exist, so a wrong one still compiles and resolves to a neighbouring value.
     */
    public static final int action_productDetailFragment_to_imageViewerFragment = 2131361934;
    public static final int action_productDetailFragment_to_reviewsMainFragment = 2131361935;
    public static final int action_productDetailsFragment_to_productDetailFragment = 2131361936;
    public static final int action_productDetailsFragment_to_webView = 2131361937;
    public static final int action_productListFragment_to_productDetailFragment = 2131361938;
    public static final int action_reset_to_LoginFragment = 2131361939;
    public static final int action_text = 2131361940;
    /**
     * The eight action_to_ names fill 2131361941 to 2131361948, ending with action_to_checkout.
     * action_to_StartAuthFragment at 2131361946 has no bare StartAuthFragment counterpart in this
     * class, unlike the other action_to_…Fragment names here.
     */
    public static final int action_to_CreatePasswordFragment = 2131361941;
    public static final int action_to_ForgotPasswordFragment = 2131361942;
    public static final int action_to_LoginFragment = 2131361943;
    public static final int action_to_ShareLocationFragment = 2131361944;
    public static final int action_to_SignUpSubscriptionsFragment = 2131361945;
    public static final int action_to_StartAuthFragment = 2131361946;
    public static final int action_to_UserNameFragment = 2131361947;
    public static final int action_to_checkout = 2131361948;
    public static final int actions = 2131361949;
    public static final int activity_chooser_view_content = 2131361950;
    public static final int add = 2131361951;
    /**
     * addAddressButton, addButton, addGiftCardButton, addPaymentButton and addPromoButton take
     * 2131361952 to 2131361956. add on its own is 2131361951, and add_a_kid_button follows at
     * 2131361957.
     */
    public static final int addAddressButton = 2131361952;
    public static final int addButton = 2131361953;
    public static final int addGiftCardButton = 2131361954;
    public static final int addPaymentButton = 2131361955;
    public static final int addPromoButton = 2131361956;
    public static final int add_a_kid_button = 2131361957;
    /**
     * The nine address… names from addressBarrier to addressLineTwo take 2131361958 to 2131361966.
     * A similar stem appears elsewhere under other spellings, for instance tvAddressLine1 at
     * 2131363436 and input_addressLine1_edit_text at 2131362591, and none of them equals
     * addressLineOne.
     */
    public static final int addressBarrier = 2131361958;
    public static final int addressCell = 2131361959;
    public static final int addressConstraintLayout = 2131361960;
    public static final int addressContainer = 2131361961;
    public static final int addressFirstLine = 2131361962;
    public static final int addressGroup = 2131361963;
    public static final int addressLineBarrier = 2131361964;
    public static final int addressLineOne = 2131361965;
    public static final int addressLineTwo = 2131361966;
    public static final int address_name_text_view = 2131361967;
    public static final int adjust_height = 2131361968;
    public static final int adjust_width = 2131361969;
    public static final int afterpayButton = 2131361970;
    public static final int afterpayImage = 2131361971;
    public static final int afterpayLogo = 2131361972;
    public static final int afterpayOption = 2131361973;
    public static final int afterpayViewContainer = 2131361974;
    public static final int afterpay_webView = 2131361975;
    public static final int age_divider = 2131361976;
    public static final int age_group_name = 2131361977;
    public static final int alertActionButton = 2131361978;
    public static final int alertContainer = 2131361979;
    public static final int alertDialogNegativeBtn = 2131361980;
    public static final int alertDialogPositiveBtn = 2131361981;
    public static final int alertDialogTitle = 2131361982;
    public static final int alertTitle = 2131361983;
    public static final int aligned = 2131361984;
    public static final int all = 2131361985;
    public static final int allDoorbustersList = 2131361986;
    public static final int all_caught_up_text_view = 2131361987;
    public static final int always = 2131361988;
    public static final int amount = 2131361989;
    public static final int amountTextView = 2131361990;
    public static final int amount_label = 2131361991;
    public static final int animateToEnd = 2131361992;
    public static final int animateToStart = 2131361993;
    /**
     * The four api_tester_ names sit together at 2131361994 to 2131361997. The code in this class
     * gives no other link between them beyond this adjacency.
     */
    public static final int api_tester_list = 2131361994;
    public static final int api_tester_response_label = 2131361995;
    public static final int api_tester_response_scrollview = 2131361996;
    public static final int api_tester_response_value = 2131361997;
    public static final int appliedGiftCards = 2131361998;
    public static final int applyAllButton = 2131361999;
    public static final int applyButton = 2131362000;
    public static final int applyPromoButton = 2131362001;
    public static final int argumentList = 2131362002;
    public static final int asConfigured = 2131362003;
    public static final int async = 2131362004;
    public static final int authContainer = 2131362005;
    /**
     * auth_nav_graph is 2131362006, while nav_graph_pdp and nav_graph_reviews are 2131362799 and
     * 2131362800. Because the shared word comes at different places in the names, text order puts
     * them far apart.
     */
    public static final int auth_nav_graph = 2131362006;
    public static final int auto = 2131362007;
    public static final int autoComplete = 2131362008;
    public static final int autoCompleteToEnd = 2131362009;
    public static final int autoCompleteToStart = 2131362010;
    public static final int automatic = 2131362011;
    /**
     * back (2131362012), backButton (2131362013) and back_button (2131362014) are three separate
     * ids one apart. Confusing the camel-case and underscore forms compiles cleanly and gives a
     * number one off from the one intended.
     */
    public static final int back = 2131362012;
    public static final int backButton = 2131362013;
    public static final int back_button = 2131362014;
    public static final int back_to_top_button = 2131362015;
    public static final int background_image_view = 2131362016;
    public static final int badge = 2131362017;
    public static final int badgeCount = 2131362018;
    public static final int balanceCoveredMessage = 2131362019;
    public static final int barcodeDescriptionLabel = 2131362020;
    public static final int barcodeImage = 2131362021;
    public static final int barcodeScannerFragment = 2131362022;
    public static final int barrier = 2131362023;
    public static final int baseline = 2131362024;
    public static final int beginOnFirstDraw = 2131362025;
    public static final int beginning = 2131362026;
    public static final int billingAddressSameCheckbox = 2131362027;
    public static final int blackOnMint = 2131362028;
    public static final int blackOnWhite = 2131362029;
    public static final int blocking = 2131362030;
    public static final int bopisItemsList = 2131362031;
    public static final int bopisItemsListHeader = 2131362032;
    public static final int bopisStoreLocatorTouchMask = 2131362033;
    /**
     * Six bopis_pill_filter names take 2131362034 to 2131362039: three plain ones (no suffix,
     * _plp, _plp_search) followed by three _to_collapsed ones in the same suffix order.
     * bopis_switch follows at 2131362040.
     */
    public static final int bopis_pill_filter = 2131362034;
    public static final int bopis_pill_filter_plp = 2131362035;
    public static final int bopis_pill_filter_plp_search = 2131362036;
    public static final int bopis_pill_filter_to_collapsed = 2131362037;
    public static final int bopis_pill_filter_to_collapsed_plp = 2131362038;
    public static final int bopis_pill_filter_to_collapsed_plp_search = 2131362039;
    public static final int bopis_switch = 2131362040;
    public static final int bossBopisSeparator = 2131362041;
    public static final int bossItemsList = 2131362042;
    public static final int bossItemsListHeader = 2131362043;
    public static final int bottom = 2131362044;
    public static final int bottomMapsGuideline = 2131362045;
    public static final int bottomNavigationContainer = 2131362046;
    public static final int bottom_add_to_cart_button = 2131362047;
    public static final int bottom_content_wrapper = 2131362048;
    public static final int bottom_navigation = 2131362049;
    /**
     * bottom_sheet_size_carousel here is 2131362051, while stylitics_bottom_sheet_size_carousel
     * further down is 2131363325. The longer name is not a variant of this one as far as values
     * go.
     */
    public static final int bottom_sheet_close_button = 2131362050;
    public static final int bottom_sheet_size_carousel = 2131362051;
    public static final int bottom_sheet_size_title = 2131362052;
    public static final int bottom_to_top = 2131362053;
    public static final int bounce = 2131362054;
    public static final int brandImage = 2131362055;
    public static final int brand_logo = 2131362056;
    public static final int browser_actions_header_text = 2131362057;
    public static final int browser_actions_menu_item_icon = 2131362058;
    public static final int browser_actions_menu_item_text = 2131362059;
    public static final int browser_actions_menu_items = 2131362060;
    public static final int browser_actions_menu_view = 2131362061;
    public static final int btnCTA = 2131362062;
    public static final int button = 2131362063;
    public static final int buttonDrawable = 2131362064;
    public static final int buttonFooter = 2131362065;
    public static final int buttonPanel = 2131362066;
    public static final int buttonsLayout = 2131362067;
    public static final int buy_box_bottom_container = 2131362068;
    public static final int cameraPreview = 2131362069;
    public static final int campaignAmount = 2131362070;
    public static final int campaignHeader = 2131362071;
    public static final int campaignImage = 2131362072;
    /**
     * cancelButton (2131362073), cancelOrderButton (2131362074), cancel_action (2131362075) and
     * cancel_button (2131362076) are all distinct. cancelButton and cancel_button differ only in
     * separator style, and their values are three apart.
     */
    public static final int cancelButton = 2131362073;
    public static final int cancelOrderButton = 2131362074;
    public static final int cancel_action = 2131362075;
    public static final int cancel_button = 2131362076;
    public static final int carSelectionColor = 2131362077;
    public static final int cardLabel = 2131362078;
    public static final int cardView = 2131362079;
    public static final int card_holder_label = 2131362080;
    public static final int carousel_recyclerview = 2131362081;
    public static final int carousels_container = 2131362082;
    /**
     * The fourteen names from cart to cart_flash_message fill 2131362083 to 2131362096. cart alone
     * is 2131362083 and cartFragment is 2131362087.
     */
    public static final int cart = 2131362083;
    public static final int cartBody = 2131362084;
    public static final int cartButton = 2131362085;
    public static final int cartDonationTile = 2131362086;
    public static final int cartFragment = 2131362087;
    public static final int cartGifting = 2131362088;
    public static final int cartHeader = 2131362089;
    public static final int cartItemsView = 2131362090;
    public static final int cartProductImage = 2131362091;
    public static final int cartStoreLocatorFragment = 2131362092;
    public static final int cartSubtotalText = 2131362093;
    public static final int cartSummary = 2131362094;
    public static final int cart_content_slot = 2131362095;
    public static final int cart_flash_message = 2131362096;
    /**
     * The nine fenlatia names continue the run with no gap: fenlatiaDialogConfirmTextView is
     * 2131362097, one above cart_flash_message, and fenlatia_web_view closes them at 2131362105.
     * categoriesRecycler then resumes at 2131362106.
     */
    public static final int fenlatiaDialogConfirmTextView = 2131362097;
    public static final int fenlatiaWebViewFragment = 2131362098;
    public static final int fenlatia_dialog_dismiss_text_view = 2131362099;
    public static final int fenlatia_dialog_image_view = 2131362100;
    public static final int fenlatia_dialog_message_text_view = 2131362101;
    public static final int fenlatia_dialog_title_text_view = 2131362102;
    public static final int fenlatia_offers_checkbox = 2131362103;
    public static final int fenlatia_primary_button = 2131362104;
    public static final int fenlatia_web_view = 2131362105;
    /**
     * categoriesRecycler (2131362106) and categories_recycler (2131362107) are two fields one
     * apart. Both compile anywhere an int is expected, so only the spelling decides which one a
     * caller gets.
     */
    public static final int categoriesRecycler = 2131362106;
    public static final int categories_recycler = 2131362107;
    public static final int categoryDetailFragment = 2131362108;
    public static final int categoryLayout = 2131362109;
    public static final int categoryMainFragment = 2131362110;
    public static final int categorySearchFragment = 2131362111;
    public static final int categoryTabFragment = 2131362112;
    public static final int category_bubble_container = 2131362113;
    public static final int category_image = 2131362114;
    public static final int category_image_container = 2131362115;
    public static final int category_image_view = 2131362116;
    public static final int category_name_text_view = 2131362117;
    public static final int category_size_range_text_view = 2131362118;
    public static final int category_title = 2131362119;
    public static final int cdpCmsViewsContainter = 2131362120;
    public static final int cdpTextualProductList = 2131362121;
    public static final int center = 2131362122;
    public static final int centerCrop = 2131362123;
    public static final int centerInside = 2131362124;
    public static final int centerVerticalGuideline = 2131362125;
    public static final int center_horizontal = 2131362126;
    public static final int center_vertical = 2131362127;
    public static final int certificateLabel = 2131362128;
    public static final int chain = 2131362129;
    public static final int chains = 2131362130;
    public static final int characterCount = 2131362131;
    /**
     * checkMark (2131362132) and checkmark (2131362136) differ only in one capital letter. Because
     * Java is case-sensitive they are separate fields, four apart.
     */
    public static final int checkMark = 2131362132;
    public static final int checkbox = 2131362133;
    public static final int checkbox_alt_image = 2131362134;
    public static final int checked = 2131362135;
    public static final int checkmark = 2131362136;
    /**
     * The seven checkout names from checkoutBody to checkoutMotionLayout take 2131362137 to
     * 2131362143. checkoutHeader, checkoutHeaderCollapsed and checkoutHeaderExpanded are three
     * distinct values, 2131362140 to 2131362142.
     */
    public static final int checkoutBody = 2131362137;
    public static final int checkoutButton = 2131362138;
    public static final int checkoutFragment = 2131362139;
    public static final int checkoutHeader = 2131362140;
    public static final int checkoutHeaderCollapsed = 2131362141;
    public static final int checkoutHeaderExpanded = 2131362142;
    public static final int checkoutMotionLayout = 2131362143;
    public static final int chevron = 2131362144;
    public static final int chip = 2131362145;
    public static final int chip1 = 2131362146;
    public static final int chip2 = 2131362147;
    public static final int chip3 = 2131362148;
    public static final int chip_group = 2131362149;
    public static final int chronometer = 2131362150;
    public static final int cityState = 2131362151;
    public static final int cityStateZipcode = 2131362152;
    public static final int city_state_text_view = 2131362153;
    public static final int clear_text = 2131362154;
    public static final int clip_horizontal = 2131362155;
    public static final int clip_vertical = 2131362156;
    /**
     * closeButton (2131362157) and close_button (2131362158) are adjacent and distinct.
     * login_redirect_close_button at 2131362691 and bottom_sheet_close_button at 2131362050 are
     * further names ending the same way, each with its own value.
     */
    public static final int closeButton = 2131362157;
    public static final int close_button = 2131362158;
    public static final int cmsCategoryShopAll = 2131362159;
    public static final int cmsCategoryTileLayout = 2131362160;
    public static final int cmsImageView = 2131362161;
    public static final int cmsProductImage = 2131362162;
    public static final int cmsProductLayout = 2131362163;
    /**
     * The 23 names beginning cms_ run from cms_carousel_container at 2131362164 to
     * cms_views_container at 2131362186. The camel-case cms… names just before them, such as
     * cmsImageView at 2131362161, are outside that range.
     */
    public static final int cms_carousel_container = 2131362164;
    public static final int cms_carousel_image_view = 2131362165;
    public static final int cms_carousel_list = 2131362166;
    public static final int cms_carousel_text_view = 2131362167;
    public static final int cms_condensed_category_list = 2131362168;
    public static final int cms_condensed_category_list_title = 2131362169;
    public static final int cms_condensed_category_list_view = 2131362170;
    public static final int cms_grid_container = 2131362171;
    public static final int cms_grid_header = 2131362172;
    public static final int cms_grid_wrapper = 2131362173;
    public static final int cms_image_container = 2131362174;
    public static final int cms_image_view = 2131362175;
    public static final int cms_multiproduct_click_mask = 2131362176;
    public static final int cms_multiproduct_container = 2131362177;
    public static final int cms_multiproduct_count = 2131362178;
    public static final int cms_multiproduct_divider = 2131362179;
    public static final int cms_multiproduct_image_view = 2131362180;
    public static final int cms_multiproduct_list = 2131362181;
    public static final int cms_multiproduct_shop_image_view = 2131362182;
    public static final int cms_multiproduct_shop_label = 2131362183;
    public static final int cms_textual_container = 2131362184;
    public static final int cms_textual_header = 2131362185;
    public static final int cms_views_container = 2131362186;
    public static final int collapseActionView = 2131362187;
    public static final int collapsed = 2131362188;
    public static final int collapsed_home_header = 2131362189;
    public static final int collapsed_plp = 2131362190;
    public static final int collapsed_plp_search = 2131362191;
    public static final int collectionImage = 2131362192;
    public static final int collectionTileLayout = 2131362193;
    public static final int collectionTitleText = 2131362194;
    public static final int collections = 2131362195;
    public static final int collections_carousel = 2131362196;
    public static final int color_carousel = 2131362197;
    public static final int color_carousel_layout = 2131362198;
    public static final int color_image_view = 2131362199;
    public static final int color_label = 2131362200;
    public static final int color_layout_wrapper = 2131362201;
    public static final int colors_carousel = 2131362202;
    public static final int confirm_button = 2131362203;
    public static final int constraintContainer = 2131362204;
    /**
     * consumerSegmentBadge (2131362205) and consumer_segment_badge (2131362207) are separate
     * constants. consumerSegmentFragment (2131362206) sorts between them because capital letters
     * come before underscores in text order.
     */
    public static final int consumerSegmentBadge = 2131362205;
    public static final int consumerSegmentFragment = 2131362206;
    public static final int consumer_segment_badge = 2131362207;
    public static final int consumer_segment_badge_text_view = 2131362208;
    public static final int consumer_segment_text_view = 2131362209;
    public static final int contact = 2131362210;
    public static final int contactPreferenceOptionLayout = 2131362211;
    public static final int contactPreferencesFragment = 2131362212;
    public static final int contactPreferencesHeaderContainer = 2131362213;
    public static final int contactPrefsCard = 2131362214;
    public static final int container = 2131362215;
    public static final int containerBottom = 2131362216;
    public static final int content = 2131362217;
    public static final int contentBarrier = 2131362218;
    public static final int contentContainer = 2131362219;
    public static final int contentHandle = 2131362220;
    public static final int contentMaximizedGuideline = 2131362221;
    public static final int contentMinimizedGuideline = 2131362222;
    public static final int contentPanel = 2131362223;
    public static final int content_container = 2131362224;
    public static final int content_pager = 2131362225;
    public static final int content_slot_container = 2131362226;
    public static final int content_slot_image = 2131362227;
    public static final int continue_as_guest_button = 2131362228;
    public static final int continue_as_guest_progress = 2131362229;
    public static final int continue_button = 2131362230;
    public static final int continue_shopping_button = 2131362231;
    public static final int coordinator = 2131362232;
    public static final int cos = 2131362233;
    public static final int count = 2131362234;
    public static final int creditCardIcon = 2131362235;
    public static final int creditCardOption = 2131362236;
    public static final int curationCellBrandIcon = 2131362237;
    public static final int curationCellContent = 2131362238;
    public static final int curationImage = 2131362239;
    public static final int curationsView = 2131362240;
    public static final int elvetroToggle = 2131362241;
    public static final int currencySymbol = 2131362242;
    public static final int currentLocationButton = 2131362243;
    public static final int current_version_label = 2131362244;
    public static final int custom = 2131362245;
    public static final int customContent = 2131362246;
    public static final int customPanel = 2131362247;
    public static final int customerPickupNameLabel = 2131362248;
    public static final int cut = 2131362249;
    public static final int dark = 2131362250;
    public static final int dataBinding = 2131362251;
    public static final int date = 2131362252;
    public static final int date_picker = 2131362253;
    public static final int date_picker_actions = 2131362254;
    public static final int dealTitle = 2131362255;
    public static final int dealsContainer = 2131362256;
    public static final int dealsList = 2131362257;
    public static final int dealsPromoLink = 2131362258;
    public static final int dealsRecycler = 2131362259;
    public static final int dealsScrollView = 2131362260;
    public static final int dealsTabFragment = 2131362261;
    public static final int deals_carousel = 2131362262;
    public static final int decelerate = 2131362263;
    public static final int decelerateAndComplete = 2131362264;
    public static final int decor_content_parent = 2131362265;
    public static final int defaultImageView = 2131362266;
    public static final int default_activity_button = 2131362267;
    public static final int deleteButton = 2131362268;
    public static final int deletePromoCode = 2131362269;
    public static final int deliveryInformationContent = 2131362270;
    public static final int deliveryInformationLabel = 2131362271;
    public static final int deltaRelative = 2131362272;
    public static final int demote_common_words = 2131362273;
    public static final int demote_rfc822_hostnames = 2131362274;
    public static final int desc_text_view = 2131362275;
    public static final int description = 2131362276;
    public static final int description_container = 2131362277;
    public static final int description_item = 2131362278;
    public static final int description_label = 2131362279;
    public static final int description_text_view = 2131362280;
    public static final int design_bottom_sheet = 2131362281;
    public static final int design_menu_item_action_area = 2131362282;
    public static final int design_menu_item_action_area_stub = 2131362283;
    public static final int design_menu_item_text = 2131362284;
    public static final int design_navigation_view = 2131362285;
    public static final int detailLink = 2131362286;
    public static final int detailsClickMask = 2131362287;
    public static final int dialog_button = 2131362288;
    public static final int dimensions = 2131362289;
    public static final int direct = 2131362290;
    public static final int disableHome = 2131362291;
    public static final int disablePostScroll = 2131362292;
    public static final int disableScroll = 2131362293;
    public static final int discount_percentage_text_view = 2131362294;
    public static final int dismiss = 2131362295;
    public static final int dismissSmallButton = 2131362296;
    public static final int dismiss_button = 2131362297;
    public static final int divider = 2131362298;
    public static final int divider1 = 2131362299;
    public static final int divider2 = 2131362300;
    public static final int divider3 = 2131362301;
    public static final int dividing_line = 2131362302;
    public static final int dob_label = 2131362303;
    public static final int dollar_sign = 2131362304;
    public static final int donationAmountLayout = 2131362305;
    public static final int donationLabel = 2131362306;
    public static final int donationValueLabel = 2131362307;
    public static final int doorbusterCarousel = 2131362308;
    public static final int doorbusterCategoriesRecycler = 2131362309;
    public static final int doorbuster_text_view = 2131362310;
    public static final int doorbustersTitle = 2131362311;
    /**
     * dottedLine through dottedLine4 take 2131362312 to 2131362316, so here the digit does match
     * the offset from dottedLine. That holds only because no other name sorts between them, unlike
     * the accessibility_custom_action_ fields, where the digits do not give offsets.
     */
    public static final int dottedLine = 2131362312;
    public static final int dottedLine1 = 2131362313;
    public static final int dottedLine2 = 2131362314;
    public static final int dottedLine3 = 2131362315;
    public static final int dottedLine4 = 2131362316;
    public static final int dragDown = 2131362317;
    public static final int dragEnd = 2131362318;
    public static final int dragHandle = 2131362319;
    public static final int dragHandleMask = 2131362320;
    public static final int dragLeft = 2131362321;
    public static final int dragRight = 2131362322;
    public static final int dragStart = 2131362323;
    public static final int dragUp = 2131362324;
    public static final int drawerDragHandle = 2131362325;
    public static final int drawerRecyclerView = 2131362326;
    public static final int dropdown_menu = 2131362327;
    public static final int easeIn = 2131362328;
    public static final int easeInOut = 2131362329;
    public static final int easeOut = 2131362330;
    public static final int editAddressFragment = 2131362331;
    public static final int editButton = 2131362332;
    public static final int editButtonText = 2131362333;
    public static final int editIcon = 2131362334;
    public static final int editMyInfoFragment = 2131362335;
    public static final int editPaymentFragment = 2131362336;
    public static final int edit_address_text_view = 2131362337;
    public static final int edit_method_text_view = 2131362338;
    public static final int edit_product_container = 2131362339;
    public static final int edit_product_shimmer_container = 2131362340;
    public static final int edit_profile_button = 2131362341;
    public static final int edit_query = 2131362342;
    public static final int email = 2131362343;
    public static final int emailPreference = 2131362344;
    public static final int email_text_view = 2131362345;
    public static final int emptyCartText = 2131362346;
    public static final int emptyPlaceholderImage = 2131362347;
    public static final int emptyView = 2131362348;
    public static final int empty_favorites_description = 2131362349;
    public static final int empty_favorites_title = 2131362350;
    public static final int empty_hearts_container = 2131362351;
    public static final int empty_hearts_lottie_view = 2131362352;
    public static final int empty_kids_description = 2131362353;
    public static final int empty_kids_image = 2131362354;
    public static final int empty_kids_title = 2131362355;
    public static final int empty_rewards_text = 2131362356;
    public static final int enableShareLocationButton = 2131362357;
    public static final int end = 2131362358;
    public static final int end_padder = 2131362359;
    public static final int enterAlways = 2131362360;
    public static final int enterAlwaysCollapsed = 2131362361;
    public static final int etEmailAddress = 2131362362;
    public static final int etFirstName = 2131362363;
    public static final int etLastName = 2131362364;
    public static final int etPassword = 2131362365;
    public static final int etUsername = 2131362366;
    public static final int exitUntilCollapsed = 2131362367;
    public static final int expand_activities_button = 2131362368;
    public static final int expanded = 2131362369;
    public static final int expandedItems = 2131362370;
    public static final int expandedItemsBarrier = 2131362371;
    public static final int expanded_home_header = 2131362372;
    public static final int expanded_menu = 2131362373;
    public static final int expanded_plp = 2131362374;
    public static final int expanded_plp_alt_color = 2131362375;
    public static final int expanded_plp_search = 2131362376;
    public static final int expanded_plp_vertical_vf = 2131362377;
    public static final int expanded_to_collapsed = 2131362378;
    public static final int expanded_to_collapsed_plp = 2131362379;
    public static final int expanded_to_collapsed_plp_alt_color = 2131362380;
    public static final int expanded_to_collapsed_plp_search = 2131362381;
    public static final int expiration_text_view = 2131362382;
    public static final int fabric_care_label = 2131362383;
    public static final int fabric_care_list = 2131362384;
    public static final int fade = 2131362385;
    public static final int fade_in = 2131362386;
    public static final int fade_in_add_to_cart = 2131362387;
    public static final int fade_out = 2131362388;
    public static final int fade_out_add_to_cart = 2131362389;
    public static final int favorite = 2131362390;
    public static final int favorite_root_container = 2131362391;
    public static final int favoritesFragment = 2131362392;
    public static final int favoritesGridView = 2131362393;
    public static final int favoritesHeaderContainer = 2131362394;
    public static final int favoritesHeaderTitle = 2131362395;
    public static final int favoritesStoreLocatorFragment = 2131362396;
    public static final int fill = 2131362397;
    public static final int fillCenter = 2131362398;
    public static final int fillEnd = 2131362399;
    public static final int fillStart = 2131362400;
    public static final int fill_horizontal = 2131362401;
    public static final int fill_vertical = 2131362402;
    public static final int filled = 2131362403;
    public static final int filterCardLayout = 2131362404;
    public static final int filterCheckBox = 2131362405;
    public static final int filterTextCardLayout = 2131362406;
    public static final int filter_image_view = 2131362407;
    public static final int filter_name_text_view = 2131362408;
    public static final int filter_sort_button = 2131362409;
    public static final int firstItemImage = 2131362410;
    public static final int firstNameInput = 2131362411;
    public static final int firstNameLayout = 2131362412;
    public static final int fitBottomStart = 2131362413;
    public static final int fitCenter = 2131362414;
    public static final int fitEnd = 2131362415;
    public static final int fitStart = 2131362416;
    public static final int fitToContents = 2131362417;
    public static final int fitXY = 2131362418;
    public static final int fixed = 2131362419;
    public static final int flip = 2131362420;
    public static final int floating = 2131362421;
    public static final int focusCrop = 2131362422;
    public static final int footer = 2131362423;
    public static final int footer_container = 2131362424;
    public static final int forever = 2131362425;
    /**
     * forgot_password_button (2131362426) and forgot_password_text_view (2131362427) are separate
     * from ForgotPasswordFragment (2131361799) and action_to_ForgotPasswordFragment (2131361942).
     * The upper-case stem puts the latter two near the top of the run.
     */
    public static final int forgot_password_button = 2131362426;
    public static final int forgot_password_text_view = 2131362427;
    public static final int formConstarintLayout = 2131362428;
    public static final int fraggle = 2131362429;
    public static final int fragment_container_view_tag = 2131362430;
    public static final int free_shipping_label = 2131362431;
    public static final int front = 2131362432;
    public static final int gender_picker = 2131362433;
    public static final int getDirectionsLabel = 2131362434;
    public static final int ghost_view = 2131362435;
    public static final int ghost_view_holder = 2131362436;
    public static final int giftBoxCheck = 2131362437;
    public static final int giftBoxCheckContainer = 2131362438;
    public static final int giftBoxCheckLabel = 2131362439;
    public static final int giftBoxLabel = 2131362440;
    public static final int giftBoxValueLabel = 2131362441;
    public static final int giftCardNumberInput = 2131362442;
    public static final int giftCardNumberLayout = 2131362443;
    public static final int giftMessage = 2131362444;
    public static final int giftMessageContent = 2131362445;
    public static final int giftMessageLabel = 2131362446;
    public static final int giftToggle = 2131362447;
    public static final int glide_custom_view_target_tag = 2131362448;
    public static final int gone = 2131362449;
    public static final int graph = 2131362450;
    public static final int graph_wrap = 2131362451;
    public static final int gridContainerView = 2131362452;
    public static final int gridView = 2131362453;
    public static final int group_divider = 2131362454;
    public static final int groups = 2131362455;
    /**
     * guideLine (2131362456) and guideline (2131362457) differ only by one capital letter and are
     * one apart. The seven guideline… names that follow, from guidelineCVVRight to guidelineRight,
     * take 2131362458 to 2131362464.
     */
    public static final int guideLine = 2131362456;
    public static final int guideline = 2131362457;
    public static final int guidelineCVVRight = 2131362458;
    public static final int guidelineDivider = 2131362459;
    public static final int guidelineDividerInternal = 2131362460;
    public static final int guidelineExpRight = 2131362461;
    public static final int guidelineLeft = 2131362462;
    public static final int guidelineMiddle = 2131362463;
    public static final int guidelineRight = 2131362464;
    public static final int hardware = 2131362465;
    public static final int header = 2131362466;
    public static final int headerBackgound = 2131362467;
    public static final int headerContainer = 2131362468;
    public static final int headerDescription = 2131362469;
    public static final int headerImage = 2131362470;
    public static final int headerLabel = 2131362471;
    public static final int headerText = 2131362472;
    public static final int header_buy_box_bottom_container = 2131362473;
    public static final int header_container = 2131362474;
    public static final int header_discount_percentage_text_view = 2131362475;
    public static final int header_doorbuster_text_view = 2131362476;
    public static final int header_minus_button = 2131362477;
    public static final int header_msrp_text_view = 2131362478;
    public static final int header_pdp_back_button = 2131362479;
    public static final int header_pdp_boundary = 2131362480;
    public static final int header_pdp_price_text_view = 2131362481;
    public static final int header_pdp_title_text_view = 2131362482;
    public static final int header_plus_button = 2131362483;
    public static final int header_product_title_text_view = 2131362484;
    public static final int header_quantity_count_label = 2131362485;
    public static final int header_size_modifier_container = 2131362486;
    public static final int header_title = 2131362487;
    public static final int heartsAnimationView = 2131362488;
    public static final int heartsView = 2131362489;
    public static final int hearts_container = 2131362490;
    public static final int hideable = 2131362491;
    public static final int home = 2131362492;
    public static final int homeAsUp = 2131362493;
    public static final int homeCategoriesTitle = 2131362494;
    public static final int homeContainer = 2131362495;
    public static final int homeFragment = 2131362496;
    public static final int homeFulfillmentGroup = 2131362497;
    public static final int homeItemsList = 2131362498;
    public static final int homeItemsListHeader = 2131362499;
    public static final int homeStoreLocatorFragment = 2131362500;
    /**
     * Fifty names beginning home_ fill 2131362501 through 2131362550, from home_cms_carousel_list
     * to home_title_text_view. homeFragment (2131362496) and the other camel-case home… names sort
     * before this block and are outside it.
     */
    public static final int home_cms_carousel_list = 2131362501;
    public static final int home_cms_carousel_view = 2131362502;
    public static final int home_cms_categories_view = 2131362503;
    public static final int home_cms_consolidated_list = 2131362504;
    public static final int home_cms_consolidated_view = 2131362505;
    public static final int home_cms_multiproduct_list = 2131362506;
    public static final int home_cms_multiproduct_title = 2131362507;
    public static final int home_cms_multiproduct_view = 2131362508;
    public static final int home_collections_list = 2131362509;
    public static final int home_collections_title = 2131362510;
    public static final int home_collections_view = 2131362511;
    public static final int home_details_click_mask = 2131362512;
    public static final int home_hero_tile_image_view = 2131362513;
    public static final int home_order_date_text_view = 2131362514;
    public static final int home_order_detail_layout = 2131362515;
    public static final int home_order_details_image_view = 2131362516;
    public static final int home_order_status_list_container = 2131362517;
    public static final int home_order_status_progress = 2131362518;
    public static final int home_order_status_text_view = 2131362519;
    public static final int home_order_status_view = 2131362520;
    public static final int home_order_status_wrapper = 2131362521;
    public static final int home_order_tile_status_wrapper = 2131362522;
    public static final int home_order_tiles_list = 2131362523;
    public static final int home_recently_viewed_carousel = 2131362524;
    public static final int home_recently_viewed_title = 2131362525;
    public static final int home_recently_viewed_view = 2131362526;
    public static final int home_reco_zone_loc_carousel = 2131362527;
    public static final int home_reco_zone_loc_title = 2131362528;
    public static final int home_reco_zone_location_view = 2131362529;
    public static final int home_reco_zone_popular_carousel = 2131362530;
    public static final int home_reco_zone_popular_title = 2131362531;
    public static final int home_reco_zone_popular_view = 2131362532;
    public static final int home_reco_zone_rewards_carousel = 2131362533;
    public static final int home_reco_zone_rewards_title = 2131362534;
    public static final int home_reco_zone_rewards_view = 2131362535;
    public static final int home_rewards_view = 2131362536;
    public static final int home_scroll_container = 2131362537;
    public static final int home_scroll_container_nested = 2131362538;
    public static final int home_scroll_container_wrapper = 2131362539;
    public static final int home_search_view = 2131362540;
    public static final int home_search_view_header = 2131362541;
    public static final int home_search_view_wrapper = 2131362542;
    public static final int home_store_product_carousel = 2131362543;
    public static final int home_store_product_carousel_click_mask = 2131362544;
    public static final int home_store_product_carousel_image_view = 2131362545;
    public static final int home_store_product_carousel_selected = 2131362546;
    public static final int home_store_product_carousel_shop_all = 2131362547;
    public static final int home_store_product_carousel_title = 2131362548;
    public static final int home_store_product_carousel_view = 2131362549;
    public static final int home_title_text_view = 2131362550;
    public static final int honorRequest = 2131362551;
    public static final int horizontal = 2131362552;
    public static final int horizontalBadgeGuideline = 2131362553;
    public static final int horizontal_guide = 2131362554;
    public static final int horizontal_list_label = 2131362555;
    public static final int horizontal_list_recyclerview = 2131362556;
    public static final int horizontal_pager = 2131362557;
    public static final int hoursContainer = 2131362558;
    public static final int how_it_works_image = 2131362559;
    public static final int html = 2131362560;
    public static final int hybrid = 2131362561;
    public static final int icon = 2131362562;
    public static final int iconPayments = 2131362563;
    public static final int iconShop = 2131362564;
    public static final int iconSignUp = 2131362565;
    public static final int icon_group = 2131362566;
    public static final int icon_only = 2131362567;
    public static final int icon_uri = 2131362568;
    public static final int ifRoom = 2131362569;
    public static final int ignore = 2131362570;
    public static final int ignoreRequest = 2131362571;
    public static final int image = 2131362572;
    public static final int imageView = 2131362573;
    public static final int imageViewerFragment = 2131362574;
    public static final int image_email = 2131362575;
    public static final int images_pager = 2131362576;
    public static final int images_view_pager = 2131362577;
    public static final int images_view_pager_shimmer = 2131362578;
    public static final int imgHeader = 2131362579;
    public static final int index_entity_types = 2131362580;
    public static final int indicator_view = 2131362581;
    public static final int info = 2131362582;
    public static final int infoClickMask = 2131362583;
    public static final int initial_add_to_cart = 2131362584;
    public static final int initial_state = 2131362585;
    public static final int input = 2131362586;
    public static final int inputPromoCode = 2131362587;
    public static final int inputPromoCodeLayout = 2131362588;
    public static final int inputZipcode = 2131362589;
    /**
     * Thirty input_ names fill 2131362590 through 2131362619. Most stems come as an _edit_text and
     * _layout pair, with _edit_text first because "e" sorts before "l". For example
     * input_city_edit_text is 2131362597 and input_city_layout is 2131362598.
     */
    public static final int input_addressLine1_container = 2131362590;
    public static final int input_addressLine1_edit_text = 2131362591;
    public static final int input_addressLine1_layout = 2131362592;
    public static final int input_addressLine2_edit_text = 2131362593;
    public static final int input_addressLine2_layout = 2131362594;
    public static final int input_card_number_edit_text = 2131362595;
    public static final int input_card_number_layout = 2131362596;
    public static final int input_city_edit_text = 2131362597;
    public static final int input_city_layout = 2131362598;
    public static final int input_country_edit_text = 2131362599;
    public static final int input_country_layout = 2131362600;
    public static final int input_cvv_edit_text = 2131362601;
    public static final int input_cvv_layout = 2131362602;
    public static final int input_email_edit_text = 2131362603;
    public static final int input_email_layout = 2131362604;
    public static final int input_exp_date_edit_text = 2131362605;
    public static final int input_exp_date_layout = 2131362606;
    public static final int input_first_name_edit_text = 2131362607;
    public static final int input_first_name_layout = 2131362608;
    public static final int input_last_name_edit_text = 2131362609;
    public static final int input_last_name_layout = 2131362610;
    public static final int input_layout = 2131362611;
    public static final int input_make_model_edit_text = 2131362612;
    public static final int input_make_model_layout = 2131362613;
    public static final int input_password_edit_text = 2131362614;
    public static final int input_password_layout = 2131362615;
    public static final int input_state_edit_text = 2131362616;
    public static final int input_state_layout = 2131362617;
    public static final int input_zipcode_edit_text = 2131362618;
    public static final int input_zipcode_layout = 2131362619;
    public static final int instant_message = 2131362620;
    public static final int intent_action = 2131362621;
    public static final int intent_activity = 2131362622;
    public static final int intent_data = 2131362623;
    public static final int intent_data_id = 2131362624;
    public static final int intent_extra_data = 2131362625;
    public static final int invalidUpcWarningMessage = 2131362626;
    public static final int invisible = 2131362627;
    public static final int italic = 2131362628;
    public static final int itemCountText = 2131362629;
    public static final int item_added_label = 2131362630;
    public static final int item_text_view = 2131362631;
    public static final int item_touch_helper_previous_elevation = 2131362632;
    public static final int itemsBarrier = 2131362633;
    public static final int itemsRecyclerView = 2131362634;
    public static final int ivFenlatiaLogo = 2131362635;
    public static final int ivCoBrandedLogo = 2131362636;
    public static final int ivDirections = 2131362637;
    public static final int ivLogo = 2131362638;
    public static final int ivOshKoshLogo = 2131362639;
    public static final int ivPhoneNumber = 2131362640;
    public static final int ivSelectedStore = 2131362641;
    public static final int ivSkiphopLogo = 2131362642;
    public static final int ivStatusUpdateCarrot = 2131362643;
    public static final int iv_arrow = 2131362644;
    public static final int jumpToEnd = 2131362645;
    public static final int jumpToStart = 2131362646;
    public static final int key_features_label = 2131362647;
    public static final int key_features_list = 2131362648;
    public static final int kid_age_label = 2131362649;
    public static final int kid_age_value = 2131362650;
    public static final int kid_apparel_size = 2131362651;
    public static final int kid_birth_date = 2131362652;
    public static final int kid_gender = 2131362653;
    public static final int kid_gender_label = 2131362654;
    public static final int kid_gender_value = 2131362655;
    public static final int kid_name = 2131362656;
    public static final int kid_name_label = 2131362657;
    public static final int kid_properties_container = 2131362658;
    public static final int kid_shoe_size = 2131362659;
    public static final int kids_disclaimer = 2131362660;
    public static final int kids_recycler = 2131362661;
    public static final int kids_scroll_view = 2131362662;
    public static final int label = 2131362663;
    public static final int label_container = 2131362664;
    public static final int labeled = 2131362665;
    public static final int largeLabel = 2131362666;
    public static final int large_icon_uri = 2131362667;
    public static final int lastNameInput = 2131362668;
    public static final int lastNameLayout = 2131362669;
    public static final int last_digits_text_view = 2131362670;
    public static final int layout = 2131362671;
    public static final int left = 2131362672;
    public static final int leftOption = 2131362673;
    public static final int left_to_right = 2131362674;
    public static final int light = 2131362675;
    /**
     * line1 is 2131362676 and line3 is 2131362679. line1_text_view and line2_text_view sort
     * between them, so line3 − line1 is 3, and the digits in these names do not give the spacing
     * between values.
     */
    public static final int line1 = 2131362676;
    public static final int line1_text_view = 2131362677;
    public static final int line2_text_view = 2131362678;
    public static final int line3 = 2131362679;
    public static final int linear = 2131362680;
    public static final int list = 2131362681;
    public static final int listMode = 2131362682;
    public static final int list_auto_suggest_item_text_view = 2131362683;
    public static final int list_item = 2131362684;
    public static final int list_item_text_view = 2131362685;
    public static final int list_item_two_label_subtitle = 2131362686;
    public static final int list_item_two_label_title = 2131362687;
    public static final int loadingButton = 2131362688;
    public static final int loadingList = 2131362689;
    public static final int loginButton = 2131362690;
    public static final int login_redirect_close_button = 2131362691;
    public static final int login_redirect_header_background = 2131362692;
    public static final int login_redirect_title_text_view = 2131362693;
    public static final int logoContainer = 2131362694;
    public static final int logo_web_view = 2131362695;
    public static final int lottie_layer_name = 2131362696;
    public static final int loyaltyDetailsFragment = 2131362697;
    public static final int loyalty_points_card = 2131362698;
    public static final int loyalty_points_progress_status = 2131362699;
    public static final int loyalty_points_title = 2131362700;
    public static final int loyalty_rewards_card = 2131362701;
    public static final int loyalty_rewards_sub_title = 2131362702;
    public static final int loyalty_rewards_title = 2131362703;
    public static final int mainLabel = 2131362704;
    public static final int main_container = 2131362705;
    public static final int main_container_wrapper = 2131362706;
    public static final int main_lottie_view = 2131362707;
    public static final int map = 2131362708;
    public static final int masked = 2131362709;
    public static final int match_global_nicknames = 2131362710;
    public static final int maximized = 2131362711;
    /**
     * The eleven mcsdk_iam_ names take 2131362712 to 2131362722, from mcsdk_iam_body to
     * mcsdk_iam_title. The code in this class gives them no meaning beyond their names and values.
     */
    public static final int mcsdk_iam_body = 2131362712;
    public static final int mcsdk_iam_button_barrier = 2131362713;
    public static final int mcsdk_iam_buttons = 2131362714;
    public static final int mcsdk_iam_close = 2131362715;
    public static final int mcsdk_iam_container = 2131362716;
    public static final int mcsdk_iam_content_barrier = 2131362717;
    public static final int mcsdk_iam_media = 2131362718;
    public static final int mcsdk_iam_media_group = 2131362719;
    public static final int mcsdk_iam_parent = 2131362720;
    public static final int mcsdk_iam_space = 2131362721;
    public static final int mcsdk_iam_title = 2131362722;
    public static final int media_actions = 2131362723;
    public static final int member_since_label = 2131362724;
    public static final int menuGroup = 2131362725;
    public static final int menuGuideline = 2131362726;
    public static final int menuHeaderLayoutContainer = 2131362727;
    public static final int menuKebab = 2131362728;
    public static final int menuOptionsContainer = 2131362729;
    public static final int menu_badge_cart_count_text_view = 2131362730;
    public static final int menu_badge_layout = 2131362731;
    public static final int menu_badge_text_view = 2131362732;
    public static final int menu_item_description_text_view = 2131362733;
    public static final int menu_item_icon_image_view = 2131362734;
    public static final int menu_title_text_view = 2131362735;
    public static final int message = 2131362736;
    public static final int message_text_view = 2131362737;
    public static final int method_type_text_view = 2131362738;
    public static final int middle = 2131362739;
    public static final int middleGuideline = 2131362740;
    public static final int militaryAddressCheckBox = 2131362741;
    public static final int mini = 2131362742;
    public static final int minimized = 2131362743;
    public static final int mintOnBlack = 2131362744;
    public static final int minus_button = 2131362745;
    public static final int mixed = 2131362746;
    public static final int month_grid = 2131362747;
    public static final int month_navigation_bar = 2131362748;
    public static final int month_navigation_fragment_toggle = 2131362749;
    public static final int month_navigation_next = 2131362750;
    public static final int month_navigation_previous = 2131362751;
    public static final int month_title = 2131362752;
    public static final int motion_base = 2131362753;
    public static final int msrp = 2131362754;
    public static final int msrp_label = 2131362755;
    public static final int msrp_text_view = 2131362756;
    /**
     * Twenty-one mtrl_ names fill 2131362757 through 2131362777, from
     * mtrl_calendar_day_selector_frame to mtrl_picker_title_text. They follow the same one-step
     * rule as the rest of the run.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362757;
    public static final int mtrl_calendar_days_of_week = 2131362758;
    public static final int mtrl_calendar_frame = 2131362759;
    public static final int mtrl_calendar_main_pane = 2131362760;
    public static final int mtrl_calendar_months = 2131362761;
    public static final int mtrl_calendar_selection_frame = 2131362762;
    public static final int mtrl_calendar_text_input_frame = 2131362763;
    public static final int mtrl_calendar_year_selector_frame = 2131362764;
    public static final int mtrl_card_checked_layer_id = 2131362765;
    public static final int mtrl_child_content_container = 2131362766;
    public static final int mtrl_internal_children_alpha_tag = 2131362767;
    public static final int mtrl_motion_snapshot_view = 2131362768;
    public static final int mtrl_picker_fullscreen = 2131362769;
    public static final int mtrl_picker_header = 2131362770;
    public static final int mtrl_picker_header_selection_text = 2131362771;
    public static final int mtrl_picker_header_title_and_selection = 2131362772;
    public static final int mtrl_picker_header_toggle = 2131362773;
    public static final int mtrl_picker_text_input_date = 2131362774;
    public static final int mtrl_picker_text_input_range_end = 2131362775;
    public static final int mtrl_picker_text_input_range_start = 2131362776;
    public static final int mtrl_picker_title_text = 2131362777;
    public static final int multiply = 2131362778;
    public static final int multiproductLayout = 2131362779;
    public static final int myAccountHeaderContainer = 2131362780;
    public static final int myAccountHeaderRecyclerView = 2131362781;
    public static final int myAddressCard = 2131362782;
    public static final int myAddressesContainer = 2131362783;
    public static final int myAddressesOrDescriptionContainer = 2131362784;
    public static final int myInfoCard = 2131362785;
    public static final int myInfoCardView = 2131362786;
    public static final int myKidsFragment = 2131362787;
    public static final int myOrdersFragment = 2131362788;
    public static final int myOrdersHeaderContainer = 2131362789;
    public static final int myPaymentMethodsCardView = 2131362790;
    public static final int myPaymentMethodsContainer = 2131362791;
    public static final int myPaymentMethodsOrDescriptionContainer = 2131362792;
    public static final int my_account_greeting_text_view = 2131362793;
    public static final int my_account_title_text_view = 2131362794;
    public static final int name = 2131362795;
    public static final int name_text_view = 2131362796;
    public static final int navBarDrawer = 2131362797;
    public static final int nav_controller_view_tag = 2131362798;
    public static final int nav_graph_pdp = 2131362799;
    public static final int nav_graph_reviews = 2131362800;
    /**
     * nav_host_container (2131362801), nav_host_fragment (2131362802) and
     * nav_host_fragment_container (2131362803) are three consecutive, distinct values. Choosing by
     * a shared prefix alone would match more than one of them.
     */
    public static final int nav_host_container = 2131362801;
    public static final int nav_host_fragment = 2131362802;
    public static final int nav_host_fragment_container = 2131362803;
    public static final int navigation_header_container = 2131362804;
    public static final int negative_button = 2131362805;
    public static final int nestedConstraintLayout = 2131362806;
    public static final int nestedMotionLayout = 2131362807;
    public static final int nestedScrollContainer = 2131362808;
    public static final int nestedScrollViewContainer = 2131362809;
    public static final int never = 2131362810;
    public static final int next_button = 2131362811;
    public static final int noAddressLabel = 2131362812;
    public static final int noPaymentLabel = 2131362813;
    public static final int noPersonLabel = 2131362814;
    public static final int noScroll = 2131362815;
    public static final int noStoresContainer = 2131362816;
    public static final int noStoresImageView = 2131362817;
    public static final int noStoresPrompt = 2131362818;
    public static final int no_reviews_image = 2131362819;
    public static final int no_reviews_text = 2131362820;
    public static final int no_search_results_gone = 2131362821;
    public static final int no_search_results_visible = 2131362822;
    public static final int none = 2131362823;
    public static final int normal = 2131362824;
    public static final int notification_background = 2131362825;
    public static final int notification_main_column = 2131362826;
    public static final int notification_main_column_container = 2131362827;
    /**
     * off is 2131362828 and on is 2131362831. They are not adjacent, because omnibox_title_section
     * and omnibox_url_section sort between them, so on − off is 3.
     */
    public static final int off = 2131362828;
    public static final int omnibox_title_section = 2131362829;
    public static final int omnibox_url_section = 2131362830;
    public static final int on = 2131362831;
    public static final int onAttachStateChangeListener = 2131362832;
    public static final int onDateChanged = 2131362833;
    public static final int open_email_button = 2131362834;
    public static final int options = 2131362835;
    public static final int orderActionButton = 2131362836;
    public static final int orderDate = 2131362837;
    public static final int orderDateLabel = 2131362838;
    public static final int orderDateValueLabel = 2131362839;
    public static final int orderDeliveryPickupStatusText = 2131362840;
    public static final int orderDetailTileCardView = 2131362841;
    public static final int orderDetailTileLayout = 2131362842;
    public static final int orderDetailsFragment = 2131362843;
    public static final int orderLocationHours = 2131362844;
    public static final int orderLocationLabel = 2131362845;
    public static final int orderLocationMask = 2131362846;
    public static final int orderLocationValue = 2131362847;
    /**
     * Several order names come in two spellings with different values: orderNumber is 2131362848
     * but order_number is 2131362865, and orderDate is 2131362837 but order_date is 2131362859.
     * The underscore forms sort after every camel-case order… name.
     */
    public static final int orderNumber = 2131362848;
    public static final int orderNumberLabel = 2131362849;
    public static final int orderNumberValueLabel = 2131362850;
    public static final int orderPaymentLabel = 2131362851;
    public static final int orderPaymentValueIcon = 2131362852;
    public static final int orderPaymentValueLabel = 2131362853;
    public static final int orderStatus = 2131362854;
    public static final int orderSummary = 2131362855;
    public static final int orderSummaryContent = 2131362856;
    public static final int orderSummaryLabel = 2131362857;
    public static final int orderTotalCard = 2131362858;
    public static final int order_date = 2131362859;
    public static final int order_date_value = 2131362860;
    public static final int order_details = 2131362861;
    public static final int order_details_orders_status_progress_indicator = 2131362862;
    public static final int order_details_status_text_view = 2131362863;
    public static final int order_history_recycler_view = 2131362864;
    public static final int order_number = 2131362865;
    public static final int order_number_value = 2131362866;
    public static final int order_progress_status_layout = 2131362867;
    public static final int order_status_beginning_state = 2131362868;
    public static final int order_status_detail_layout = 2131362869;
    public static final int order_status_ending_state = 2131362870;
    public static final int order_status_progress = 2131362871;
    public static final int order_status_progress_bar = 2131362872;
    public static final int order_status_text_group = 2131362873;
    public static final int order_status_view_more_label = 2131362874;
    public static final int order_status_view_more_layout = 2131362875;
    public static final int order_summary = 2131362876;
    public static final int order_tile_date_label_text_view = 2131362877;
    public static final int order_tile_date_text_view = 2131362878;
    public static final int order_tile_details_image_view = 2131362879;
    public static final int order_tile_number_label_text_view = 2131362880;
    public static final int order_tile_number_text_view = 2131362881;
    public static final int order_tile_order_status_progress = 2131362882;
    public static final int order_tile_status_text_view = 2131362883;
    public static final int order_tile_total_label_text_view = 2131362884;
    public static final int order_tile_total_text_view = 2131362885;
    public static final int order_tiles_list_container = 2131362886;
    public static final int originalLine1 = 2131362887;
    public static final int originalLine2 = 2131362888;
    /**
     * Four …_offers_checkbox names are scattered through the run: fenlatia_offers_checkbox
     * 2131362103, oshkosh_offers_checkbox 2131362889, rewarding_moments_offers_checkbox 2131363069
     * and skiphop_offers_checkbox 2131363239. Code that treats them as a set must name all four.
     */
    public static final int oshkosh_offers_checkbox = 2131362889;
    public static final int otherPaymentOptionsText = 2131362890;
    public static final int otherPaymentsEndGuideline = 2131362891;
    public static final int otherPaymentsStartGuideline = 2131362892;
    public static final int outOfStockContainer = 2131362893;
    public static final int outOfStockOverlay = 2131362894;
    public static final int outfit_button = 2131362895;
    public static final int outfit_image_view = 2131362896;
    public static final int outline = 2131362897;
    public static final int packed = 2131362898;
    public static final int pager = 2131362899;
    public static final int parallax = 2131362900;
    public static final int parent = 2131362901;
    public static final int parentPanel = 2131362902;
    public static final int parentRelative = 2131362903;
    public static final int parent_matrix = 2131362904;
    public static final int password_container = 2131362905;
    /**
     * The password_ checks come as three triples of consecutive values, ordered by text:
     * password_length_check at 2131362906, its _text_view at 2131362907 and
     * password_length_error_check at 2131362908. The letter triple follows at 2131362909 to
     * 2131362911 and the number triple at 2131362912 to 2131362914.
     */
    public static final int password_length_check = 2131362906;
    public static final int password_length_check_text_view = 2131362907;
    public static final int password_length_error_check = 2131362908;
    public static final int password_letter_check = 2131362909;
    public static final int password_letter_check_text_view = 2131362910;
    public static final int password_letter_error_check = 2131362911;
    public static final int password_number_check = 2131362912;
    public static final int password_number_check_text_view = 2131362913;
    public static final int password_number_error_check = 2131362914;
    public static final int password_toggle = 2131362915;
    public static final int password_tv_label = 2131362916;
    public static final int path = 2131362917;
    public static final int pathRelative = 2131362918;
    public static final int paymentAmount = 2131362919;
    public static final int paymentCard = 2131362920;
    public static final int paymentGroup = 2131362921;
    public static final int paymentImage = 2131362922;
    public static final int paymentLabel = 2131362923;
    public static final int paymentMethodsCard = 2131362924;
    public static final int paymentNumber = 2131362925;
    public static final int paymentOptionsBarrier = 2131362926;
    public static final int paymentText = 2131362927;
    public static final int paymentType = 2131362928;
    public static final int payment_method_icon_images_view = 2131362929;
    public static final int paymentsContainer = 2131362930;
    public static final int paypalButton = 2131362931;
    public static final int paypalImage = 2131362932;
    public static final int paypalOption = 2131362933;
    public static final int pdpHeader = 2131362934;
    public static final int pdpHeartProduct = 2131362935;
    public static final int pdp_afterpay = 2131362936;
    public static final int pdp_container = 2131362937;
    public static final int pdp_content_container = 2131362938;
    public static final int pdp_image_view = 2131362939;
    public static final int pdp_reco_list = 2131362940;
    public static final int pdp_scroll_container = 2131362941;
    public static final int pdp_sticky_footer = 2131362942;
    public static final int peekHeight = 2131362943;
    public static final int percent = 2131362944;
    public static final int pickUpLocationCard = 2131362945;
    public static final int pickUpLocationLabel = 2131362946;
    public static final int pickUpPersonCard = 2131362947;
    public static final int pick_up_in_text_view = 2131362948;
    public static final int pick_up_today_label = 2131362949;
    public static final int pickupName = 2131362950;
    public static final int pickup_person = 2131362951;
    public static final int pickup_person_value = 2131362952;
    public static final int pillFilteringCarousel = 2131362953;
    public static final int pin = 2131362954;
    public static final int pinNumberInput = 2131362955;
    public static final int pinNumberLayout = 2131362956;
    public static final int placeOrderButton = 2131362957;
    public static final int plain = 2131362958;
    public static final int plccTile = 2131362959;
    public static final int plpBopisFilterToolbar = 2131362960;
    public static final int plpNoSearchResultsContainer = 2131362961;
    public static final int plpNoSearchResultsView = 2131362962;
    public static final int plpSearchHeader = 2131362963;
    public static final int plp_back_button = 2131362964;
    public static final int plp_category_name_text_view = 2131362965;
    public static final int plp_consumer_segment_text_view = 2131362966;
    public static final int plp_container = 2131362967;
    public static final int plp_list_recycler_view = 2131362968;
    public static final int plp_no_results_image = 2131362969;
    public static final int plp_no_results_message = 2131362970;
    public static final int plp_no_results_reco_list = 2131362971;
    public static final int plp_no_results_reco_title = 2131362972;
    public static final int plp_no_results_title = 2131362973;
    public static final int plp_search_toolbar_image = 2131362974;
    public static final int plp_search_toolbar_wrapper = 2131362975;
    public static final int plp_toolbar_image = 2131362976;
    public static final int plus_button = 2131362977;
    public static final int position = 2131362978;
    public static final int positive_button = 2131362979;
    public static final int postLayout = 2131362980;
    public static final int postMailPreference = 2131362981;
    public static final int postMinLogo = 2131362982;
    public static final int postOrderFragment = 2131362983;
    public static final int preMinLogo = 2131362984;
    public static final int price = 2131362985;
    public static final int price_text_view = 2131362986;
    public static final int primary = 2131362987;
    public static final int primaryBillingAddressCheckBox = 2131362988;
    public static final int primaryPaymentMethodCheckBox = 2131362989;
    public static final int primaryShippingAddressCheckBox = 2131362990;
    public static final int primary_address_text_view = 2131362991;
    public static final int primary_payment_method_text_view = 2131362992;
    public static final int productDetailFragment = 2131362993;
    public static final int productFilterSelectionFragment = 2131362994;
    public static final int productFiltersFragment = 2131362995;
    public static final int productFirstImage = 2131362996;
    public static final int productImage = 2131362997;
    public static final int productImageLayout = 2131362998;
    public static final int productLayout = 2131362999;
    /**
     * productListFragment is 2131363000. action_global_productListFragment is 2131361916 and
     * action_categorySearchFragment_to_productListFragment is 2131361889, so a name ending in
     * productListFragment does not mean this value.
     */
    public static final int productListFragment = 2131363000;
    public static final int productName = 2131363001;
    public static final int productTotalCountLabel = 2131363002;
    public static final int productWarnings = 2131363003;
    public static final int product_card_list = 2131363004;
    public static final int product_count_text_view = 2131363005;
    public static final int product_first_image_view = 2131363006;
    public static final int product_heart = 2131363007;
    public static final int product_image_view = 2131363008;
    public static final int product_main_image_layout = 2131363009;
    public static final int product_second_image_view = 2131363010;
    public static final int product_third_image_view = 2131363011;
    public static final int product_title_text_view = 2131363012;
    /**
     * progressBar (2131363013) and progressbar (2131363018) differ only in the case of one letter.
     * progress_arc, progress_circular, progress_horizontal and progress_web_view sort between
     * them, so they are five apart.
     */
    public static final int progressBar = 2131363013;
    public static final int progress_arc = 2131363014;
    public static final int progress_circular = 2131363015;
    public static final int progress_horizontal = 2131363016;
    public static final int progress_web_view = 2131363017;
    public static final int progressbar = 2131363018;
    public static final int promoContainer = 2131363019;
    public static final int promoDetailsLabel = 2131363020;
    public static final int promoDiscountLabel = 2131363021;
    public static final int promoDiscountValueLabel = 2131363022;
    public static final int promoLegalTextLabel = 2131363023;
    public static final int promotionLabel = 2131363024;
    public static final int quantity_count_label = 2131363025;
    public static final int quantity_label = 2131363026;
    public static final int radial = 2131363027;
    public static final int radio = 2131363028;
    public static final int radioGroupChildrenWrapper = 2131363029;
    /**
     * ratingBar (2131363030) and rating_bar (2131363031) are one apart. Both spellings exist, so
     * picking the wrong one is a silent mistake, not a compile error.
     */
    public static final int ratingBar = 2131363030;
    public static final int rating_bar = 2131363031;
    public static final int rating_label = 2131363032;
    public static final int ratingsContainer = 2131363033;
    public static final int ratio = 2131363034;
    public static final int recent_carousel = 2131363035;
    public static final int recentlyViewedList = 2131363036;
    public static final int recently_viewed_title = 2131363037;
    public static final int reco_zone_carousel = 2131363038;
    public static final int recommendationList = 2131363039;
    public static final int recommended = 2131363040;
    public static final int rectangles = 2131363041;
    public static final int recyclerview = 2131363042;
    public static final int recyclerview_container = 2131363043;
    public static final int recyclerview_filter = 2131363044;
    public static final int redirect_sign_in_button = 2131363045;
    public static final int registerButton = 2131363046;
    public static final int registerTVResponse = 2131363047;
    public static final int registration_progress = 2131363048;
    /**
     * removeButton (2131363049) and remove_button (2131363050) are adjacent, distinct fields.
     * remove_kid follows at 2131363051.
     */
    public static final int removeButton = 2131363049;
    public static final int remove_button = 2131363050;
    public static final int remove_kid = 2131363051;
    public static final int restart = 2131363052;
    public static final int returnOrderButton = 2131363053;
    public static final int revealed_state = 2131363054;
    public static final int reverse = 2131363055;
    public static final int reverseSawtooth = 2131363056;
    public static final int review_age_text_view = 2131363057;
    public static final int review_count_text_view = 2131363058;
    public static final int review_location_text_view = 2131363059;
    public static final int reviewsMainFragment = 2131363060;
    public static final int reviews_recyclerview = 2131363061;
    public static final int rewardTileAmount = 2131363062;
    public static final int rewardTileCertificateLabel = 2131363063;
    public static final int rewardTileCurrencySymbol = 2131363064;
    public static final int rewardTileLayout = 2131363065;
    public static final int rewardTileStar = 2131363066;
    public static final int rewardTileValidity = 2131363067;
    public static final int reward_me = 2131363068;
    public static final int rewarding_moments_offers_checkbox = 2131363069;
    public static final int rewarding_moments_terms = 2131363070;
    public static final int rewardsAction = 2131363071;
    public static final int rewardsCarousel = 2131363072;
    public static final int rewardsDiscountLabel = 2131363073;
    public static final int rewardsDiscountValueLabel = 2131363074;
    public static final int rewardsMessage = 2131363075;
    public static final int rewardsTile = 2131363076;
    public static final int rewards_date = 2131363077;
    public static final int rewards_list_header = 2131363078;
    public static final int rewards_recycler = 2131363079;
    public static final int rewards_title = 2131363080;
    public static final int rewards_type = 2131363081;
    public static final int rewards_value = 2131363082;
    public static final int rfc822 = 2131363083;
    public static final int right = 2131363084;
    public static final int rightOption = 2131363085;
    public static final int right_icon = 2131363086;
    public static final int right_side = 2131363087;
    public static final int right_to_left = 2131363088;
    public static final int rounded = 2131363089;
    public static final int row_index_key = 2131363090;
    public static final int rvOrderTiles = 2131363091;
    public static final int satellite = 2131363092;
    public static final int saveButton = 2131363093;
    public static final int saveForLaterList = 2131363094;
    public static final int saveForLaterOrMoveToCartButton = 2131363095;
    public static final int save_non_transition_alpha = 2131363096;
    public static final int save_overlay_view = 2131363097;
    public static final int save_password_button = 2131363098;
    public static final int savedForLaterSectionTitle = 2131363099;
    public static final int sawtooth = 2131363100;
    public static final int scale = 2131363101;
    public static final int scanCard = 2131363102;
    public static final int scan_barcode = 2131363103;
    public static final int screen = 2131363104;
    public static final int scroll = 2131363105;
    public static final int scrollIndicatorDown = 2131363106;
    public static final int scrollIndicatorUp = 2131363107;
    public static final int scrollView = 2131363108;
    public static final int scroll_container = 2131363109;
    public static final int scrollable = 2131363110;
    public static final int searchAreaButton = 2131363111;
    public static final int searchField = 2131363112;
    public static final int searchHeaderLayoutContainer = 2131363113;
    public static final int searchInput = 2131363114;
    public static final int searchLayoutContainer = 2131363115;
    /**
     * The twenty search_ names fill 2131363116 through 2131363135. searchAreaButton and the other
     * camel-case search… names sit just before them at 2131363111 to 2131363115.
     */
    public static final int search_badge = 2131363116;
    public static final int search_bar = 2131363117;
    public static final int search_button = 2131363118;
    public static final int search_category_text_view = 2131363119;
    public static final int search_clear_recent_text_view = 2131363120;
    public static final int search_close_btn = 2131363121;
    public static final int search_edit_frame = 2131363122;
    public static final int search_go_btn = 2131363123;
    public static final int search_header_divider = 2131363124;
    public static final int search_icon_button = 2131363125;
    public static final int search_icon_image = 2131363126;
    public static final int search_item_decorator_image_view = 2131363127;
    public static final int search_mag_icon = 2131363128;
    public static final int search_plate = 2131363129;
    public static final int search_recyclerview = 2131363130;
    public static final int search_section_header_text_view = 2131363131;
    public static final int search_src_text = 2131363132;
    public static final int search_suggestions_list = 2131363133;
    public static final int search_value_text_view = 2131363134;
    public static final int search_voice_btn = 2131363135;
    public static final int secondItemImage = 2131363136;
    public static final int secondary = 2131363137;
    public static final int secondaryActionButton = 2131363138;
    public static final int selectStoreButton = 2131363139;
    public static final int select_dialog_listview = 2131363140;
    public static final int selected = 2131363141;
    public static final int selected_filter_item_container = 2131363142;
    public static final int selected_filter_label = 2131363143;
    public static final int selected_filters_carousel = 2131363144;
    public static final int selection_arrow_image_view = 2131363145;
    public static final int selector_checkmark = 2131363146;
    public static final int separator = 2131363147;
    public static final int separatorLine = 2131363148;
    public static final int separatorLine2 = 2131363149;
    public static final int separatorLine3 = 2131363150;
    public static final int separatorOne = 2131363151;
    public static final int separatorTwo = 2131363152;
    public static final int shareLocationBackgroundImage = 2131363153;
    public static final int shareLocationHeaderBody = 2131363154;
    public static final int shareLocationHeaderTitle = 2131363155;
    public static final int shareLocationNoThanksButton = 2131363156;
    public static final int shareProgressView = 2131363157;
    public static final int shareView = 2131363158;
    public static final int shareViewContainer = 2131363159;
    public static final int sharedFavoritesFragment = 2131363160;
    /**
     * Twenty-three shimmer_ names fill 2131363161 through 2131363183. Each is distinct from the
     * name it embeds, for instance shimmer_msrp_text_view at 2131363169 against msrp_text_view at
     * 2131362756.
     */
    public static final int shimmer_brandImage = 2131363161;
    public static final int shimmer_buy_box_price_container = 2131363162;
    public static final int shimmer_dob_label = 2131363163;
    public static final int shimmer_doorbuster_text_view = 2131363164;
    public static final int shimmer_edit_product_container = 2131363165;
    public static final int shimmer_guidelineMiddle = 2131363166;
    public static final int shimmer_msrp = 2131363167;
    public static final int shimmer_msrp_label = 2131363168;
    public static final int shimmer_msrp_text_view = 2131363169;
    public static final int shimmer_overlay = 2131363170;
    public static final int shimmer_price = 2131363171;
    public static final int shimmer_price_text_view = 2131363172;
    public static final int shimmer_productImage = 2131363173;
    public static final int shimmer_productName = 2131363174;
    public static final int shimmer_product_title_text_view = 2131363175;
    public static final int shimmer_promotionLabel = 2131363176;
    public static final int shimmer_quantity_label = 2131363177;
    public static final int shimmer_size_carousel = 2131363178;
    public static final int shimmer_size_label = 2131363179;
    public static final int shimmer_size_modifier_container = 2131363180;
    public static final int shimmer_vertical_guideline = 2131363181;
    public static final int shimmer_view_container = 2131363182;
    public static final int shimmer_view_pager_container = 2131363183;
    public static final int shippingAddressLabel = 2131363184;
    public static final int shippingCard = 2131363185;
    public static final int shippingDiscountLabel = 2131363186;
    public static final int shippingDiscountValueLabel = 2131363187;
    public static final int shippingInformation = 2131363188;
    public static final int shippingLabel = 2131363189;
    public static final int shippingMethod = 2131363190;
    public static final int shippingMethodLabel = 2131363191;
    public static final int shippingMethodToggle = 2131363192;
    public static final int shippingName = 2131363193;
    public static final int shippingValueLabel = 2131363194;
    public static final int shipping_method_back_button = 2131363195;
    public static final int shipping_method_body_text_view = 2131363196;
    public static final int shipping_method_cancel_button = 2131363197;
    public static final int shipping_method_confirm_button = 2131363198;
    public static final int shipping_method_recycler_view = 2131363199;
    public static final int shipping_method_status_progress_bar = 2131363200;
    public static final int shipping_method_title_text_view = 2131363201;
    public static final int shop = 2131363202;
    public static final int shopAllArrowIcon = 2131363203;
    public static final int shopAllButton = 2131363204;
    public static final int shopAllDealsClickMask = 2131363205;
    public static final int shopAllDoorbstersClickMask = 2131363206;
    public static final int shopAllLabel = 2131363207;
    public static final int shopButton = 2131363208;
    public static final int shop_looks_carousel = 2131363209;
    public static final int shop_now_button = 2131363210;
    public static final int shortcut = 2131363211;
    public static final int shouldAddBilling = 2131363212;
    public static final int showBarcodesButton = 2131363213;
    public static final int showBarcodesButtonLabel = 2131363214;
    public static final int showCustom = 2131363215;
    public static final int showHome = 2131363216;
    public static final int showItemsButton = 2131363217;
    public static final int showTitle = 2131363218;
    public static final int sign_in_button = 2131363219;
    public static final int sign_in_create_account_button = 2131363220;
    public static final int sign_in_text_view = 2131363221;
    public static final int simple_item_text_view = 2131363222;
    public static final int simple_list_recycler_view = 2131363223;
    public static final int sin = 2131363224;
    public static final int size1 = 2131363225;
    public static final int size2 = 2131363226;
    public static final int size3 = 2131363227;
    public static final int sizeColorQuantityLabel = 2131363228;
    public static final int size_carousel = 2131363229;
    public static final int size_carousel_layout = 2131363230;
    public static final int size_chart_label = 2131363231;
    public static final int size_label = 2131363232;
    public static final int size_modifier_container = 2131363233;
    public static final int size_recycler_view = 2131363234;
    public static final int size_save_button = 2131363235;
    public static final int size_text_view = 2131363236;
    public static final int size_title_text_view = 2131363237;
    public static final int skipCollapsed = 2131363238;
    public static final int skiphop_offers_checkbox = 2131363239;
    public static final int slide = 2131363240;
    public static final int slide_up_cancel_Button = 2131363241;
    public static final int slide_up_confirm_button = 2131363242;
    public static final int smallLabel = 2131363243;
    public static final int snackbar_action = 2131363244;
    public static final int snackbar_text = 2131363245;
    public static final int snap = 2131363246;
    public static final int snapMargins = 2131363247;
    public static final int software = 2131363248;
    public static final int sortButton = 2131363249;
    public static final int sortCheckBox = 2131363250;
    public static final int sortFavoritesList = 2131363251;
    public static final int sort_filter_button = 2131363252;
    public static final int sort_product_container = 2131363253;
    public static final int sort_text_view = 2131363254;
    public static final int spacer = 2131363255;
    public static final int splash_image_view = 2131363256;
    public static final int spline = 2131363257;
    public static final int split_action_bar = 2131363258;
    public static final int spread = 2131363259;
    public static final int spread_inside = 2131363260;
    public static final int square = 2131363261;
    public static final int src_atop = 2131363262;
    public static final int src_in = 2131363263;
    public static final int src_over = 2131363264;
    public static final int staggeredGuideline = 2131363265;
    public static final int standard = 2131363266;
    public static final int star = 2131363267;
    public static final int stars = 2131363268;
    public static final int stars_bg_image_view = 2131363269;
    public static final int start = 2131363270;
    public static final int startHorizontal = 2131363271;
    public static final int startVertical = 2131363272;
    public static final int start_image_view = 2131363273;
    public static final int staticLayout = 2131363274;
    public static final int staticPostLayout = 2131363275;
    public static final int status_bar_latest_event_content = 2131363276;
    public static final int step_one_background = 2131363277;
    public static final int step_three_background = 2131363278;
    public static final int step_three_indicator = 2131363279;
    public static final int step_two_background = 2131363280;
    public static final int step_two_indicator = 2131363281;
    public static final int steps_indicator = 2131363282;
    public static final int steps_layout = 2131363283;
    public static final int sthItemsList = 2131363284;
    public static final int sthItemsListHeader = 2131363285;
    /**
     * The four sticky_footer_ names take 2131363286 to 2131363289. Several other fields embed the
     * same endings, for instance header_msrp_text_view (2131362478), msrp_text_view (2131362756)
     * and shimmer_msrp_text_view (2131363169), and each has a different value.
     */
    public static final int sticky_footer_add_to_cart_button = 2131363286;
    public static final int sticky_footer_discount_percentage_text_view = 2131363287;
    public static final int sticky_footer_msrp_text_view = 2131363288;
    public static final int sticky_footer_price_text_view = 2131363289;
    public static final int stop = 2131363290;
    public static final int storeCityStateZipLabel = 2131363291;
    public static final int storeClosingLabel = 2131363292;
    public static final int storeContainer = 2131363293;
    public static final int storeFulfillmentGroup = 2131363294;
    public static final int storeItemContainer = 2131363295;
    public static final int storeLocatorFragment = 2131363296;
    public static final int storeMap = 2131363297;
    public static final int storeNameLabel = 2131363298;
    public static final int storeStreetAddressLabel1 = 2131363299;
    public static final int storeStreetAddressLabel2 = 2131363300;
    public static final int storeTileLayout = 2131363301;
    public static final int storeTitleText = 2131363302;
    public static final int store_name_text_view = 2131363303;
    public static final int store_name_wrapper = 2131363304;
    public static final int stretch = 2131363305;
    public static final int styleId = 2131363306;
    public static final int styleLabel = 2131363307;
    /**
     * Forty-seven stylitics_ names fill 2131363308 through 2131363354, from
     * stylitics_bottom_sheet_back_button to stylitics_tile_unchecked. A range test between those
     * two values would match exactly this group while the list order stays as it is.
     */
    public static final int stylitics_bottom_sheet_back_button = 2131363308;
    public static final int stylitics_bottom_sheet_brand_logo = 2131363309;
    public static final int stylitics_bottom_sheet_close_button = 2131363310;
    public static final int stylitics_bottom_sheet_confirm_button = 2131363311;
    public static final int stylitics_bottom_sheet_container = 2131363312;
    public static final int stylitics_bottom_sheet_continue_button = 2131363313;
    public static final int stylitics_bottom_sheet_divider = 2131363314;
    public static final int stylitics_bottom_sheet_pick_label = 2131363315;
    public static final int stylitics_bottom_sheet_product_name = 2131363316;
    public static final int stylitics_bottom_sheet_recycler_view = 2131363317;
    public static final int stylitics_bottom_sheet_recycler_view_size = 2131363318;
    public static final int stylitics_bottom_sheet_scroll_container = 2131363319;
    public static final int stylitics_bottom_sheet_selected_label_savings = 2131363320;
    public static final int stylitics_bottom_sheet_selected_total_count = 2131363321;
    public static final int stylitics_bottom_sheet_selected_total_price = 2131363322;
    public static final int stylitics_bottom_sheet_selected_total_savings = 2131363323;
    public static final int stylitics_bottom_sheet_selection_title = 2131363324;
    public static final int stylitics_bottom_sheet_size_carousel = 2131363325;
    public static final int stylitics_bottom_sheet_size_chart_container = 2131363326;
    public static final int stylitics_bottom_sheet_size_chart_link = 2131363327;
    public static final int stylitics_bottom_sheet_size_chart_web_view = 2131363328;
    public static final int stylitics_bottom_sheet_size_selection_constraints = 2131363329;
    public static final int stylitics_bottom_sheet_size_selection_container = 2131363330;
    public static final int stylitics_bottom_sheet_size_title = 2131363331;
    public static final int stylitics_bottom_sheet_wv_back_button = 2131363332;
    public static final int stylitics_bottom_sheet_wv_title = 2131363333;
    public static final int stylitics_card_view = 2131363334;
    public static final int stylitics_card_view_container = 2131363335;
    public static final int stylitics_checked = 2131363336;
    public static final int stylitics_continue_end = 2131363337;
    public static final int stylitics_continue_start = 2131363338;
    public static final int stylitics_image_view = 2131363339;
    public static final int stylitics_out_of_stock_overlay = 2131363340;
    public static final int stylitics_selected_card_view = 2131363341;
    public static final int stylitics_selected_card_view_container = 2131363342;
    public static final int stylitics_selected_discount_text_view = 2131363343;
    public static final int stylitics_selected_guideline = 2131363344;
    public static final int stylitics_selected_image_view = 2131363345;
    public static final int stylitics_selected_msrp_text_view = 2131363346;
    public static final int stylitics_selected_price_text_view = 2131363347;
    public static final int stylitics_selected_remove = 2131363348;
    public static final int stylitics_selected_remove_tile = 2131363349;
    public static final int stylitics_size_chart_closed = 2131363350;
    public static final int stylitics_size_chart_selected = 2131363351;
    public static final int stylitics_tile_checked = 2131363352;
    public static final int stylitics_tile_out_of_stock = 2131363353;
    public static final int stylitics_tile_unchecked = 2131363354;
    public static final int sub_title_text_view = 2131363355;
    public static final int subheader = 2131363356;
    public static final int submenuarrow = 2131363357;
    public static final int submit_area = 2131363358;
    public static final int subtotalLabel = 2131363359;
    public static final int subtotalValueLabel = 2131363360;
    public static final int summaryAfterpay = 2131363361;
    public static final int summaryBarrier = 2131363362;
    public static final int summaryTitleLabel = 2131363363;
    public static final int tabMode = 2131363364;
    public static final int tab_details_layout = 2131363365;
    public static final int tab_progress_layout = 2131363366;
    public static final int tabs = 2131363367;
    /**
     * The nine tag_ names fill 2131363368 through 2131363376. They obey the same uniqueness as
     * every other field, so each can serve as a distinct int key.
     */
    public static final int tag_accessibility_actions = 2131363368;
    public static final int tag_accessibility_clickable_spans = 2131363369;
    public static final int tag_accessibility_heading = 2131363370;
    public static final int tag_accessibility_pane_title = 2131363371;
    public static final int tag_navigation_destination_id = 2131363372;
    public static final int tag_screen_reader_focusable = 2131363373;
    public static final int tag_transition_group = 2131363374;
    public static final int tag_unhandled_key_event_manager = 2131363375;
    public static final int tag_unhandled_key_listeners = 2131363376;
    public static final int taxLabel = 2131363377;
    public static final int taxValueLabel = 2131363378;
    public static final int termsAndConditions = 2131363379;
    public static final int terms_and_conditions = 2131363380;
    public static final int terms_privacy_text_view = 2131363381;
    public static final int terrain = 2131363382;
    /**
     * The four test_ names take 2131363383 to 2131363386, as a checkbox pair followed by a
     * radiobutton pair. Within each pair the android_ form comes before the app_ form.
     */
    public static final int test_checkbox_android_button_tint = 2131363383;
    public static final int test_checkbox_app_button_tint = 2131363384;
    public static final int test_radiobutton_android_button_tint = 2131363385;
    public static final int test_radiobutton_app_button_tint = 2131363386;
    public static final int text = 2131363387;
    public static final int text1 = 2131363388;
    public static final int text2 = 2131363389;
    public static final int textEnd = 2131363390;
    public static final int textSpacerNoButtons = 2131363391;
    public static final int textSpacerNoTitle = 2131363392;
    public static final int textStart = 2131363393;
    public static final int textWatcher = 2131363394;
    public static final int text_input_end_icon = 2131363395;
    public static final int text_input_start_icon = 2131363396;
    public static final int textinput_counter = 2131363397;
    public static final int textinput_error = 2131363398;
    public static final int textinput_helper_text = 2131363399;
    public static final int textinput_placeholder = 2131363400;
    public static final int textinput_prefix_text = 2131363401;
    public static final int textinput_suffix_text = 2131363402;
    public static final int thing_proto = 2131363403;
    public static final int thirdItemImage = 2131363404;
    public static final int tileLayout = 2131363405;
    public static final int time = 2131363406;
    public static final int title = 2131363407;
    public static final int titleDividerNoCustom = 2131363408;
    public static final int title_carousel = 2131363409;
    public static final int title_template = 2131363410;
    public static final int title_text_view = 2131363411;
    public static final int toggle = 2131363412;
    public static final int toggleGuideline = 2131363413;
    public static final int toggle_badge_cart_count_update = 2131363414;
    public static final int toggle_checked_states = 2131363415;
    public static final int toggle_menu_cart_add_product_finish = 2131363416;
    public static final int toggle_menu_cart_add_product_initial = 2131363417;
    public static final int toolbar_background = 2131363418;
    public static final int toolbar_image = 2131363419;
    public static final int top = 2131363420;
    public static final int topPanel = 2131363421;
    public static final int top_border = 2131363422;
    public static final int top_to_bottom = 2131363423;
    public static final int total = 2131363424;
    public static final int totalLabel = 2131363425;
    public static final int totalValueLabel = 2131363426;
    public static final int touch_outside = 2131363427;
    public static final int transitionToEnd = 2131363428;
    public static final int transitionToStart = 2131363429;
    public static final int transition_current_scene = 2131363430;
    public static final int transition_layout_save = 2131363431;
    public static final int transition_position = 2131363432;
    public static final int transition_scene_layoutid_cache = 2131363433;
    public static final int transition_transform = 2131363434;
    public static final int triangle = 2131363435;
    /**
     * Forty-three tv names, from tvAddressLine1 to tvViewMoreLink, fill 2131363436 through
     * 2131363478. The six tv_ names with an underscore follow right after, at 2131363479 to
     * 2131363484.
     */
    public static final int tvAddressLine1 = 2131363436;
    public static final int tvAlertTitle = 2131363437;
    public static final int tvBody = 2131363438;
    public static final int tvCopyright = 2131363439;
    public static final int tvElvetro = 2131363440;
    public static final int tvDay = 2131363441;
    public static final int tvDirections = 2131363442;
    public static final int tvDisclaimer = 2131363443;
    public static final int tvEmailConfirmation = 2131363444;
    public static final int tvExclamationImage = 2131363445;
    public static final int tvFilterCount = 2131363446;
    public static final int tvFilterLabel = 2131363447;
    public static final int tvFilterValue = 2131363448;
    public static final int tvHeader = 2131363449;
    public static final int tvHours = 2131363450;
    /**
     * The tvHours names are ordered as text, not by weekday: tvHoursFri 2131363451, tvHoursLabel
     * 2131363452, tvHoursMon 2131363453, tvHoursSat 2131363454, tvHoursSun 2131363455,
     * tvHoursThurs 2131363456, tvHoursTues 2131363457, tvHoursWed 2131363458. A day index
     * therefore cannot be added to a base to reach a field. Tuesday, one day after Monday, is four
     * values higher.
     */
    public static final int tvHoursFri = 2131363451;
    public static final int tvHoursLabel = 2131363452;
    public static final int tvHoursMon = 2131363453;
    public static final int tvHoursSat = 2131363454;
    public static final int tvHoursSun = 2131363455;
    public static final int tvHoursThurs = 2131363456;
    public static final int tvHoursTues = 2131363457;
    public static final int tvHoursWed = 2131363458;
    public static final int tvLink = 2131363459;
    public static final int tvName = 2131363460;
    public static final int tvOrderNumberTotal = 2131363461;
    public static final int tvPayments = 2131363462;
    public static final int tvPhoneNumber = 2131363463;
    public static final int tvResponse = 2131363464;
    public static final int tvSelectedStore = 2131363465;
    public static final int tvShop = 2131363466;
    public static final int tvSignup = 2131363467;
    public static final int tvStatus = 2131363468;
    public static final int tvStatusDescription = 2131363469;
    public static final int tvStatusHeader = 2131363470;
    public static final int tvStatusUpdate = 2131363471;
    public static final int tvStoreAddress = 2131363472;
    public static final int tvStoreLink = 2131363473;
    public static final int tvStoreName = 2131363474;
    public static final int tvSubHeader1 = 2131363475;
    public static final int tvSubHeader2 = 2131363476;
    public static final int tvTitle = 2131363477;
    public static final int tvViewMoreLink = 2131363478;
    /**
     * tv_title (2131363484) is separate from tvTitle (2131363477), title (2131363407) and
     * title_text_view (2131363411). All four compile wherever an int id is expected.
     */
    public static final int tv_clear_button = 2131363479;
    public static final int tv_close_button = 2131363480;
    public static final int tv_product_discount = 2131363481;
    public static final int tv_product_msrp = 2131363482;
    public static final int tv_product_price = 2131363483;
    public static final int tv_title = 2131363484;
    public static final int unchecked = 2131363485;
    /**
     * underline, underline2 and underline3 take 2131363486 to 2131363488. As with dottedLine, the
     * digit matches the offset here only because no other name sorts between them.
     */
    public static final int underline = 2131363486;
    public static final int underline2 = 2131363487;
    public static final int underline3 = 2131363488;
    public static final int uniform = 2131363489;
    public static final int unlabeled = 2131363490;
    public static final int up = 2131363491;
    public static final int updateInfoButton = 2131363492;
    public static final int update_button = 2131363493;
    public static final int updatedLine1 = 2131363494;
    public static final int updatedLine2 = 2131363495;
    public static final int url = 2131363496;
    public static final int useLogo = 2131363497;
    public static final int validity = 2131363498;
    public static final int vehicleImage = 2131363499;
    public static final int vehicleName = 2131363500;
    public static final int vehicleSelector = 2131363501;
    public static final int vehicle_carousel = 2131363502;
    public static final int vehicle_label = 2131363503;
    public static final int vertical = 2131363504;
    public static final int verticalBadgeGuideline = 2131363505;
    public static final int vertical_guideline = 2131363506;
    public static final int vertical_list = 2131363507;
    public static final int video = 2131363508;
    public static final int video_view = 2131363509;
    public static final int viewContainer = 2131363510;
    public static final int viewContentContainer = 2131363511;
    public static final int viewDetailsContainer = 2131363512;
    public static final int viewDetailsScrollContainer = 2131363513;
    public static final int viewFinderMessage = 2131363514;
    public static final int viewHeaderContainer = 2131363515;
    public static final int viewSizeScrollContainer = 2131363516;
    public static final int viewTopContainer = 2131363517;
    public static final int view_click_mask = 2131363518;
    public static final int view_more_less_button = 2131363519;
    public static final int view_more_less_container = 2131363520;
    public static final int view_offset_helper = 2131363521;
    public static final int view_pager = 2131363522;
    public static final int visible = 2131363523;
    public static final int visible_removing_fragment_view_tag = 2131363524;
    public static final int visual_filter_carousel = 2131363525;
    public static final int whiteOnBlack = 2131363526;
    public static final int wide = 2131363527;
    public static final int withText = 2131363528;
    public static final int withinBounds = 2131363529;
    public static final int wrap = 2131363530;
    public static final int wrap_content = 2131363531;
    public static final int write_review_text_view = 2131363532;
    /**
     * Final field and top of the run at 2131363533, which is 1741 above the first value,
     * 2131361792. It stays 16120114 below Integer.MAX_VALUE (2147483647), so every literal is a
     * positive int and no initializer overflows.
     */
    public static final int zero_corner_chip = 2131363533;
}
