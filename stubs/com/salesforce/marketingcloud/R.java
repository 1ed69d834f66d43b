// Stands in for the Salesforce Marketing Cloud SDK's resource table (com.salesforce.marketingcloud.R; no registry serves that SDK): the SDK's in-app message resources, which are in the app's res/ here, under the app's numbers.
package com.salesforce.marketingcloud;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int mcsdk_iam_default_border = com.fenlatia.android.R.color.mcsdk_iam_default_border;
        public static final int mcsdk_iam_default_btn_background = com.fenlatia.android.R.color.mcsdk_iam_default_btn_background;
        public static final int mcsdk_iam_default_font_color = com.fenlatia.android.R.color.mcsdk_iam_default_font_color;
        public static final int mcsdk_iam_default_message_background = com.fenlatia.android.R.color.mcsdk_iam_default_message_background;
        public static final int mcsdk_iam_default_window_background = com.fenlatia.android.R.color.mcsdk_iam_default_window_background;
    }

    public static final class dimen {
        public static final int mcsdk_border_width_large = com.fenlatia.android.R.dimen.mcsdk_border_width_large;
        public static final int mcsdk_border_width_medium = com.fenlatia.android.R.dimen.mcsdk_border_width_medium;
        public static final int mcsdk_border_width_small = com.fenlatia.android.R.dimen.mcsdk_border_width_small;
        public static final int mcsdk_button_group_horizontal_divider = com.fenlatia.android.R.dimen.mcsdk_button_group_horizontal_divider;
        public static final int mcsdk_button_group_vertical_divider = com.fenlatia.android.R.dimen.mcsdk_button_group_vertical_divider;
        public static final int mcsdk_corner_radius_large = com.fenlatia.android.R.dimen.mcsdk_corner_radius_large;
        public static final int mcsdk_corner_radius_medium = com.fenlatia.android.R.dimen.mcsdk_corner_radius_medium;
        public static final int mcsdk_corner_radius_small = com.fenlatia.android.R.dimen.mcsdk_corner_radius_small;
        public static final int mcsdk_iam_banner_body_font_large = com.fenlatia.android.R.dimen.mcsdk_iam_banner_body_font_large;
        public static final int mcsdk_iam_banner_body_font_medium = com.fenlatia.android.R.dimen.mcsdk_iam_banner_body_font_medium;
        public static final int mcsdk_iam_banner_body_font_small = com.fenlatia.android.R.dimen.mcsdk_iam_banner_body_font_small;
        public static final int mcsdk_iam_banner_btn_font_large = com.fenlatia.android.R.dimen.mcsdk_iam_banner_btn_font_large;
        public static final int mcsdk_iam_banner_btn_font_medium = com.fenlatia.android.R.dimen.mcsdk_iam_banner_btn_font_medium;
        public static final int mcsdk_iam_banner_btn_font_small = com.fenlatia.android.R.dimen.mcsdk_iam_banner_btn_font_small;
        public static final int mcsdk_iam_banner_closebtn_hitbox_increase = com.fenlatia.android.R.dimen.mcsdk_iam_banner_closebtn_hitbox_increase;
        public static final int mcsdk_iam_banner_title_font_large = com.fenlatia.android.R.dimen.mcsdk_iam_banner_title_font_large;
        public static final int mcsdk_iam_banner_title_font_small = com.fenlatia.android.R.dimen.mcsdk_iam_banner_title_font_small;
        public static final int mcsdk_iam_fs_body_font_large = com.fenlatia.android.R.dimen.mcsdk_iam_fs_body_font_large;
        public static final int mcsdk_iam_fs_body_font_medium = com.fenlatia.android.R.dimen.mcsdk_iam_fs_body_font_medium;
        public static final int mcsdk_iam_fs_body_font_small = com.fenlatia.android.R.dimen.mcsdk_iam_fs_body_font_small;
        public static final int mcsdk_iam_fs_btn_font_large = com.fenlatia.android.R.dimen.mcsdk_iam_fs_btn_font_large;
        public static final int mcsdk_iam_fs_btn_font_medium = com.fenlatia.android.R.dimen.mcsdk_iam_fs_btn_font_medium;
        public static final int mcsdk_iam_fs_btn_font_small = com.fenlatia.android.R.dimen.mcsdk_iam_fs_btn_font_small;
        public static final int mcsdk_iam_fs_closebtn_hitbox_increase = com.fenlatia.android.R.dimen.mcsdk_iam_fs_closebtn_hitbox_increase;
        public static final int mcsdk_iam_fs_title_font_large = com.fenlatia.android.R.dimen.mcsdk_iam_fs_title_font_large;
        public static final int mcsdk_iam_fs_title_font_small = com.fenlatia.android.R.dimen.mcsdk_iam_fs_title_font_small;
    }

    public static final class id {
        public static final int mcsdk_iam_body = com.fenlatia.android.R.id.mcsdk_iam_body;
        public static final int mcsdk_iam_buttons = com.fenlatia.android.R.id.mcsdk_iam_buttons;
        public static final int mcsdk_iam_close = com.fenlatia.android.R.id.mcsdk_iam_close;
        public static final int mcsdk_iam_container = com.fenlatia.android.R.id.mcsdk_iam_container;
        public static final int mcsdk_iam_media = com.fenlatia.android.R.id.mcsdk_iam_media;
        public static final int mcsdk_iam_media_group = com.fenlatia.android.R.id.mcsdk_iam_media_group;
        public static final int mcsdk_iam_parent = com.fenlatia.android.R.id.mcsdk_iam_parent;
        public static final int mcsdk_iam_title = com.fenlatia.android.R.id.mcsdk_iam_title;
    }

    public static final class layout {
        public static final int mcsdk_iam_banner_bottom = com.fenlatia.android.R.layout.mcsdk_iam_banner_bottom;
        public static final int mcsdk_iam_banner_top = com.fenlatia.android.R.layout.mcsdk_iam_banner_top;
        public static final int mcsdk_iam_fullscreen = com.fenlatia.android.R.layout.mcsdk_iam_fullscreen;
        public static final int mcsdk_iam_sbs_button = com.fenlatia.android.R.layout.mcsdk_iam_sbs_button;
        public static final int mcsdk_iam_stacked_button = com.fenlatia.android.R.layout.mcsdk_iam_stacked_button;
    }
}
