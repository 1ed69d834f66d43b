/*
 * Abstract data-binding holder for an assets section: a container layout, an item row, a list and
 * a title, plus a bindable assets model. A concrete subclass must implement setAssets and decide
 * how the model reaches these views. This class only stores the view references handed up by that
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.models.CMSAssetsView;

public abstract class AssetsBinding extends ViewDataBinding {
  @Bindable
  public CMSAssetsView assets;

  @NonNull
  public final ConstraintLayout assetsContainer;

  @NonNull
  public final LinearLayout assetsItemContainer;

  @NonNull
  public final RecyclerView assetsList;

  @NonNull
  public final TextView assetsTitle;

  /**
   * Passes the binding component, root view and local field count up to ViewDataBinding, then
   * keeps the four views in the order given.
   */
  public AssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout assetsContainer, LinearLayout assetsItemContainer, RecyclerView assetsList,
      TextView assetsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetsContainer = assetsContainer;
    this.assetsItemContainer = assetsItemContainer;
    this.assetsList = assetsList;
    this.assetsTitle = assetsTitle;
  }

  public abstract void setAssets(@Nullable CMSAssetsView assets);
}
