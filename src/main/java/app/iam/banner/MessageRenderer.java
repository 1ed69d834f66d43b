/*
 * Binds an in-app message payload onto an inflated view. bindMessage fills the window background,
 * the message background, the title, the body, the close button, the action buttons and the media
 * in that order, then calls the applyLayoutConstraints hook. Subclasses supply the view ids, font
 * sizes and divider sizes through the abstract getters, and any id missing from the layout is
 * skipped. Size values map to small, medium or large dimen resources, with null treated as s. One
 * shared clickListener is attached to the buttons and the close button, each tagged with its
 * Button or close object.
 */
package app.iam.banner;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.salesforce.marketingcloud.R;
import com.salesforce.marketingcloud.g.s;
import com.salesforce.marketingcloud.messages.iam.ClippingConstraintLayout;
import com.salesforce.marketingcloud.messages.iam.InAppMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.util.CollectionUtils;
import sdk.core.ImageRequest;

public abstract class MessageRenderer {
    /**
     * Attached to every action button and the close button; may be null, and then those views get
     * no click handler.
     */
    public final View.OnClickListener clickListener;

    /**
     * When set, titles use it in bold and the body and buttons use it in normal style; when null,
     * the layouts' own typefaces stay.
     */
    @Nullable
    public final Typeface typeface;

    @IdRes
    public abstract int getContainerId();

    @IdRes
    public abstract int getBodyId();

    @IdRes
    public abstract int getButtonsId();

    @IdRes
    public abstract int getCloseId();

    @IdRes
    public abstract int getMediaFallbackId();

    @IdRes
    public abstract int getMediaId();

    @IdRes
    public abstract int getParentId();

    @IdRes
    public abstract int getTitleId();

    @Dimension
    public abstract float getVerticalDividerWidth(Resources resources);

    @Dimension
    public abstract float getHorizontalDividerWidth(Resources resources);

    @Dimension
    public abstract float getCloseHitboxIncrease(Resources resources);

    @Dimension
    public abstract float getTitleFontSize(Resources resources, InAppMessage.Size size);

    @Dimension
    public abstract float getBodyFontSize(Resources resources, InAppMessage.Size size);

    @Dimension
    public abstract float getButtonFontSize(Resources resources, InAppMessage.Size size);

    /**
     * Fills the LinearLayout with the buttons id: stacked gives a vertical orientation and the
     * stacked button layout, and any other config, including null, gives a horizontal side-by-side
     * layout.
     */
    public void addButtons(View root, InAppMessage.ButtonConfig config, List<InAppMessage.Button> buttons) {
        Context context = root.getContext();
        int buttonLayoutId;
        LinearLayout vg = root.findViewById(getButtonsId());
        if (config == InAppMessage.ButtonConfig.stacked) {
            vg.setOrientation(LinearLayout.VERTICAL);
            buttonLayoutId = R.layout.mcsdk_iam_stacked_button;
        } else {
            vg.setOrientation(LinearLayout.HORIZONTAL);
            buttonLayoutId = R.layout.mcsdk_iam_sbs_button;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        int buttonCount = buttons.size();
        // At most two buttons are shown; with three, only the first two in list order appear, and
        // bindMessage sorts that list first.
        for (int i = 0; i < 2 && i < buttonCount; i++) {
            InAppMessage.Button button = buttons.get(i);
            Button v = (Button) inflater.inflate(buttonLayoutId, vg, false);
            if (typeface != null) {
                v.setTypeface(typeface, Typeface.NORMAL);
            }
            // Button text is centered, colored from button.m with the default font color as
            // fallback, and sized by the subclass from button.n_3.
            CollectionUtils.styleText(v, button.j, CollectionUtils.parseColor(context, button.m, R.color.mcsdk_iam_default_font_color),
                    getButtonFontSize(context.getResources(), button.n_3),
                    CollectionUtils.toGravity(InAppMessage.Alignment.center));

            int backgroundColor = CollectionUtils.parseColor(context, button.o, R.color.mcsdk_iam_default_btn_background);
            float cornerRadius = getCornerRadius(context, button.r);
            int borderColor = CollectionUtils.parseColor(context, button.p, R.color.mcsdk_iam_default_border);
            float borderWidth = getBorderWidth(context, button.q);

            // Each button gets its own rounded-rectangle drawable; the stroke width is rounded to
            // whole pixels, so a 1.5 px border draws as 2 px.
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            d.setCornerRadius(cornerRadius);
            d.setColor(backgroundColor);
            d.setStroke(Math.round(borderWidth), borderColor);
            ViewCompat.setBackground(v, d);

            // The tag carries the Button model to the click listener through the view it receives.
            v.setTag(button);
            v.setOnClickListener(clickListener);
            vg.addView(v);

            // One spacer is added, after the first button and only when a second follows; it takes
            // a height in stacked mode and a width side by side.
            if (i == 0 && buttonCount > 1) {
                if (config == InAppMessage.ButtonConfig.stacked) {
                    Space verticalSpace = new Space(vg.getContext());
                    verticalSpace.setLayoutParams(
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.round(getVerticalDividerWidth(vg.getResources()))));
                    vg.addView(verticalSpace);
                } else {
                    Space horizontalSpace = new Space(vg.getContext());
                    horizontalSpace.setLayoutParams(
                            new LinearLayout.LayoutParams(Math.round(getHorizontalDividerWidth(vg.getResources())), ViewGroup.LayoutParams.MATCH_PARENT));
                    vg.addView(horizontalSpace);
                }
            }
        }
    }

