/*
 * Supplies the banner view ids and dimension resources to MessageRenderer, whose bindMessage calls
 * these hooks while filling the inflated layout. Font sizes map a Size to a dimen resource,
 * treating null as s. The window background is left alone, buttons are always laid out side by
 * side whatever the message asks for, and the body is stretched toward the close button when there
 * is no title. All dimensions come back in pixels from Resources.getDimension.
 */
package app.iam.banner;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.salesforce.marketingcloud.R;
import com.salesforce.marketingcloud.messages.iam.InAppMessage;

import java.util.List;

public class BannerRenderer extends MessageRenderer {

  public BannerRenderer(View.OnClickListener clickListener, @Nullable Typeface typeface) {
    super(clickListener, typeface);
  }

  @IdRes @Override public int getParentId() {
    return R.id.mcsdk_iam_parent;
  }

  @IdRes @Override public int getContainerId() {
    return R.id.mcsdk_iam_container;
  }

  @IdRes @Override public int getTitleId() {
    return R.id.mcsdk_iam_title;
  }

  @IdRes @Override public int getBodyId() {
    return R.id.mcsdk_iam_body;
  }

  @IdRes @Override public int getMediaId() {
    return R.id.mcsdk_iam_media;
  }

  /**
   * Same id as the media view, so when a message has no media, bindMessage hides that same
   * ImageView.
   */
  @IdRes @Override public int getMediaFallbackId() {
    return R.id.mcsdk_iam_media;
  }

  @IdRes @Override public int getButtonsId() {
    return R.id.mcsdk_iam_buttons;
  }

  @IdRes @Override public int getCloseId() {
    return R.id.mcsdk_iam_close;
  }

  /**
   * Leaves the parent's background as inflated, so message.p has no effect on banners.
   */
  @Override public void applyWindowBackground(View view, String color) {
    // Banners leave the window background untouched.
  }

  /**
   * Titles have only two sizes: l and m both map to the large dimen, for example m gives
   * mcsdk_iam_banner_title_font_large, while s or null gives the small one.
   */
  @Dimension @Override public float getTitleFontSize(Resources resources, InAppMessage.Size size) {
    if (size == null) {
      size = InAppMessage.Size.s;
    }
    final int dimen;
    switch (size) {
      case l:
      case m:
        dimen = R.dimen.mcsdk_iam_banner_title_font_large;
        break;
      default:
        dimen = R.dimen.mcsdk_iam_banner_title_font_small;
        break;
    }

    return resources.getDimension(dimen);
  }

  /**
   * Body text has three sizes; null falls back to s and so to the small dimen.
   */
  @Dimension @Override public float getBodyFontSize(Resources resources, InAppMessage.Size size) {
    if (size == null) {
      size = InAppMessage.Size.s;
    }
    final int dimen;
    switch (size) {
      case l:
        dimen = R.dimen.mcsdk_iam_banner_body_font_large;
        break;
      case m:
        dimen = R.dimen.mcsdk_iam_banner_body_font_medium;
        break;
      default:
        dimen = R.dimen.mcsdk_iam_banner_body_font_small;
        break;
    }

    return resources.getDimension(dimen);
  }

  @Dimension @Override public float getVerticalDividerWidth(Resources resources) {
    return resources.getDimension(R.dimen.mcsdk_button_group_vertical_divider);
  }

  @Dimension @Override public float getHorizontalDividerWidth(Resources resources) {
    return resources.getDimension(R.dimen.mcsdk_button_group_horizontal_divider);
  }

  /**
   * bindMessage rounds this and passes it to TouchAreaExpander, which widens the close button's
   * tap area by this amount on every side.
   */
  @Dimension @Override public float getCloseHitboxIncrease(Resources resources) {
    return resources.getDimension(R.dimen.mcsdk_iam_banner_closebtn_hitbox_increase);
  }

  /**
   * Same mapping as the body: l, m and anything else, including null as s, give large, medium and
   * small.
   */
  @Dimension @Override public float getButtonFontSize(Resources resources, InAppMessage.Size size) {
    if (size == null) {
      size = InAppMessage.Size.s;
    }
    final int dimen;
    switch (size) {
      case l:
        dimen = R.dimen.mcsdk_iam_banner_btn_font_large;
        break;
      case m:
        dimen = R.dimen.mcsdk_iam_banner_btn_font_medium;
        break;
      default:
        dimen = R.dimen.mcsdk_iam_banner_btn_font_small;
        break;
    }

    return resources.getDimension(dimen);
  }

  /**
   * The requested config is ignored: twoUp is not stacked, so the base class lays out horizontally
   * with the side-by-side button layout.
   */
  @Override public void addButtons(View root, InAppMessage.ButtonConfig config, List<InAppMessage.Button> buttons) {
    super.addButtons(root, InAppMessage.ButtonConfig.twoUp, buttons);
  }

  @Override public void applyLayoutConstraints(@NonNull View root, @NonNull InAppPayload payload) {
    // Applies only when message.z is non-null and the title has no text (null or empty a_4).
    if (payload.message.z != null && !hasContent(payload.message.x)) {
      ConstraintLayout parent = root.findViewById(R.id.mcsdk_iam_container);
      if (parent != null) {
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies every existing constraint, so only the body's end link changes; applyTo
        // writes the set back. bindMessage calls this last, after visibilities are set.
        constraintSet.clone(parent);
        // Without a title, the body's end lines up with the close button's start.
        constraintSet.connect(R.id.mcsdk_iam_body, ConstraintSet.END, R.id.mcsdk_iam_close, ConstraintSet.START);
        constraintSet.applyTo(parent);
      }
    }
  }
}
