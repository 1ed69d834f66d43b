/*
 * Abstract data-binding base for a store map card. It exposes a CardView, a MapView, a
 * ConstraintLayout container and a title TextView as typed fields, with a bindable
 * StoreProductListModel whose setter a subclass must implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.StoreProductListModel;
import com.google.android.gms.maps.MapView;

public abstract class StoreMapBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView titleView;

  @Bindable
  public StoreProductListModel mProductList;

  public StoreMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, MapView mapView, ConstraintLayout container, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.mapView = mapView;
    this.container = container;
    this.titleView = titleView;
  }

  public abstract void setProductList(@Nullable StoreProductListModel productList);
}
