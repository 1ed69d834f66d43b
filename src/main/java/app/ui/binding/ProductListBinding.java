package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.cms.CMSConsolidatedList;

/**
 * View references for the product list screen. The root is a ConstraintLayout and is exposed with
 * that type, while getRoot widens it to View.
 */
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
}
