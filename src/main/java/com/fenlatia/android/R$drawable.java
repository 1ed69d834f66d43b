/*
 * Gives each drawable resource a named int constant, so other code can pass a name such as ic_cart
 * instead of a bare number when it asks the platform for an image, selector or shape. Nothing here
 * runs: there are no methods and no instance state, and every field is public static final. The
 * values rise by exactly one per line, from 0x7f080009 to 0x7f0801b7, so no two names share an id.
 * Each constant is inlined into any class that reads it, so a changed value reaches only callers
 * that are recompiled, and each value must match the packaged resource table or the platform's
 * drawable lookup throws Resources.NotFoundException.
 */
package com.fenlatia.android;

/**
 * Final, so it cannot be subclassed. With no declared constructor the compiler adds a public
 * no-argument one, but an instance carries nothing, because every member is static. Callers read
 * the fields through the class name. Since each is a compile-time constant, a field can also serve
 * as a case label in a switch on a view or drawable id.
 */
public final class R$drawable {
	  /**
	   * Lowest value in the class: 0x7f080009 is 2131230729 in decimal, well below
	   * Integer.MAX_VALUE (2147483647), so every id here is a positive int. The highest,
	   * 0x7f0801b7, is 2131231159, and no subtraction of one id from another can overflow. Because
	   * the ids are contiguous, a field's position gives its value: the nth field after this one
	   * holds 0x7f080009 + n.
	   */
	  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
	  public static final int abc_action_bar_item_background_material = 0x7f08000a;
	  public static final int abc_btn_borderless_material = 0x7f08000b;
	  public static final int abc_btn_check_material = 0x7f08000c;
	  public static final int abc_btn_check_material_anim = 0x7f08000d;
	  /**
	   * The _000 and _015 suffixes name two separate drawables with two ids, 0x7f08000e and
	   * 0x7f08000f. Nothing in this class links them as frames of one animation, so any code that
	   * plays them in order must hold both ids itself.
	   */
	  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
	  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
	  public static final int abc_btn_colored_material = 0x7f080010;
	  public static final int abc_btn_default_mtrl_shape = 0x7f080011;
	  public static final int abc_btn_radio_material = 0x7f080012;
	  public static final int abc_btn_radio_material_anim = 0x7f080013;
	  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
	  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
	  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
	  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
	  public static final int abc_cab_background_internal_bg = 0x7f080018;
	  public static final int abc_cab_background_top_material = 0x7f080019;
	  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
	  public static final int abc_control_background_material = 0x7f08001b;
	  public static final int abc_dialog_material_background = 0x7f08001c;
	  public static final int abc_edit_text_material = 0x7f08001d;
	  public static final int abc_ic_ab_back_material = 0x7f08001e;
	  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
	  public static final int abc_ic_clear_material = 0x7f080020;
	  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
	  public static final int abc_ic_go_search_api_material = 0x7f080022;
	  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
	  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
	  public static final int abc_ic_menu_overflow_material = 0x7f080025;
	  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
	  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
	  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
	  public static final int abc_ic_search_api_material = 0x7f080029;
	  public static final int abc_ic_star_black_16dp = 0x7f08002a;
	  public static final int abc_ic_star_black_36dp = 0x7f08002b;
	  public static final int abc_ic_star_black_48dp = 0x7f08002c;
	  public static final int abc_ic_star_half_black_16dp = 0x7f08002d;
	  public static final int abc_ic_star_half_black_36dp = 0x7f08002e;
	  public static final int abc_ic_star_half_black_48dp = 0x7f08002f;
	  public static final int abc_ic_voice_search_api_material = 0x7f080030;
	  /**
	   * Dark and light variants are separate constants one apart (0x7f080031 and 0x7f080032).
	   * Nothing here picks between them by theme; the caller chooses the variant by choosing the
	   * field.
	   */
	  public static final int abc_item_background_holo_dark = 0x7f080031;
	  public static final int abc_item_background_holo_light = 0x7f080032;
	  public static final int abc_list_divider_material = 0x7f080033;
	  public static final int abc_list_divider_mtrl_alpha = 0x7f080034;
	  public static final int abc_list_focused_holo = 0x7f080035;
	  public static final int abc_list_longpressed_holo = 0x7f080036;
	  public static final int abc_list_pressed_holo_dark = 0x7f080037;
	  public static final int abc_list_pressed_holo_light = 0x7f080038;
	  /**
	   * These four list-selector pairs follow the same pattern: each _dark entry sits just before
	   * its _light partner. For example abc_list_selector_holo_dark is 0x7f08003d and its light
	   * form is 0x7f08003e. Even so, code should refer to the names and never add or subtract one
	   * to reach a partner, since the order comes only from the current set of names.
	   */
	  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080039;
	  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003a;
	  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003b;
	  public static final int abc_list_selector_disabled_holo_light = 0x7f08003c;
	  public static final int abc_list_selector_holo_dark = 0x7f08003d;
	  public static final int abc_list_selector_holo_light = 0x7f08003e;
	  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003f;
	  public static final int abc_popup_background_mtrl_mult = 0x7f080040;
	  public static final int abc_ratingbar_indicator_material = 0x7f080041;
	  public static final int abc_ratingbar_material = 0x7f080042;
	  public static final int abc_ratingbar_small_material = 0x7f080043;
	  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080044;
	  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080045;
	  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080046;
	  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080047;
	  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080048;
	  public static final int abc_seekbar_thumb_material = 0x7f080049;
	  public static final int abc_seekbar_tick_mark_material = 0x7f08004a;
	  public static final int abc_seekbar_track_material = 0x7f08004b;
	  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004c;
	  public static final int abc_spinner_textfield_background_material = 0x7f08004d;
	  public static final int abc_switch_thumb_material = 0x7f08004e;
	  public static final int abc_switch_track_mtrl_alpha = 0x7f08004f;
	  public static final int abc_tab_indicator_material = 0x7f080050;
	  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051;
	  public static final int abc_text_cursor_material = 0x7f080052;
	  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080053;
	  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080054;
	  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080055;
	  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080056;
	  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080057;
	  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080058;
	  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080059;
	  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005a;
	  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005b;
	  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005c;
	  public static final int abc_textfield_search_material = 0x7f08005d;
	  public static final int abc_vector_test = 0x7f08005e;
	  /**
	   * The badge and pay-now button entries differ only by their color-pair suffix, and each pair
	   * has its own id. The seven that start here run 0x7f08005f through 0x7f080065. The badge
	   * group has four entries and the button group three, so a caller cannot assume that every
	   * badge color has a matching button id in this block.
	   */
	  public static final int afterpay_badge_black_on_mint = 0x7f08005f;
	  public static final int afterpay_badge_black_on_white = 0x7f080060;
	  public static final int afterpay_badge_mint_on_black = 0x7f080061;
	  public static final int afterpay_badge_white_on_black = 0x7f080062;
	  public static final int afterpay_button_pay_now_black_on_mint = 0x7f080063;
	  public static final int afterpay_button_pay_now_mint_on_black = 0x7f080064;
	  public static final int afterpay_button_pay_now_white_on_black = 0x7f080065;
	  public static final int afterpay_logo = 0x7f080066;
	  public static final int amex_logo = 0x7f080067;
	  public static final int available_overlay = 0x7f080068;
	  public static final int avd_hide_password = 0x7f080069;
	  public static final int avd_show_password = 0x7f08006a;
	  public static final int back = 0x7f08006b;
	  public static final int badge_circle = 0x7f08006c;
	  public static final int bg_alert = 0x7f08006d;
	  public static final int bg_bottom_sheet_dialog_fragment = 0x7f08006e;
	  public static final int bg_promo_input = 0x7f08006f;
	  public static final int bg_rewards_stars = 0x7f080070;
	  public static final int bg_show_barcodes = 0x7f080071;
	  public static final int blue_call = 0x7f080072;
	  public static final int blue_direction = 0x7f080073;
	  public static final int bottom_nav_icon_selector = 0x7f080074;
	  public static final int bottom_navigation_background = 0x7f080075;
	  public static final int bottom_navigation_color_selector = 0x7f080076;
	  /**
	   * The checked and unchecked states, and the transition animations between them, are four
	   * distinct ids (0x7f080077 to 0x7f08007a). A selector or animated-state drawable that
	   * switches between them refers to them by name, so renaming any of these fields breaks
	   * compilation of those references.
	   */
	  public static final int btn_checkbox_checked_mtrl = 0x7f080077;
	  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080078;
	  public static final int btn_checkbox_unchecked_mtrl = 0x7f080079;
	  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08007a;
	  public static final int btn_radio_off_mtrl = 0x7f08007b;
	  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08007c;
	  public static final int btn_radio_on_mtrl = 0x7f08007d;
	  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08007e;
	  public static final int bubble = 0x7f08007f;
	  public static final int cart_header_bg = 0x7f080080;
	  public static final int cart_product_card_bg = 0x7f080081;
	  public static final int cart_summary_dotted_line = 0x7f080082;
	  /**
	   * The ids are not sorted strictly by name. This entry falls between cart_summary_dotted_line
	   * (0x7f080082) and carterslogo (0x7f080084) and still takes the next value, 0x7f080083. A
	   * maintainer should never predict an id from alphabetical position.
	   */
	  public static final int fenlatia_et_cursor = 0x7f080083;
	  public static final int carterslogo = 0x7f080084;
	  public static final int category_circle = 0x7f080085;
	  public static final int category_tab_indicator = 0x7f080086;
	  public static final int check_box_selector = 0x7f080087;
	  public static final int chevron_right = 0x7f080088;
	  /**
	   * Card-brand icons here (0x7f08008a to 0x7f08008f) have their own ids, separate from the
	   * similar brand logos further down such as amex_logo (0x7f080067) and ic_visa (0x7f080132).
	   * Code that maps a card type to an image must name the specific constant it wants, because
	   * the two sets are unrelated numerically.
	   */
	  public static final int cio_card_io_logo = 0x7f080089;
	  public static final int cio_ic_amex = 0x7f08008a;
	  public static final int cio_ic_discover = 0x7f08008b;
	  public static final int cio_ic_jcb = 0x7f08008c;
	  public static final int cio_ic_mastercard = 0x7f08008d;
	  public static final int cio_ic_paypal_monogram = 0x7f08008e;
	  public static final int cio_ic_visa = 0x7f08008f;
	  public static final int cio_paypal_logo = 0x7f080090;
	  public static final int circular_shape = 0x7f080091;
	  public static final int clearpay_badge_black_on_mint = 0x7f080092;
	  public static final int clearpay_badge_black_on_white = 0x7f080093;
	  public static final int clearpay_badge_mint_on_black = 0x7f080094;
	  public static final int clearpay_badge_white_on_black = 0x7f080095;
	  public static final int clearpay_button_pay_now_black_on_mint = 0x7f080096;
	  public static final int clearpay_button_pay_now_black_on_white = 0x7f080097;
	  public static final int clearpay_button_pay_now_mint_on_black = 0x7f080098;
	  public static final int clearpay_button_pay_now_white_on_black = 0x7f080099;
	  public static final int close = 0x7f08009a;
	  public static final int cms_button_selector = 0x7f08009b;
	  public static final int cobranded_logo = 0x7f08009c;
	  public static final int color_carousel_selector = 0x7f08009d;
	  public static final int color_circular_shape = 0x7f08009e;
	  public static final int color_selected_circular_shape = 0x7f08009f;
	  public static final int color_unavailable_overlay = 0x7f0800a0;
	  public static final int common_full_open_on_phone = 0x7f0800a1;
	  /**
	   * The sign-in button images come in icon and text forms, each with dark, light, focused,
	   * normal, normal_background and disabled variants, eighteen ids from 0x7f0800a2 to
	   * 0x7f0800b3. The two disabled entries have no dark or light split, so a theme-based choice
	   * must fall back to them by name.
	   */
	  public static final int common_google_signin_btn_icon_dark = 0x7f0800a2;
	  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0800a3;
	  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0800a4;
	  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0800a5;
	  public static final int common_google_signin_btn_icon_disabled = 0x7f0800a6;
	  public static final int common_google_signin_btn_icon_light = 0x7f0800a7;
	  public static final int common_google_signin_btn_icon_light_focused = 0x7f0800a8;
	  public static final int common_google_signin_btn_icon_light_normal = 0x7f0800a9;
	  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0800aa;
	  public static final int common_google_signin_btn_text_dark = 0x7f0800ab;
	  public static final int common_google_signin_btn_text_dark_focused = 0x7f0800ac;
	  public static final int common_google_signin_btn_text_dark_normal = 0x7f0800ad;
	  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0800ae;
	  public static final int common_google_signin_btn_text_disabled = 0x7f0800af;
	  public static final int common_google_signin_btn_text_light = 0x7f0800b0;
	  public static final int common_google_signin_btn_text_light_focused = 0x7f0800b1;
	  public static final int common_google_signin_btn_text_light_normal = 0x7f0800b2;
	  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0800b3;
	  public static final int credit_card = 0x7f0800b4;
	  public static final int curationsui_bv = 0x7f0800b5;
	  public static final int curationsui_facebook = 0x7f0800b6;
	  public static final int curationsui_google_plus = 0x7f0800b7;
	  public static final int curationsui_instagram = 0x7f0800b8;
	  public static final int curationsui_pinterest = 0x7f0800b9;
	  public static final int curationsui_play = 0x7f0800ba;
	  public static final int curationsui_twitter = 0x7f0800bb;
	  public static final int curationsui_youtube = 0x7f0800bc;
	  /**
	   * Another break in name order: these five entries sit after the curationsui block and before
	   * design_, yet they take the next ids, 0x7f0800bd through 0x7f0800c1. This confirms that
	   * value order follows line order here, not spelling.
	   */
	  public static final int elvetro_confirmed_view_image = 0x7f0800bd;
	  public static final int elvetro_switch_background = 0x7f0800be;
	  public static final int elvetro_switch_option_rounded = 0x7f0800bf;
	  public static final int elvetro_switch_option_rounded_disabled = 0x7f0800c0;
	  public static final int elvetro_switch_option_text_color = 0x7f0800c1;
	  /**
	   * The design_ entries start at 0x7f0800c2. design_ic_visibility and design_ic_visibility_off
	   * are adjacent ids for the two states of a password-visibility icon. Code that toggles
	   * between them must keep both constants, because neither can be derived from the other.
	   */
	  public static final int design_bottom_navigation_item_background = 0x7f0800c2;
	  public static final int design_fab_background = 0x7f0800c3;
	  public static final int design_ic_visibility = 0x7f0800c4;
	  public static final int design_ic_visibility_off = 0x7f0800c5;
	  public static final int design_password_eye = 0x7f0800c6;
	  public static final int design_snackbar_background = 0x7f0800c7;
	  public static final int dino_image = 0x7f0800c8;
	  public static final int disabled_button_selector = 0x7f0800c9;
	  public static final int discover_logo = 0x7f0800ca;
	  public static final int divider = 0x7f0800cb;
	  public static final int email_graphic = 0x7f0800cc;
	  public static final int empty_cart_placeholder = 0x7f0800cd;
	  public static final int et_location_search_background = 0x7f0800ce;
	  public static final int filter_circle = 0x7f0800cf;
	  public static final int filter_rect_button_selector = 0x7f0800d0;
	  public static final int filter_sort_image = 0x7f0800d1;
	  public static final int generic_card_image = 0x7f0800d2;
	  public static final int gift_card = 0x7f0800d3;
	  public static final int googleg_disabled_color_18 = 0x7f0800d4;
	  public static final int googleg_standard_color_18 = 0x7f0800d5;
	  public static final int gradient_button_selector = 0x7f0800d6;
	  public static final int gradient_progress = 0x7f0800d7;
	  public static final int greybg = 0x7f0800d8;
	  public static final int guest_checkout_login = 0x7f0800d9;
	  public static final int heart_empty = 0x7f0800da;
	  public static final int heart_filled = 0x7f0800db;
	  public static final int home_container_background = 0x7f0800dc;
	  public static final int house_illustration = 0x7f0800dd;
	  public static final int how_it_works = 0x7f0800de;
	  /**
	   * The ic_ run is the largest block in the class: it spans from 0x7f0800df here to
	   * ic_x_icon_red at 0x7f080135, so 87 ids. Within it, names with size suffixes such as _16,
	   * _24 or _8 are separate drawables and not scaled forms of one image, since each has its own
	   * value.
	   */
	  public static final int ic_account = 0x7f0800df;
	  public static final int ic_account_menu_card = 0x7f0800e0;
	  public static final int ic_account_menu_gear = 0x7f0800e1;
	  public static final int ic_account_menu_kids = 0x7f0800e2;
	  public static final int ic_account_menu_order = 0x7f0800e3;
	  public static final int ic_afterpay_pie_payments = 0x7f0800e4;
	  public static final int ic_afterpay_shop = 0x7f0800e5;
	  public static final int ic_afterpay_signup = 0x7f0800e6;
	  /**
	   * The number at the end of a name is part of the name only. ic_arrow_down_6 (0x7f0800e7) and
	   * ic_down_arrow_8 (0x7f080101) are unrelated ids, so nothing in the suffix can be used to
	   * compute a value.
	   */
	  public static final int ic_arrow_down_6 = 0x7f0800e7;
	  public static final int ic_barcode = 0x7f0800e8;
	  public static final int ic_baseline_sort_24 = 0x7f0800e9;
	  /**
	   * Empty and filled star images come in two sizes, giving four ids: 0x7f0800ea and 0x7f0800eb
	   * for _15, and 0x7f0800ec and 0x7f0800ed for _24. A rating display that fills stars must
	   * pick both ids of the same size, or it will mix image sizes.
	   */
	  public static final int ic_baseline_star_15_empty = 0x7f0800ea;
	  public static final int ic_baseline_star_15_filled = 0x7f0800eb;
	  public static final int ic_baseline_star_24_empty = 0x7f0800ec;
	  public static final int ic_baseline_star_24_filled = 0x7f0800ed;
	  public static final int ic_bike = 0x7f0800ee;
	  public static final int ic_camera = 0x7f0800ef;
	  public static final int ic_card = 0x7f0800f0;
	  public static final int ic_cart = 0x7f0800f1;
	  public static final int ic_check_blue = 0x7f0800f2;
	  public static final int ic_check_circle = 0x7f0800f3;
	  public static final int ic_checked_box_unchecked = 0x7f0800f4;
	  public static final int ic_checkmark_white = 0x7f0800f5;
	  public static final int ic_chevron = 0x7f0800f6;
	  public static final int ic_chevron_right = 0x7f0800f7;
	  public static final int ic_close = 0x7f0800f8;
	  public static final int ic_close_black_24 = 0x7f0800f9;
	  public static final int ic_close_round = 0x7f0800fa;
	  public static final int ic_convertible = 0x7f0800fb;
	  public static final int ic_current_location = 0x7f0800fc;
	  public static final int ic_delete_promo = 0x7f0800fd;
	  public static final int ic_divider_line = 0x7f0800fe;
	  public static final int ic_down_arrow_16 = 0x7f0800ff;
	  public static final int ic_down_arrow_24 = 0x7f080100;
	  public static final int ic_down_arrow_8 = 0x7f080101;
	  public static final int ic_edit_gray = 0x7f080102;
	  public static final int ic_filter_arrow_right = 0x7f080103;
	  public static final int ic_giftbox = 0x7f080104;
	  public static final int ic_griffon_active = 0x7f080105;
	  public static final int ic_griffon_inactive = 0x7f080106;
	  public static final int ic_heart = 0x7f080107;
	  public static final int ic_home = 0x7f080108;
	  public static final int ic_image_not_found = 0x7f080109;
	  public static final int ic_info_24 = 0x7f08010a;
	  /**
	   * The launcher entries are ordinary drawable ids like all the others in this class. These
	   * five run 0x7f08010b through 0x7f08010f, and the _round and _background forms are each
	   * separate resources with their own values.
	   */
	  public static final int ic_launcher_background = 0x7f08010b;
	  public static final int ic_launcher_foreground = 0x7f08010c;
	  public static final int ic_launcher_prod = 0x7f08010d;
	  public static final int ic_launcher_prod_background = 0x7f08010e;
	  public static final int ic_launcher_prod_round = 0x7f08010f;
	  public static final int ic_lock_drawable = 0x7f080110;
	  public static final int ic_lock_icon = 0x7f080111;
	  public static final int ic_logo_fenlatia = 0x7f080112;
	  public static final int ic_mastercard = 0x7f080113;
	  public static final int ic_mtrl_checked_circle = 0x7f080114;
	  public static final int ic_mtrl_chip_checked_black = 0x7f080115;
	  public static final int ic_mtrl_chip_checked_circle = 0x7f080116;
	  public static final int ic_mtrl_chip_close_circle = 0x7f080117;
	  public static final int ic_nav_account = 0x7f080118;
	  public static final int ic_nav_cart = 0x7f080119;
	  public static final int ic_nav_home = 0x7f08011a;
	  public static final int ic_nav_shop = 0x7f08011b;
	  /**
	   * Password toggle states are split across several constants in this class: these two
	   * (0x7f08011c and 0x7f08011d), the animated pair avd_hide_password and avd_show_password
	   * (0x7f080069 and 0x7f08006a), and password_toggle_selector (0x7f080166). None of them
	   * refers to another here.
	   */
	  public static final int ic_password_toggle_disabled = 0x7f08011c;
	  public static final int ic_password_toggle_enabled = 0x7f08011d;
	  public static final int ic_putback_gray = 0x7f08011e;
	  public static final int ic_rate = 0x7f08011f;
	  public static final int ic_reviews_filter_dropdown = 0x7f080120;
	  public static final int ic_save_gray = 0x7f080121;
	  public static final int ic_scan_barcode = 0x7f080122;
	  public static final int ic_search_black = 0x7f080123;
	  public static final int ic_search_black_24 = 0x7f080124;
	  public static final int ic_search_item_arrow_24 = 0x7f080125;
	  public static final int ic_secure_lock = 0x7f080126;
	  public static final int ic_sedan = 0x7f080127;
	  public static final int ic_selection_arrow = 0x7f080128;
	  public static final int ic_selector_icon_checked = 0x7f080129;
	  public static final int ic_shop = 0x7f08012a;
	  public static final int ic_sort_selected = 0x7f08012b;
	  public static final int ic_sports = 0x7f08012c;
	  public static final int ic_stat_name = 0x7f08012d;
	  public static final int ic_suv = 0x7f08012e;
	  public static final int ic_trash_gray = 0x7f08012f;
	  public static final int ic_truck = 0x7f080130;
	  public static final int ic_van = 0x7f080131;
	  public static final int ic_visa = 0x7f080132;
	  public static final int ic_wagon = 0x7f080133;
	  public static final int ic_x_black = 0x7f080134;
	  public static final int ic_x_icon_red = 0x7f080135;
	  public static final int icon_button_selector = 0x7f080136;
	  public static final int jcb_logo = 0x7f080137;
	  public static final int kebab_grey = 0x7f080138;
	  /**
	   * The three launch_ entries (0x7f080139 to 0x7f08013b) are ids only. Which one a screen
	   * shows is decided by the code that reads them, not by anything in this class.
	   */
	  public static final int launch_fenlatia = 0x7f080139;
	  public static final int launch_oshkosh = 0x7f08013a;
	  public static final int launch_skiphop = 0x7f08013b;
	  /**
	   * Unselected and selected map markers are adjacent ids, 0x7f08013c and 0x7f08013d. Marker
	   * code that swaps images on selection passes one field or the other, so both must stay in
	   * step with the packaged resources.
	   */
	  public static final int maps_marker = 0x7f08013c;
	  public static final int maps_marker_selected = 0x7f08013d;
	  public static final int material_ic_calendar_black_24dp = 0x7f08013e;
	  public static final int material_ic_clear_black_24dp = 0x7f08013f;
	  public static final int material_ic_edit_black_24dp = 0x7f080140;
	  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080141;
	  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080142;
	  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080143;
	  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080144;
	  /**
	   * These two close-button entries carry a prefix unlike the neighbouring menu_ and material_
	   * names, but they share the same sequence, 0x7f080145 and 0x7f080146. A prefix does not mark
	   * a separate id range.
	   */
	  public static final int mcsdk_iam_close_btn = 0x7f080145;
	  public static final int mcsdk_iam_ic_close = 0x7f080146;
	  /**
	   * The menu_ entries (0x7f080147 to 0x7f08014b) are distinct from the ic_nav_ entries
	   * (0x7f080118 to 0x7f08011b), even where the names suggest the same tab. Code wiring a
	   * navigation menu must use whichever set its layouts or menus name, because switching sets
	   * changes every id.
	   */
	  public static final int menu_account = 0x7f080147;
	  public static final int menu_cart = 0x7f080148;
	  public static final int menu_heart = 0x7f080149;
	  public static final int menu_home = 0x7f08014a;
	  public static final int menu_shop = 0x7f08014b;
	  public static final int mtrl_dialog_background = 0x7f08014c;
	  public static final int mtrl_dropdown_arrow = 0x7f08014d;
	  public static final int mtrl_ic_arrow_drop_down = 0x7f08014e;
	  public static final int mtrl_ic_arrow_drop_up = 0x7f08014f;
	  public static final int mtrl_ic_cancel = 0x7f080150;
	  public static final int mtrl_ic_error = 0x7f080151;
	  public static final int mtrl_popupmenu_background = 0x7f080152;
	  public static final int mtrl_popupmenu_background_dark = 0x7f080153;
	  public static final int mtrl_tabs_default_indicator = 0x7f080154;
	  public static final int navbar_drawer_background = 0x7f080155;
	  public static final int navigation_empty_icon = 0x7f080156;
	  public static final int no_reviews = 0x7f080157;
	  public static final int no_stores_image = 0x7f080158;
	  /**
	   * The notification backgrounds include normal, low and pressed forms as separate ids, twelve
	   * from 0x7f080159 through 0x7f080164. Anything that builds a notification view selects among
	   * them by name; no field here combines states.
	   */
	  public static final int notification_action_background = 0x7f080159;
	  public static final int notification_bg = 0x7f08015a;
	  public static final int notification_bg_low = 0x7f08015b;
	  public static final int notification_bg_low_normal = 0x7f08015c;
	  public static final int notification_bg_low_pressed = 0x7f08015d;
	  public static final int notification_bg_normal = 0x7f08015e;
	  public static final int notification_bg_normal_pressed = 0x7f08015f;
	  public static final int notification_icon_background = 0x7f080160;
	  public static final int notification_template_icon_bg = 0x7f080161;
	  public static final int notification_template_icon_low_bg = 0x7f080162;
	  public static final int notification_tile_bg = 0x7f080163;
	  public static final int notify_panel_notification_icon_bg = 0x7f080164;
	  public static final int oshkoshlogo = 0x7f080165;
	  public static final int password_toggle_selector = 0x7f080166;
	  public static final int payment_giftcard = 0x7f080167;
	  public static final int paypal_logo = 0x7f080168;
	  public static final int pdp_header_progress = 0x7f080169;
	  public static final int pdp_product_outline = 0x7f08016a;
	  public static final int pdp_store_button_selector = 0x7f08016b;
	  public static final int pill_background = 0x7f08016c;
	  public static final int plcc_card = 0x7f08016d;
	  public static final int plcc_tile = 0x7f08016e;
	  public static final int plp_header_bg_image = 0x7f08016f;
	  public static final int plp_no_search_results = 0x7f080170;
	  public static final int primary_button_selector = 0x7f080171;
	  public static final int primary_button_selector_no_padding = 0x7f080172;
	  public static final int question_mark = 0x7f080173;
	  /**
	   * Rating bar drawables come in two families, the plain one (0x7f080174 to 0x7f080176) and
	   * the _pdp one (0x7f080177 to 0x7f080179). Each has a composite entry followed by its empty
	   * and filled parts, so the parts of one family should not be mixed with the other.
	   */
	  public static final int ratingbar = 0x7f080174;
	  public static final int ratingbar_empty = 0x7f080175;
	  public static final int ratingbar_filled = 0x7f080176;
	  public static final int ratingbar_pdp = 0x7f080177;
	  public static final int ratingbar_pdp_empty = 0x7f080178;
	  public static final int ratingbar_pdp_filled = 0x7f080179;
	  public static final int review_header_bg = 0x7f08017a;
	  public static final int review_submitted = 0x7f08017b;
	  public static final int rewards_blue_gradient_bg = 0x7f08017c;
	  public static final int rewards_card_stars_pattern = 0x7f08017d;
	  public static final int rewards_star = 0x7f08017e;
	  public static final int rounded_consumer_segment_badge = 0x7f08017f;
	  public static final int rounded_corners_bg = 0x7f080180;
	  /**
	   * The three rounded_loading_ entries (0x7f080181 to 0x7f080183) are separate placeholder
	   * shapes for an image and two text sizes. A caller picks one per view type.
	   */
	  public static final int rounded_loading_image_view = 0x7f080181;
	  public static final int rounded_loading_text_view_large = 0x7f080182;
	  public static final int rounded_loading_text_view_small = 0x7f080183;
	  public static final int rounded_rect_button_selector = 0x7f080184;
	  public static final int rounded_seekbar_thumb = 0x7f080185;
	  public static final int search_item_arrow = 0x7f080186;
	  public static final int secondary_button_selector = 0x7f080187;
	  public static final int selected_filter_pill = 0x7f080188;
	  public static final int selected_gradient_overlay = 0x7f080189;
	  public static final int selected_store_checkmark = 0x7f08018a;
	  public static final int shape_bottom_rounded_corners = 0x7f08018b;
	  public static final int share = 0x7f08018c;
	  public static final int share_location_background = 0x7f08018d;
	  public static final int size_chart_ruler = 0x7f08018e;
	  /**
	   * Selected and unavailable overlays for sizes are separate ids (0x7f08018f and 0x7f080190),
	   * and color selection has its own set earlier, such as color_unavailable_overlay at
	   * 0x7f0800a0. An overlay meant for one kind of selection has a different value from its
	   * counterpart for the other.
	   */
	  public static final int size_selected_overlay = 0x7f08018f;
	  public static final int size_unavailable_overlay = 0x7f080190;
	  public static final int skiphoplogo = 0x7f080191;
	  public static final int slide_up_fragment_background = 0x7f080192;
	  public static final int slide_up_pdp_background = 0x7f080193;
	  public static final int sort = 0x7f080194;
	  public static final int splash_screen = 0x7f080195;
	  public static final int star_divider = 0x7f080196;
	  public static final int stars_background = 0x7f080197;
	  public static final int start_video_bg = 0x7f080198;
	  public static final int step_indicator_disabled = 0x7f080199;
	  public static final int store_locator_content_background = 0x7f08019a;
	  public static final int store_locator_dropdown = 0x7f08019b;
	  public static final int store_locator_notch_background = 0x7f08019c;
	  public static final int subscriptions_bg = 0x7f08019d;
	  /**
	   * The switch_ block runs contiguously from 0x7f08019e to 0x7f0801a7: ten ids for
	   * backgrounds, text color, thumb and track states. switch_track_selector comes last, after
	   * the disabled and enabled track entries it presumably names in its resource. Here it is
	   * only another int, though.
	   */
	  public static final int switch_option_rounded_rect_background = 0x7f08019e;
	  public static final int switch_option_rounded_rect_background_disabled = 0x7f08019f;
	  public static final int switch_option_text_color = 0x7f0801a0;
	  public static final int switch_rounded_background = 0x7f0801a1;
	  public static final int switch_state_control = 0x7f0801a2;
	  public static final int switch_thumb = 0x7f0801a3;
	  public static final int switch_thumb_selector = 0x7f0801a4;
	  public static final int switch_track_disabled = 0x7f0801a5;
	  public static final int switch_track_enable = 0x7f0801a6;
	  public static final int switch_track_selector = 0x7f0801a7;
	  public static final int test_custom_background = 0x7f0801a8;
	  public static final int text_input_layout_bg = 0x7f0801a9;
	  public static final int text_input_layout_no_left_bg = 0x7f0801aa;
	  public static final int text_search_input_bg = 0x7f0801ab;
	  public static final int text_search_input_white_bg = 0x7f0801ac;
	  /**
	   * Dark and light tooltip frames are adjacent, 0x7f0801ad and 0x7f0801ae. As with the other
	   * dark/light pairs, the theme choice is left to the caller.
	   */
	  public static final int tooltip_frame_dark = 0x7f0801ad;
	  public static final int tooltip_frame_light = 0x7f0801ae;
	  public static final int unavailable_size = 0x7f0801af;
	  public static final int unavailable_sku = 0x7f0801b0;
	  public static final int unavailable_stylitics_sku = 0x7f0801b1;
	  public static final int union_pay_logo = 0x7f0801b2;
	  /**
	   * The selected and unselected vehicle-type backgrounds are a pair, 0x7f0801b3 and
	   * 0x7f0801b4. Code that toggles a vehicle option swaps between these two fields, while the
	   * vehicle icons themselves (ic_sedan, ic_suv, ic_van and others) keep their own ids from the
	   * ic_ block.
	   */
	  public static final int vehicle_type_selected = 0x7f0801b3;
	  public static final int vehicle_type_unselected = 0x7f0801b4;
	  public static final int venmo_logo_blue = 0x7f0801b5;
	  public static final int view_card_background = 0x7f0801b6;
	  /**
	   * Highest id in the class, 0x7f0801b7 (2131231159). With the first at 0x7f080009, the class
	   * holds 0x1b7 - 0x9 + 1 = 431 constants, one per field line. A new drawable added to the
	   * resources would appear as an extra field, and the values of the entries after it could
	   * shift, which is why callers must be recompiled against the same class the app ships with.
	   */
	  public static final int yay = 0x7f0801b7;
}