    public MessageRenderer(View.OnClickListener clickListener, @Nullable Typeface typeface) {
        this.clickListener = clickListener;
        this.typeface = typeface;
    }

    /**
     * Empty by default and called last in bindMessage, so overrides see the final visibilities.
     */
    public void applyLayoutConstraints(@NonNull View root, @NonNull InAppPayload payload) {
    }

    /**
     * Draws the message container as a rounded rectangle and stops early when the layout has no
     * container. The value passed as fontColor (message.r from bindMessage) becomes the fill
     * color, with the default message background passed as fallback.
     */
    public void applyMessageBackground(View view,
                                       String fontColor,
                                       String borderColor,
                                       InAppMessage.Size borderWidth,
                                       InAppMessage.Size borderRadius) {
        View container = view.findViewById(getContainerId());
        if (container == null) {
            return;
        }
        Context context = view.getContext();
        float radius = getCornerRadius(context, borderRadius);
        float width = getBorderWidth(context, borderWidth);
        int bg = CollectionUtils.parseColor(context, fontColor, R.color.mcsdk_iam_default_message_background);
        int border = CollectionUtils.parseColor(context, borderColor, R.color.mcsdk_iam_default_border);

        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setCornerRadius(radius);
        d.setColor(bg);
        d.setStroke(Math.round(width), border);

        ViewCompat.setBackground(container, d);
        if (container instanceof ClippingConstraintLayout) {
            ClippingConstraintLayout frame = (ClippingConstraintLayout) container;
            // Redraws only when the values change; the radius is stored as is so the clip matches
            // the background.
            if (frame.i != width || frame.a != radius) {
                frame.i = width;
                frame.a = radius;
                frame.invalidate();
            }
        }
    }

    /**
     * Paints the parent view a flat color, passing the default window background resource as
     * fallback; without a parent view it does nothing.
     */
    public void applyWindowBackground(View view, @Nullable String windowBackgroundColor) {
        View parent = view.findViewById(getParentId());
        if (parent == null) {
            return;
        }

        parent.setBackgroundColor(CollectionUtils.parseColor(view.getContext(), windowBackgroundColor, R.color.mcsdk_iam_default_window_background));
    }

    @Dimension
    public final float getCornerRadius(Context context, InAppMessage.Size sizePreference) {
        if (sizePreference == null) {
            sizePreference = InAppMessage.Size.s;
        }
        final int dimen;
        switch (sizePreference) {
            case l:
                dimen = R.dimen.mcsdk_corner_radius_large;
                break;
            case m:
                dimen = R.dimen.mcsdk_corner_radius_medium;
                break;
            default:
                dimen = R.dimen.mcsdk_corner_radius_small;
        }
        return context.getResources().getDimension(dimen);
    }

    @Dimension
    public final float getBorderWidth(Context context, InAppMessage.Size sizePreference) {
        if (sizePreference == null) {
            sizePreference = InAppMessage.Size.s;
        }
        final int dimen;
        switch (sizePreference) {
            case l:
                dimen = R.dimen.mcsdk_border_width_large;
                break;
            case m:
                dimen = R.dimen.mcsdk_border_width_medium;
                break;
            default:
                dimen = R.dimen.mcsdk_border_width_small;
        }
        return context.getResources().getDimension(dimen);
    }

    public void bindMessage(View view, InAppPayload payload) {
        // Does nothing when either argument is null; otherwise each part is looked up by the
        // subclass id and skipped when absent.
        if (payload == null || view == null) {
            return;
        }
        InAppMessage message = payload.message;
        // Containers
        applyWindowBackground(view, message.p);
        applyMessageBackground(view, message.r, message.t, message.s, message.u);

        // Title and body
        InAppMessage.b title = message.x;
        TextView t = view.findViewById(getTitleId());
        if (t != null) {
            // A title without text is set to GONE so it takes no space; font sizes are in pixels
            // because the getters return Resources.getDimension values.
            if (hasContent(title)) {
                t.setVisibility(View.VISIBLE);
                if (typeface != null) {
                    t.setTypeface(typeface, Typeface.BOLD);
                }
                t.setText(title.a_4);
                t.setTextColor(CollectionUtils.parseColor(view.getContext(), title.j, R.color.mcsdk_iam_default_font_color));
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTitleFontSize(view.getContext().getResources(), title.i_2));
                t.setGravity(CollectionUtils.toGravity(title.k));
            } else {
                t.setVisibility(View.GONE);
            }
        }

