/*
 * Declares 495 Android dimension resource identifiers as public static final int constants, one
 * per named dimension, with no methods, logic or mutable state. Every value keeps the same upper
 * half, 0x7f07, while the lower half counts up by one from 0x0000 to 0x01ee in the sorted order of
 * the field names. A name therefore determines its number only by its place in this list. Every
 * field is a compile-time constant, so the Java compiler copies its value into each class that
 * reads it instead of loading it from here at run time.
 */
package com.fenlatia.android;

/**
 * Final, so no subclass can add entries or hide one. It declares no constructor, so Java supplies
 * a public no-argument one, but an instance carries nothing because every member is static.
 * Because the constants are inlined where they are used, changing a value here does not reach a
 * class compiled earlier until that class is recompiled too.
 */
public final class R$dimen {
    /**
     * First entry, index 0, value 0x7f070000, which is 2131165184 in decimal. That number stays
     * positive because the top byte 0x7f leaves the int sign bit clear, and the same holds for
     * every later entry. The nine BodyTextSize suffixes run in alphabetical order: L, M, S, XL,
     * XS, XXL, XXS, XXXL, XXXS. Their IDs therefore do not grow with the size the suffix names,
     * and comparing two IDs says nothing about which text is larger.
     */
    public static final int BodyTextSizeL = 0x7f070000;
    public static final int BodyTextSizeM = 0x7f070001;
    public static final int BodyTextSizeS = 0x7f070002;
    public static final int BodyTextSizeXL = 0x7f070003;
    public static final int BodyTextSizeXS = 0x7f070004;
    public static final int BodyTextSizeXXL = 0x7f070005;
    public static final int BodyTextSizeXXS = 0x7f070006;
    public static final int BodyTextSizeXXXL = 0x7f070007;
    public static final int BodyTextSizeXXXS = 0x7f070008;
    /**
     * The Drawable group has nine entries at indices 9 to 17 (0x09 to 0x11). Unlike BodyTextSize
     * and Space, it has no XXL entry, so code that builds a name such as DrawableXXL finds no
     * field here.
     */
    public static final int DrawableL = 0x7f070009;
    public static final int DrawableM = 0x7f07000a;
    /**
     * Sorts between DrawableM and DrawableS. DrawableM is a prefix of DrawableMax, so it comes
     * first, and "Max" comes before "S" because 'M' precedes 'S'. That puts this entry at index
     * 11, value 0x7f07000b.
     */
    public static final int DrawableMax = 0x7f07000b;
    public static final int DrawableS = 0x7f07000c;
    public static final int DrawableXL = 0x7f07000d;
    public static final int DrawableXS = 0x7f07000e;
    public static final int DrawableXXS = 0x7f07000f;
    public static final int DrawableXXXL = 0x7f070010;
    public static final int DrawableXXXS = 0x7f070011;
    /**
     * The HeaderTextSize group holds seven entries at indices 18 to 24 (0x12 to 0x18). It ends at
     * the XXL and XXS suffixes, with no XXXL or XXXS entry to match the BodyTextSize group.
     */
    public static final int HeaderTextSizeL = 0x7f070012;
    public static final int HeaderTextSizeM = 0x7f070013;
    public static final int HeaderTextSizeS = 0x7f070014;
    public static final int HeaderTextSizeXL = 0x7f070015;
    public static final int HeaderTextSizeXS = 0x7f070016;
    public static final int HeaderTextSizeXXL = 0x7f070017;
    public static final int HeaderTextSizeXXS = 0x7f070018;
    /**
     * The Space group has ten entries at indices 25 to 34 (0x19 to 0x22), the last of the
     * capitalised names. It is the only one of the four with both a Max and an XXL entry. SpaceMax
     * falls at index 27 for the same prefix reason as DrawableMax.
     */
    public static final int SpaceL = 0x7f070019;
    public static final int SpaceM = 0x7f07001a;
    public static final int SpaceMax = 0x7f07001b;
    public static final int SpaceS = 0x7f07001c;
    public static final int SpaceXL = 0x7f07001d;
    public static final int SpaceXS = 0x7f07001e;
    public static final int SpaceXXL = 0x7f07001f;
    public static final int SpaceXXS = 0x7f070020;
    public static final int SpaceXXXL = 0x7f070021;
    public static final int SpaceXXXS = 0x7f070022;
    /**
     * Lowercase names start here at index 35 (0x23). The four capitalised groups come before every
     * lowercase name because ASCII capitals (0x41 to 0x5A) sort ahead of lowercase letters (0x61
     * to 0x7A). The abc_ prefix covers 78 entries, at indices 35 to 112 (0x23 to 0x70).
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070023;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070024;
    public static final int abc_action_bar_default_height_material = 0x7f070025;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070026;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070027;
    public static final int abc_action_bar_elevation_material = 0x7f070028;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070029;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07002a;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07002b;
    public static final int abc_action_bar_stacked_max_height = 0x7f07002c;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07002d;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07002e;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07002f;
    public static final int abc_action_button_min_height_material = 0x7f070030;
    public static final int abc_action_button_min_width_material = 0x7f070031;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070032;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070033;
    public static final int abc_alert_dialog_button_dimen = 0x7f070034;
    public static final int abc_button_inset_horizontal_material = 0x7f070035;
    public static final int abc_button_inset_vertical_material = 0x7f070036;
    public static final int abc_button_padding_horizontal_material = 0x7f070037;
    public static final int abc_button_padding_vertical_material = 0x7f070038;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070039;
    public static final int abc_config_prefDialogWidth = 0x7f07003a;
    public static final int abc_control_corner_material = 0x7f07003b;
    public static final int abc_control_inset_material = 0x7f07003c;
    public static final int abc_control_padding_material = 0x7f07003d;
    public static final int abc_dialog_corner_radius_material = 0x7f07003e;
    public static final int abc_dialog_fixed_height_major = 0x7f07003f;
    public static final int abc_dialog_fixed_height_minor = 0x7f070040;
    public static final int abc_dialog_fixed_width_major = 0x7f070041;
    public static final int abc_dialog_fixed_width_minor = 0x7f070042;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070043;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070044;
    public static final int abc_dialog_min_width_major = 0x7f070045;
    public static final int abc_dialog_min_width_minor = 0x7f070046;
    public static final int abc_dialog_padding_material = 0x7f070047;
    public static final int abc_dialog_padding_top_material = 0x7f070048;
    public static final int abc_dialog_title_divider_material = 0x7f070049;
    /**
     * A name that mentions alpha, z or letter spacing gets an identifier from the same counter as
     * the lengths around it. The int holds only a position, here index 74 (0x4a), and carries no
     * unit or value.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f07004a;
    public static final int abc_disabled_alpha_material_light = 0x7f07004b;
    public static final int abc_dropdownitem_icon_width = 0x7f07004c;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07004d;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07004e;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07004f;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f070050;
    public static final int abc_edit_text_inset_top_material = 0x7f070051;
    public static final int abc_floating_window_z = 0x7f070052;
    public static final int abc_list_item_height_large_material = 0x7f070053;
    public static final int abc_list_item_height_material = 0x7f070054;
    public static final int abc_list_item_height_small_material = 0x7f070055;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070056;
    public static final int abc_panel_menu_list_width = 0x7f070057;
    public static final int abc_progress_bar_height_material = 0x7f070058;
    public static final int abc_search_view_preferred_height = 0x7f070059;
    public static final int abc_search_view_preferred_width = 0x7f07005a;
    public static final int abc_seekbar_track_background_height_material = 0x7f07005b;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07005c;
    public static final int abc_select_dialog_padding_start_material = 0x7f07005d;
    public static final int abc_switch_padding = 0x7f07005e;
    public static final int abc_text_size_body_1_material = 0x7f07005f;
    public static final int abc_text_size_body_2_material = 0x7f070060;
    public static final int abc_text_size_button_material = 0x7f070061;
    public static final int abc_text_size_caption_material = 0x7f070062;
    public static final int abc_text_size_display_1_material = 0x7f070063;
    public static final int abc_text_size_display_2_material = 0x7f070064;
    public static final int abc_text_size_display_3_material = 0x7f070065;
    public static final int abc_text_size_display_4_material = 0x7f070066;
    public static final int abc_text_size_headline_material = 0x7f070067;
    public static final int abc_text_size_large_material = 0x7f070068;
    public static final int abc_text_size_medium_material = 0x7f070069;
    public static final int abc_text_size_menu_header_material = 0x7f07006a;
    public static final int abc_text_size_menu_material = 0x7f07006b;
    public static final int abc_text_size_small_material = 0x7f07006c;
    public static final int abc_text_size_subhead_material = 0x7f07006d;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07006e;
    public static final int abc_text_size_title_material = 0x7f07006f;
    public static final int abc_text_size_title_material_toolbar = 0x7f070070;
    /**
     * Index 113 (0x71), the first entry after the abc_ run. "abc" sorts before "act" because 'b'
     * precedes 'c', so the whole abc_ block lands ahead of this name.
     */
    public static final int action_bar_size = 0x7f070071;
    public static final int alert_corner_radius = 0x7f070072;
    public static final int alert_left_right_padding = 0x7f070073;
    public static final int alert_top_bottom_padding = 0x7f070074;
    public static final int appcompat_dialog_background_inset = 0x7f070075;
    public static final int asset_bottom_spacing = 0x7f070076;
    public static final int bottom_nav_bar_drawer_padding = 0x7f070077;
    public static final int bottom_nav_bar_height = 0x7f070078;
    public static final int bottom_nav_bar_padding = 0x7f070079;
    public static final int bottom_nav_drawer_peek_height = 0x7f07007a;
    public static final int bottom_sheet_corner_radius = 0x7f07007b;
    public static final int bottom_sheet_top_padding = 0x7f07007c;
    public static final int browser_actions_context_menu_max_width = 0x7f07007d;
    public static final int browser_actions_context_menu_min_padding = 0x7f07007e;
    /**
     * The three cardview_ entries take indices 127 to 129 (0x7f to 0x81) and the two cart_ entries
     * take 130 and 131. "card" comes before "cart" because 'd' precedes 't'.
     */
    public static final int cardview_compat_inset_shadow = 0x7f07007f;
    public static final int cardview_default_elevation = 0x7f070080;
    public static final int cardview_default_radius = 0x7f070081;
    public static final int cart_item_menu_width = 0x7f070082;
    public static final int cart_side_margin = 0x7f070083;
    /**
     * The compat_ prefix covers seven entries at indices 132 to 138 (0x84 to 0x8a). It follows
     * cart_ because "ca" sorts before "co".
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070084;
    public static final int compat_button_inset_vertical_material = 0x7f070085;
    public static final int compat_button_padding_horizontal_material = 0x7f070086;
    public static final int compat_button_padding_vertical_material = 0x7f070087;
    public static final int compat_control_corner_material = 0x7f070088;
    public static final int compat_notification_large_icon_max_height = 0x7f070089;
    public static final int compat_notification_large_icon_max_width = 0x7f07008a;
    public static final int def_drawer_elevation = 0x7f07008b;
    /**
     * Index 140 (0x8c). It comes before the design_ block because "def" sorts before "des", so the
     * 46 design_ entries start right after it.
     */
    public static final int default_dimension = 0x7f07008c;
    /**
     * The design_ prefix covers 46 entries at indices 141 to 186 (0x8d to 0xba).
     */
    public static final int design_appbar_elevation = 0x7f07008d;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f07008e;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f07008f;
    public static final int design_bottom_navigation_active_text_size = 0x7f070090;
    public static final int design_bottom_navigation_elevation = 0x7f070091;
    public static final int design_bottom_navigation_height = 0x7f070092;
    public static final int design_bottom_navigation_icon_size = 0x7f070093;
    public static final int design_bottom_navigation_item_max_width = 0x7f070094;
    public static final int design_bottom_navigation_item_min_width = 0x7f070095;
    public static final int design_bottom_navigation_margin = 0x7f070096;
    public static final int design_bottom_navigation_shadow_height = 0x7f070097;
    public static final int design_bottom_navigation_text_size = 0x7f070098;
    public static final int design_bottom_sheet_elevation = 0x7f070099;
    public static final int design_bottom_sheet_modal_elevation = 0x7f07009a;
    public static final int design_bottom_sheet_peek_height_min = 0x7f07009b;
    public static final int design_fab_border_width = 0x7f07009c;
    public static final int design_fab_elevation = 0x7f07009d;
    public static final int design_fab_image_size = 0x7f07009e;
    public static final int design_fab_size_mini = 0x7f07009f;
    public static final int design_fab_size_normal = 0x7f0700a0;
    public static final int design_fab_translation_z_hovered_focused = 0x7f0700a1;
    public static final int design_fab_translation_z_pressed = 0x7f0700a2;
    public static final int design_navigation_elevation = 0x7f0700a3;
    public static final int design_navigation_icon_padding = 0x7f0700a4;
    public static final int design_navigation_icon_size = 0x7f0700a5;
    public static final int design_navigation_item_horizontal_padding = 0x7f0700a6;
    public static final int design_navigation_item_icon_padding = 0x7f0700a7;
    public static final int design_navigation_max_width = 0x7f0700a8;
    public static final int design_navigation_padding_bottom = 0x7f0700a9;
    public static final int design_navigation_separator_vertical_padding = 0x7f0700aa;
    public static final int design_snackbar_action_inline_max_width = 0x7f0700ab;
    public static final int design_snackbar_action_text_color_alpha = 0x7f0700ac;
    public static final int design_snackbar_background_corner_radius = 0x7f0700ad;
    public static final int design_snackbar_elevation = 0x7f0700ae;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700af;
    public static final int design_snackbar_max_width = 0x7f0700b0;
    public static final int design_snackbar_min_width = 0x7f0700b1;
    public static final int design_snackbar_padding_horizontal = 0x7f0700b2;
    public static final int design_snackbar_padding_vertical = 0x7f0700b3;
    /**
     * Follows design_snackbar_padding_vertical because that name is a prefix of this one, and a
     * shorter prefix always sorts first. Index 180 (0xb4).
     */
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0700b4;
    public static final int design_snackbar_text_size = 0x7f0700b5;
    public static final int design_tab_max_width = 0x7f0700b6;
    public static final int design_tab_scrollable_min_width = 0x7f0700b7;
    public static final int design_tab_text_size = 0x7f0700b8;
    public static final int design_tab_text_size_2line = 0x7f0700b9;
    public static final int design_textinput_caption_translate_y = 0x7f0700ba;
    public static final int dialog_corner_radius = 0x7f0700bb;
    public static final int dialog_image_size = 0x7f0700bc;
    public static final int dialog_margin = 0x7f0700bd;
    public static final int dialog_padding = 0x7f0700be;
    /**
     * The tail of this name matches abc_disabled_alpha_material_dark, but the two are separate
     * fields with separate IDs, 0x7f0700bf here against 0x7f07004a there. Any code that swaps one
     * for the other gets a different resource with no compile error.
     */
    public static final int disabled_alpha_material_dark = 0x7f0700bf;
    public static final int disabled_alpha_material_light = 0x7f0700c0;
    public static final int fab_margin = 0x7f0700c1;
    public static final int fastscroll_default_thickness = 0x7f0700c2;
    public static final int fastscroll_margin = 0x7f0700c3;
    public static final int fastscroll_minimum_range = 0x7f0700c4;
    /**
     * The highlight_ entries take indices 197 to 199 (0xc5 to 0xc7) and the hint_ entries take 200
     * to 203 (0xc8 to 0xcb). "hig" sorts before "hin" because 'g' precedes 'n'.
     */
    public static final int highlight_alpha_material_colored = 0x7f0700c5;
    public static final int highlight_alpha_material_dark = 0x7f0700c6;
    public static final int highlight_alpha_material_light = 0x7f0700c7;
    public static final int hint_alpha_material_dark = 0x7f0700c8;
    public static final int hint_alpha_material_light = 0x7f0700c9;
    public static final int hint_pressed_alpha_material_dark = 0x7f0700ca;
    public static final int hint_pressed_alpha_material_light = 0x7f0700cb;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700cc;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700cd;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700ce;
    /**
     * Index 207 (0xcf). The three material_emphasis_ names sort ahead of the two
     * material_text_view_ names because 'e' precedes 't'.
     */
    public static final int material_emphasis_disabled = 0x7f0700cf;
    public static final int material_emphasis_high_type = 0x7f0700d0;
    public static final int material_emphasis_medium = 0x7f0700d1;
    public static final int material_text_view_test_line_height = 0x7f0700d2;
    public static final int material_text_view_test_line_height_override = 0x7f0700d3;
    /**
     * The mcsdk_ prefix covers 76 entries at indices 212 to 287 (0xd4 to 0x11f). The first eight
     * are border, button group and corner names, and the remaining 68 are iam_ names. Within each
     * large/medium/small triple the words sort alphabetically, which is also the order they take
     * here.
     */
    public static final int mcsdk_border_width_large = 0x7f0700d4;
    public static final int mcsdk_border_width_medium = 0x7f0700d5;
    public static final int mcsdk_border_width_small = 0x7f0700d6;
    public static final int mcsdk_button_group_horizontal_divider = 0x7f0700d7;
    public static final int mcsdk_button_group_vertical_divider = 0x7f0700d8;
    public static final int mcsdk_corner_radius_large = 0x7f0700d9;
    public static final int mcsdk_corner_radius_medium = 0x7f0700da;
    public static final int mcsdk_corner_radius_small = 0x7f0700db;
    /**
     * The iam_banner_ entries run for 28 names, at indices 220 to 247 (0xdc to 0xf7), before the
     * two iam_fif_ names. "banner" sorts before "fif" because 'b' precedes 'f'.
     */
    public static final int mcsdk_iam_banner_body_font_large = 0x7f0700dc;
    public static final int mcsdk_iam_banner_body_font_medium = 0x7f0700dd;
    public static final int mcsdk_iam_banner_body_font_small = 0x7f0700de;
    public static final int mcsdk_iam_banner_btn_font_large = 0x7f0700df;
    public static final int mcsdk_iam_banner_btn_font_medium = 0x7f0700e0;
    public static final int mcsdk_iam_banner_btn_font_small = 0x7f0700e1;
    public static final int mcsdk_iam_banner_closebtn_height = 0x7f0700e2;
    public static final int mcsdk_iam_banner_closebtn_hitbox_increase = 0x7f0700e3;
    public static final int mcsdk_iam_banner_closebtn_padding_end = 0x7f0700e4;
    public static final int mcsdk_iam_banner_closebtn_padding_top = 0x7f0700e5;
    public static final int mcsdk_iam_banner_closebtn_width = 0x7f0700e6;
    public static final int mcsdk_iam_banner_content_padding_bottom = 0x7f0700e7;
    public static final int mcsdk_iam_banner_content_padding_end = 0x7f0700e8;
    public static final int mcsdk_iam_banner_content_padding_start = 0x7f0700e9;
    public static final int mcsdk_iam_banner_content_padding_top = 0x7f0700ea;
    public static final int mcsdk_iam_banner_cta_margin_end = 0x7f0700eb;
    public static final int mcsdk_iam_banner_cta_margin_start = 0x7f0700ec;
    public static final int mcsdk_iam_banner_cta_margin_top = 0x7f0700ed;
    public static final int mcsdk_iam_banner_max_content_width = 0x7f0700ee;
    public static final int mcsdk_iam_banner_media_margin_start = 0x7f0700ef;
    public static final int mcsdk_iam_banner_media_margin_top = 0x7f0700f0;
    public static final int mcsdk_iam_banner_media_size = 0x7f0700f1;
    public static final int mcsdk_iam_banner_text_margin_end = 0x7f0700f2;
    public static final int mcsdk_iam_banner_text_margin_start = 0x7f0700f3;
    public static final int mcsdk_iam_banner_text_margin_top = 0x7f0700f4;
    /**
     * The title fonts here have only large and small entries, with no medium between them. As a
     * result the next name, mcsdk_iam_banner_window_padding, follows at index 246.
     */
    public static final int mcsdk_iam_banner_title_font_large = 0x7f0700f5;
    public static final int mcsdk_iam_banner_title_font_small = 0x7f0700f6;
    public static final int mcsdk_iam_banner_window_padding = 0x7f0700f7;
    public static final int mcsdk_iam_fif_content_padding_bottom = 0x7f0700f8;
    public static final int mcsdk_iam_fif_content_padding_top = 0x7f0700f9;
    /**
     * The 18 iam_fs_ entries take indices 250 to 267 (0xfa to 0x10b).
     */
    public static final int mcsdk_iam_fs_body_font_large = 0x7f0700fa;
    public static final int mcsdk_iam_fs_body_font_medium = 0x7f0700fb;
    public static final int mcsdk_iam_fs_body_font_small = 0x7f0700fc;
    public static final int mcsdk_iam_fs_btn_font_large = 0x7f0700fd;
    public static final int mcsdk_iam_fs_btn_font_medium = 0x7f0700fe;
    public static final int mcsdk_iam_fs_btn_font_small = 0x7f0700ff;
    /**
     * The lower half crosses a byte boundary here without a gap: the entry before holds
     * 0x7f0700ff, and adding one gives 0x7f070100 (index 256). The count lives in the full lower
     * 16 bits, not in one byte, so it carries cleanly.
     */
    public static final int mcsdk_iam_fs_closebtn_height = 0x7f070100;
    public static final int mcsdk_iam_fs_closebtn_hitbox_increase = 0x7f070101;
    public static final int mcsdk_iam_fs_closebtn_padding_end = 0x7f070102;
    public static final int mcsdk_iam_fs_closebtn_padding_top = 0x7f070103;
    public static final int mcsdk_iam_fs_closebtn_width = 0x7f070104;
    public static final int mcsdk_iam_fs_content_inset = 0x7f070105;
    public static final int mcsdk_iam_fs_content_padding_between = 0x7f070106;
    public static final int mcsdk_iam_fs_content_padding_end = 0x7f070107;
    public static final int mcsdk_iam_fs_content_padding_start = 0x7f070108;
    public static final int mcsdk_iam_fs_max_content_width = 0x7f070109;
    public static final int mcsdk_iam_fs_title_font_large = 0x7f07010a;
    public static final int mcsdk_iam_fs_title_font_small = 0x7f07010b;
    /**
     * The 20 iam_modal_ entries take indices 268 to 287 (0x10c to 0x11f). These are the only iam_
     * names with screen horizontal and vertical padding entries.
     */
    public static final int mcsdk_iam_modal_body_font_large = 0x7f07010c;
    public static final int mcsdk_iam_modal_body_font_medium = 0x7f07010d;
    public static final int mcsdk_iam_modal_body_font_small = 0x7f07010e;
    public static final int mcsdk_iam_modal_btn_font_large = 0x7f07010f;
    public static final int mcsdk_iam_modal_btn_font_medium = 0x7f070110;
    public static final int mcsdk_iam_modal_btn_font_small = 0x7f070111;
    public static final int mcsdk_iam_modal_closebtn_height = 0x7f070112;
    public static final int mcsdk_iam_modal_closebtn_hitbox_increase = 0x7f070113;
    public static final int mcsdk_iam_modal_closebtn_padding_end = 0x7f070114;
    public static final int mcsdk_iam_modal_closebtn_padding_top = 0x7f070115;
    public static final int mcsdk_iam_modal_closebtn_width = 0x7f070116;
    public static final int mcsdk_iam_modal_content_inset = 0x7f070117;
    public static final int mcsdk_iam_modal_content_padding_between = 0x7f070118;
    public static final int mcsdk_iam_modal_content_padding_end = 0x7f070119;
    public static final int mcsdk_iam_modal_content_padding_start = 0x7f07011a;
    public static final int mcsdk_iam_modal_max_content_width = 0x7f07011b;
    public static final int mcsdk_iam_modal_screen_horizontal_padding = 0x7f07011c;
    public static final int mcsdk_iam_modal_screen_vertical_padding = 0x7f07011d;
    public static final int mcsdk_iam_modal_title_font_large = 0x7f07011e;
    public static final int mcsdk_iam_modal_title_font_small = 0x7f07011f;
    /**
     * The mtrl_ prefix is the largest group, with 163 entries at indices 288 to 450 (0x120 to
     * 0x1c2).
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070120;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f070121;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f070122;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f070123;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070124;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f070125;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070126;
    public static final int mtrl_badge_radius = 0x7f070127;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070128;
    public static final int mtrl_badge_text_size = 0x7f070129;
    public static final int mtrl_badge_with_text_radius = 0x7f07012a;
    /**
     * Sorts before mtrl_bottomappbar_fab_bottom_margin because the capital 'O' (0x4F) comes before
     * '_' (0x5F). Mixed-case names can therefore land away from their snake_case neighbours. Index
     * 299 (0x12b).
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f07012b;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f07012c;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f07012d;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07012e;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07012f;
    public static final int mtrl_bottomappbar_height = 0x7f070130;
    public static final int mtrl_btn_corner_radius = 0x7f070131;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f070132;
    public static final int mtrl_btn_disabled_elevation = 0x7f070133;
    public static final int mtrl_btn_disabled_z = 0x7f070134;
    public static final int mtrl_btn_elevation = 0x7f070135;
    public static final int mtrl_btn_focused_z = 0x7f070136;
    public static final int mtrl_btn_hovered_z = 0x7f070137;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f070138;
    public static final int mtrl_btn_icon_padding = 0x7f070139;
    public static final int mtrl_btn_inset = 0x7f07013a;
    public static final int mtrl_btn_letter_spacing = 0x7f07013b;
    public static final int mtrl_btn_padding_bottom = 0x7f07013c;
    public static final int mtrl_btn_padding_left = 0x7f07013d;
    public static final int mtrl_btn_padding_right = 0x7f07013e;
    public static final int mtrl_btn_padding_top = 0x7f07013f;
    public static final int mtrl_btn_pressed_z = 0x7f070140;
    public static final int mtrl_btn_stroke_size = 0x7f070141;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f070142;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f070143;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f070144;
    public static final int mtrl_btn_text_size = 0x7f070145;
    public static final int mtrl_btn_z = 0x7f070146;
    /**
     * The mtrl_calendar_ names hold 37 entries at indices 322 to 358 (0x142 to 0x166). The year
     * entries come last because 'y' is the latest first letter among them.
     */
    public static final int mtrl_calendar_action_height = 0x7f070147;
    public static final int mtrl_calendar_action_padding = 0x7f070148;
    public static final int mtrl_calendar_bottom_padding = 0x7f070149;
    public static final int mtrl_calendar_content_padding = 0x7f07014a;
    public static final int mtrl_calendar_day_corner = 0x7f07014b;
    public static final int mtrl_calendar_day_height = 0x7f07014c;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f07014d;
    public static final int mtrl_calendar_day_today_stroke = 0x7f07014e;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f07014f;
    public static final int mtrl_calendar_day_width = 0x7f070150;
    public static final int mtrl_calendar_days_of_week_height = 0x7f070151;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f070152;
    public static final int mtrl_calendar_header_content_padding = 0x7f070153;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f070154;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f070155;
    public static final int mtrl_calendar_header_height = 0x7f070156;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f070157;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f070158;
    public static final int mtrl_calendar_header_text_padding = 0x7f070159;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f07015a;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f07015b;
    public static final int mtrl_calendar_landscape_header_width = 0x7f07015c;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f07015d;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f07015e;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f07015f;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f070160;
    public static final int mtrl_calendar_navigation_height = 0x7f070161;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f070162;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f070163;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f070164;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f070165;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f070166;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f070167;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f070168;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f070169;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f07016a;
    public static final int mtrl_calendar_year_corner = 0x7f07016b;
    public static final int mtrl_calendar_year_height = 0x7f07016c;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f07016d;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f07016e;
    public static final int mtrl_calendar_year_width = 0x7f07016f;
    public static final int mtrl_card_checked_icon_margin = 0x7f070170;
    public static final int mtrl_card_checked_icon_size = 0x7f070171;
    public static final int mtrl_card_corner_radius = 0x7f070172;
    public static final int mtrl_card_dragged_z = 0x7f070173;
    public static final int mtrl_card_elevation = 0x7f070174;
    public static final int mtrl_card_spacing = 0x7f070175;
    public static final int mtrl_chip_pressed_translation_z = 0x7f070176;
    public static final int mtrl_chip_text_size = 0x7f070177;
    public static final int mtrl_edittext_rectangle_top_offset = 0x7f070178;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070179;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f07017a;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07017b;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f07017c;
    public static final int mtrl_extended_fab_corner_radius = 0x7f07017d;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f07017e;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07017f;
    public static final int mtrl_extended_fab_elevation = 0x7f070180;
    public static final int mtrl_extended_fab_end_padding = 0x7f070181;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f070182;
    public static final int mtrl_extended_fab_icon_size = 0x7f070183;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070184;
    public static final int mtrl_extended_fab_min_height = 0x7f070185;
    public static final int mtrl_extended_fab_min_width = 0x7f070186;
    public static final int mtrl_extended_fab_start_padding = 0x7f070187;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f070188;
    public static final int mtrl_extended_fab_top_padding = 0x7f070189;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f07018a;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f07018b;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07018c;
    public static final int mtrl_fab_elevation = 0x7f07018d;
    public static final int mtrl_fab_min_touch_target = 0x7f07018e;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07018f;
    public static final int mtrl_fab_translation_z_pressed = 0x7f070190;
    public static final int mtrl_high_ripple_default_alpha = 0x7f070191;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f070192;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070193;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070194;
    public static final int mtrl_large_touch_target = 0x7f070195;
    public static final int mtrl_low_ripple_default_alpha = 0x7f070196;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f070197;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f070198;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f070199;
    public static final int mtrl_min_touch_target_size = 0x7f07019a;
    public static final int mtrl_navigation_elevation = 0x7f07019b;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f07019c;
    public static final int mtrl_navigation_item_icon_padding = 0x7f07019d;
    public static final int mtrl_navigation_item_icon_size = 0x7f07019e;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07019f;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0701a0;
    /**
     * The large, medium and small component corner sizes sit at indices 417 to 419 (0x1a1 to
     * 0x1a3), in alphabetical order.
     */
    public static final int mtrl_shape_corner_size_large_component = 0x7f0701a1;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f0701a2;
    public static final int mtrl_shape_corner_size_small_component = 0x7f0701a3;
    public static final int mtrl_slider_halo_radius = 0x7f0701a4;
    public static final int mtrl_slider_label_padding = 0x7f0701a5;
    public static final int mtrl_slider_label_radius = 0x7f0701a6;
    public static final int mtrl_slider_label_square_side = 0x7f0701a7;
    public static final int mtrl_slider_thumb_elevation = 0x7f0701a8;
    public static final int mtrl_slider_thumb_radius = 0x7f0701a9;
    public static final int mtrl_slider_track_height = 0x7f0701aa;
    public static final int mtrl_slider_track_side_padding = 0x7f0701ab;
    public static final int mtrl_slider_track_top = 0x7f0701ac;
    public static final int mtrl_slider_widget_height = 0x7f0701ad;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0701ae;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f0701af;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0701b0;
    public static final int mtrl_snackbar_margin = 0x7f0701b1;
    public static final int mtrl_switch_thumb_elevation = 0x7f0701b2;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0701b3;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0701b4;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f0701b5;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f0701b6;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f0701b7;
    public static final int mtrl_textinput_counter_margin_start = 0x7f0701b8;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f0701b9;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0701ba;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f0701bb;
    public static final int mtrl_toolbar_default_height = 0x7f0701bc;
    /**
     * The camelCase tails (arrowSize, cornerSize, minHeight, minWidth) sort by their letters only.
     * Because they are all lowercase up to the first differing character, "minHeight" comes before
     * "minWidth", since 'H' precedes 'W'.
     */
    public static final int mtrl_tooltip_arrowSize = 0x7f0701bd;
    public static final int mtrl_tooltip_cornerSize = 0x7f0701be;
    public static final int mtrl_tooltip_minHeight = 0x7f0701bf;
    public static final int mtrl_tooltip_minWidth = 0x7f0701c0;
    public static final int mtrl_tooltip_padding = 0x7f0701c1;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f0701c2;
    /**
     * The notification_ prefix covers 15 entries at indices 451 to 465 (0x1c3 to 0x1d1).
     */
    public static final int notification_action_icon_size = 0x7f0701c3;
    public static final int notification_action_text_size = 0x7f0701c4;
    public static final int notification_big_circle_margin = 0x7f0701c5;
    public static final int notification_content_margin_start = 0x7f0701c6;
    public static final int notification_large_icon_height = 0x7f0701c7;
    public static final int notification_large_icon_width = 0x7f0701c8;
    public static final int notification_main_column_padding_top = 0x7f0701c9;
    public static final int notification_media_narrow_margin = 0x7f0701ca;
    public static final int notification_right_icon_size = 0x7f0701cb;
    public static final int notification_right_side_padding_top = 0x7f0701cc;
    public static final int notification_small_icon_background_padding = 0x7f0701cd;
    public static final int notification_small_icon_size_as_large = 0x7f0701ce;
    public static final int notification_subtext_size = 0x7f0701cf;
    public static final int notification_top_pad = 0x7f0701d0;
    public static final int notification_top_pad_large_text = 0x7f0701d1;
    /**
     * The eight shape_corner_radius_ entries take indices 466 to 473 (0x1d2 to 0x1d9). Their size
     * words sort alphabetically (elvetro_toggle, large, max, medium, none, small, xlarge, xsmall),
     * so none sits between medium and small, not at either end.
     */
    public static final int shape_corner_radius_elvetro_toggle = 0x7f0701d2;
    public static final int shape_corner_radius_large = 0x7f0701d3;
    public static final int shape_corner_radius_max = 0x7f0701d4;
    public static final int shape_corner_radius_medium = 0x7f0701d5;
    public static final int shape_corner_radius_none = 0x7f0701d6;
    public static final int shape_corner_radius_small = 0x7f0701d7;
    public static final int shape_corner_radius_xlarge = 0x7f0701d8;
    public static final int shape_corner_radius_xsmall = 0x7f0701d9;
    /**
     * The seven shape_padding_ entries take indices 474 to 480 (0x1da to 0x1e0). The same
     * alphabetical order places none between medium and small, and xxsmall last after xsmall.
     */
    public static final int shape_padding_large = 0x7f0701da;
    public static final int shape_padding_medium = 0x7f0701db;
    public static final int shape_padding_none = 0x7f0701dc;
    public static final int shape_padding_small = 0x7f0701dd;
    public static final int shape_padding_xlarge = 0x7f0701de;
    public static final int shape_padding_xsmall = 0x7f0701df;
    public static final int shape_padding_xxsmall = 0x7f0701e0;
    /**
     * Index 481 (0x1e1). It is followed by the four subtitle_ entries at indices 482 to 485 (0x1e2
     * to 0x1e5).
     */
    public static final int sticky_footer_height = 0x7f0701e1;
    public static final int subtitle_corner_radius = 0x7f0701e2;
    public static final int subtitle_outline_width = 0x7f0701e3;
    public static final int subtitle_shadow_offset = 0x7f0701e4;
    public static final int subtitle_shadow_radius = 0x7f0701e5;
    /**
     * Sorts by its leading word, so it lands between subtitle_ and tooltip_ at index 486 (0x1e6),
     * not among the mtrl_calendar_ names. "te" comes before "to" because 'e' precedes 'o'.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f0701e6;
    /**
     * The tooltip_ prefix covers the last eight entries, at indices 487 to 494 (0x1e7 to 0x1ee).
     */
    public static final int tooltip_corner_radius = 0x7f0701e7;
    public static final int tooltip_horizontal_padding = 0x7f0701e8;
    public static final int tooltip_margin = 0x7f0701e9;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0701ea;
    public static final int tooltip_precise_anchor_threshold = 0x7f0701eb;
    public static final int tooltip_vertical_padding = 0x7f0701ec;
    public static final int tooltip_y_offset_non_touch = 0x7f0701ed;
    /**
     * The last entry, index 494, value 0x7f0701ee, which is 2131165678 in decimal. After 495
     * entries the lower half is far below 0xffff, so nothing here carries into the shared 0x7f07
     * upper half.
     */
    public static final int tooltip_y_offset_touch = 0x7f0701ee;
}
