/*
 * Binds the views of a page combining a CMS list, a logo, a title and a nested scroll area.
 * inflate builds the layout and hands the root to bind, which looks up six required views by id
 * and throws an exception naming the first one it cannot find. The resulting fields are final and
 * non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.cms.CMSConsolidatedList;

public final class ProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CMSConsolidatedList cmsContainer;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleIcon;

  @NonNull
  public final NestedScrollView verticalList;

  @NonNull
  public final LinearLayout weGotYouLayout;

  public ProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CMSConsolidatedList cmsContainer, @NonNull ImageView logoImg,
      @NonNull TextView title, @NonNull ConstraintLayout titleIcon,
      @NonNull NestedScrollView verticalList, @NonNull LinearLayout weGotYouLayout) {
    this.rootView = rootView;
    this.cmsContainer = cmsContainer;
    this.logoImg = logoImg;
    this.title = title;
    this.titleIcon = titleIcon;
    this.verticalList = verticalList;
    this.weGotYouLayout = weGotYouLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_category_detail (the category detail page) and binds its views.
   */
  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root itself, which bind needs; the root
    // is added to parent by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the view that was
    // missing. For example, if logo_img is absent, id is R.id.logo_img when control leaves the
    // block. The label and the local String named missingId do not clash, since Java keeps labels
    // in a separate namespace.
    missingId: {
      id = R.id.cdpCmsViewsContainter;
      CMSConsolidatedList cmsContainer = rootView.findViewById(id);
      if (cmsContainer == null) {
        break missingId;
      }
      id = R.id.logo_img;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }
      id = R.id.header_product_title_text_view;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      id = R.id.title_icon;
      ConstraintLayout titleIcon = rootView.findViewById(id);
      if (titleIcon == null) {
        break missingId;
      }
      id = R.id.nestedScrollContainer;
      NestedScrollView verticalList = rootView.findViewById(id);
      if (verticalList == null) {
        break missingId;
      }
      id = R.id.we_got_you_layout;
      LinearLayout weGotYouLayout = rootView.findViewById(id);
      if (weGotYouLayout == null) {
        break missingId;
      }
      // Reached only when all six lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ProductListBinding((ConstraintLayout) rootView, cmsContainer, logoImg, title,
          titleIcon, verticalList, weGotYouLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
