/*
 * Groups a root view with three RecyclerView lists, each paired with a CartListHeader, plus a
 * divider view, so a screen can reach them as typed fields. getRoot hands back the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.cart.CartListHeader;

public final class CartListsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final CartListHeader firstHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final CartListHeader secondHeader;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final CartListHeader thirdHeader;

  /**
   * Arguments are stored unchanged. Each list comes directly before its header in the parameter
   * list, and the divider sits between the first pair and the second.
   */
  public CartListsBinding(@NonNull View rootView, @NonNull RecyclerView firstList,
      @NonNull CartListHeader firstHeader, @NonNull View divider,
      @NonNull RecyclerView secondList, @NonNull CartListHeader secondHeader,
      @NonNull RecyclerView thirdList, @NonNull CartListHeader thirdHeader) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.firstHeader = firstHeader;
    this.divider = divider;
    this.secondList = secondList;
    this.secondHeader = secondHeader;
    this.thirdList = thirdList;
    this.thirdHeader = thirdHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
