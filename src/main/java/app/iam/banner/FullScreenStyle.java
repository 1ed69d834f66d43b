/*
 * Supplies MessageRenderer with the full-screen layout's view ids, its background handling and its
 * size-dependent dimensions, and passes the click listener and typeface straight to the
 * superclass. Each font-size getter treats a null size as small, maps the size to a dimension
 * resource and reads it from the given Resources. Only the message background is applied; the
 * window background is left untouched.
 */
package app.iam.banner;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.R;
import com.salesforce.marketingcloud.messages.iam.InAppMessage;

import app.util.CollectionUtils;

public class FullScreenStyle extends MessageRenderer {

    public FullScreenStyle(View.OnClickListener onClickListener, @Nullable Typeface typeface) {
        super(onClickListener, typeface);
    }
    /**
     * Returns 0, which is never a valid Android resource id, unlike the other id getters that
     * return layout ids.
     */
    @Override public int getParentId() {
        return 0;
    }

    @Override public int getContainerId() {
        return R.id.mcsdk_iam_container;
    }

    @Override public int getMediaId() {
        return R.id.mcsdk_iam_media;
    }

    @Override public int getTitleId() {
        return R.id.mcsdk_iam_title;
    }

    @Override public int getBodyId() {
        return R.id.mcsdk_iam_body;
    }

    @Override public int getCloseId() {
        return R.id.mcsdk_iam_close;
    }

    @Override public int getButtonsId() {
        return R.id.mcsdk_iam_buttons;
    }

    /**
     * Points at the media group view rather than the media view that getMediaId returns.
     */
    @Override public int getMediaFallbackId() {
        return R.id.mcsdk_iam_media_group;
    }

    @Override public void applyWindowBackground(View root, String imageUrl) {
        // no-op
    }

    @Override public void applyMessageBackground(View root, String colorString, String imageUrl, InAppMessage.Size displaySize, InAppMessage.Size windowSize) {
        // Nothing changes when no color string is given or the root has no container view;
        // otherwise the default message background color resource is passed to parseColor.
        final View container = root.findViewById(R.id.mcsdk_iam_container);
        if (colorString != null && container != null) {
            final int color = CollectionUtils.parseColor(root.getContext(), colorString, R.color.mcsdk_iam_default_message_background);
            container.setBackgroundColor(color);
        }
    }

    @Override public float getBodyFontSize(Resources res, InAppMessage.Size size) {
        // A null size becomes small, so the switch never receives null, since switching on a null
        // enum would throw NullPointerException.
        if (size == null) {
            size = InAppMessage.Size.s;
        }

        final int sizeRes;
        // For example, size m reads mcsdk_iam_fs_body_font_medium, and getDimension returns that
        // value in pixels for the current display.
        switch (size) {
            case l:
                sizeRes = R.dimen.mcsdk_iam_fs_body_font_large;
                break;
            case m:
                sizeRes = R.dimen.mcsdk_iam_fs_body_font_medium;
                break;
            case s:
            default:
                sizeRes = R.dimen.mcsdk_iam_fs_body_font_small;
                break;
        }

        return res.getDimension(sizeRes);
    }

    @Override public float getTitleFontSize(Resources res, InAppMessage.Size size) {
        if (size == null) {
            size = InAppMessage.Size.s;
        }

        final int sizeRes;
        // The title has only two steps: both l and m read the large title dimension, while s or
        // any other value reads the small one.
        switch (size) {
            case l:
            case m:
                sizeRes = R.dimen.mcsdk_iam_fs_title_font_large;
                break;
            case s:
            default:
                sizeRes = R.dimen.mcsdk_iam_fs_title_font_small;
                break;
        }

        return res.getDimension(sizeRes);
    }

    @Override public float getButtonFontSize(Resources res, InAppMessage.Size size) {
        if (size == null) {
            size = InAppMessage.Size.s;
        }

        final int sizeRes;
        // Uses the same three-way mapping as the body font, but with the button dimensions.
        switch (size) {
            case l:
                sizeRes = R.dimen.mcsdk_iam_fs_btn_font_large;
                break;
            case m:
                sizeRes = R.dimen.mcsdk_iam_fs_btn_font_medium;
                break;
            case s:
            default:
                sizeRes = R.dimen.mcsdk_iam_fs_btn_font_small;
                break;
        }

        return res.getDimension(sizeRes);
    }

    @Override public float getCloseHitboxIncrease(Resources res) {
        // Read from the full-screen dimension set, whereas the two divider widths below come from
        // shared button-group dimensions.
        return res.getDimension(R.dimen.mcsdk_iam_fs_closebtn_hitbox_increase);
    }

    @Override public float getVerticalDividerWidth(Resources res) {
        return res.getDimension(R.dimen.mcsdk_button_group_vertical_divider);
    }

    @Override public float getHorizontalDividerWidth(Resources res) {
        return res.getDimension(R.dimen.mcsdk_button_group_horizontal_divider);
    }
}
