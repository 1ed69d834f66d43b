/*
 * Binds the Deals tab layout under a NestedScrollView root: a header and a doorbuster carousel,
 * each bound through its own nested binding, plus a RecyclerView and a promo text view. inflate
 * builds the layout unattached, adds it to parent only when attachToParent is true, and binds the
 * returned root. bind finds the four views by id and throws a NullPointerException naming the
 * first absent id. Only after all four are found does it build the nested bindings and cast the
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.HorizontalProductListBinding2;
import com.fenlatia.android.R;

/**
 * View binding of layout fragment_deals_tab (the Deals page of the Shop tab: doorbuster header,
 * doorbuster carousel, deal category list, promo link), written by hand since no binding compiler
 * runs here.
 */
public final class FragmentDealsTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Comes from passing the view with id header to HorizontalProductListBinding2.bind.
   */
  @NonNull
  public final HorizontalProductListBinding2 headerBinding;

  @NonNull
  public final ViewDoorbusterCarouselBinding doorbusterCarousel;

  /**
   * Found under id dealsRecycler, not an id matching the field name.
   */
  @NonNull
  public final RecyclerView productList;

  /**
   * Found under id dealsPromoLink; the field name titleView does not match the id.
   */
  @NonNull
  public final TextView titleView;

  private FragmentDealsTabBinding(@NonNull NestedScrollView rootView, @NonNull HorizontalProductListBinding2 headerBinding, @NonNull ViewDoorbusterCarouselBinding doorbusterCarousel, @NonNull RecyclerView productList, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.doorbusterCarousel = doorbusterCarousel;
    this.productList = productList;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealsTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deals_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealsTabBinding bind(@NonNull View rootView) {
    // Plain View lookups: these two are only checked for presence here and get their types from
    // the nested bind calls at the end.
    View header = rootView.findViewById(R.id.header);
    if (header == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.header));
    }
    View doorbusterCarousel = rootView.findViewById(R.id.doorbusterCarousel);
    if (doorbusterCarousel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.doorbusterCarousel));
    }
    RecyclerView productList = rootView.findViewById(R.id.dealsRecycler);
    if (productList == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dealsRecycler));
    }
    TextView titleView = rootView.findViewById(R.id.dealsPromoLink);
    if (titleView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dealsPromoLink));
    }
    return new FragmentDealsTabBinding((NestedScrollView) rootView, HorizontalProductListBinding2.bind(header), ViewDoorbusterCarouselBinding.bind(doorbusterCarousel), productList, titleView);
  }
}