        InAppMessage.b body = message.y;
        TextView b = view.findViewById(getBodyId());
        if (b != null) {
            // The body follows the title rules but uses normal style and the body font sizes.
            if (hasContent(body)) {
                b.setVisibility(View.VISIBLE);
                if (typeface != null) {
                    b.setTypeface(typeface, Typeface.NORMAL);
                }
                b.setText(body.a_4);
                b.setTextColor(CollectionUtils.parseColor(view.getContext(), body.j, R.color.mcsdk_iam_default_font_color));
                b.setTextSize(TypedValue.COMPLEX_UNIT_PX, getBodyFontSize(view.getContext().getResources(), body.i_2));
                b.setGravity(CollectionUtils.toGravity(body.k));
            } else {
                b.setVisibility(View.GONE);
            }
        }

        // Full and modal messages without a close button or any buttons get a default close button
        boolean hasCloseBtn = (message.o == InAppMessage.Type.full || message.o == InAppMessage.Type.modal)
                && message.z == null & (message.B == null || message.B.isEmpty());
        InAppMessage.a close;
        if (hasCloseBtn) {
            close = new InAppMessage.a(InAppMessage.Alignment.end);
        } else {
            // Otherwise message.z is used as is, and a null value hides the close button.
            close = message.z;
        }
        ImageButton closeBtn = view.findViewById(getCloseId());
        if (closeBtn != null) {
            if (close != null) {
                // A translation Z of 1 draws the close button above siblings with lower elevation.
                ViewCompat.setTranslationZ(closeBtn, 1);
                closeBtn.setVisibility(View.VISIBLE);
                closeBtn.setTag(close);
                closeBtn.setOnClickListener(clickListener);
                final View parent = (View) closeBtn.getParent();
                final int hitboxIncrease = Math.round(getCloseHitboxIncrease(closeBtn.getContext().getResources()));
                // Posted to the parent rather than run now, so the hit rect is read later, after
                // layout has had a chance to run; with an increase of 10 px, a 48 px button gets a
                // 68 px touch box.
                parent.post(new TouchAreaExpander(this, closeBtn, hitboxIncrease, parent));
            } else {
                closeBtn.setVisibility(View.GONE);
            }
        }

        // Buttons
        List<InAppMessage.Button> buttons = message.B;
        if (buttons != null && !buttons.isEmpty()) {
            // Sorting a copy leaves message.B untouched; the order is ascending i_2, so values 2,
            // 0, 1 come out as 0, 1, 2 before addButtons keeps the first two.
            List<InAppMessage.Button> clone = new ArrayList<>(buttons);
            Collections.sort(clone, new Comparator<InAppMessage.Button>() {
                @Override
                public int compare(InAppMessage.Button o1, InAppMessage.Button o2) {
                    return o1.i_2 - o2.i_2;
                }
            });

            addButtons(view, message.A, clone);
        } else {
            // With no buttons, the whole button group is hidden.
            View btnGroup = view.findViewById(getButtonsId());
            if (btnGroup != null) {
                btnGroup.setVisibility(View.GONE);
            }
        }

        com.salesforce.marketingcloud.g.o payloadLoader = null;
        InAppStyleProvider styleProvider = payload.styleProvider;
        if (styleProvider != null) {
            // The image loader comes only from the style provider; without a provider it stays
            // null and no media is requested.
            payloadLoader = styleProvider.getSettings();
        }
        // Media
        InAppMessage.Media media = message.w_2;
        InAppMessage.Type type = message.o;
        ImageView mediaView = view.findViewById(getMediaId());
        if (mediaView != null) {
            Context context = view.getContext();
            if (media != null) {
                // Media with no loader leaves the media view as inflated, neither shown nor hidden
                // here.
                if (payloadLoader != null) {
                    mediaView.setVisibility(View.VISIBLE);
                    ImageRequest request = new ImageRequest(payloadLoader, Uri.parse(media.a_4));
                    request.useCache = true;
                    // fullImageFill sets builder.g and every other type sets builder.f.
                    if (type == InAppMessage.Type.fullImageFill) {
                        request.builder.g = true;
                    } else {
                        request.builder.f = true;
                    }
                    // The media's own border and radius sizes use the same mappings as the message
                    // container and go into options h, i and j before loading into the view.
                    float radius = getCornerRadius(context, media.m);
                    float width = getBorderWidth(context, media.k);
                    int color = CollectionUtils.parseColor(context, media.l, R.color.mcsdk_iam_default_border);
                    s.a options = request.builder;
                    options.h = radius;
                    options.i = width;
                    options.j = color;
                    request.into(mediaView, null);
                }
            } else {
                View mediaGroup = view.findViewById(getMediaFallbackId());
                // Without media, the fallback view is hidden when it exists, otherwise the media
                // view itself.
                if (mediaGroup != null) {
                    mediaGroup.setVisibility(View.GONE);
                } else {
                    mediaView.setVisibility(View.GONE);
                }
            }
        }

        applyLayoutConstraints(view, payload);
    }

    /**
     * True only for a non-null value with a non-empty a_4; null or an empty string gives false.
     */
    public static boolean hasContent(InAppMessage.b message) {
        return message != null && !TextUtils.isEmpty(message.a_4);
    }
}
