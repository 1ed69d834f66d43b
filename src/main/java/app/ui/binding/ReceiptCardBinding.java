/*
 * Holds direct references to the views of a receipt card: a card root, an inner card and layout, a
 * title, five text views and three image views. It only stores what the constructor is given and
 * returns the outer card from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ReceiptCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final TextView titleText;

  /**
   * Many parameters share the TextView or ImageView type and come in a different order from the
   * fields. A misordered call therefore still compiles and swaps views without any error.
   */
  public ReceiptCardBinding(@NonNull CardView rootView, @NonNull TextView textA,
      @NonNull ImageView imageA, @NonNull ImageView imageB, @NonNull CardView cardTop,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textB, @NonNull TextView textC,
      @NonNull ImageView imageC, @NonNull TextView textD, @NonNull TextView textE,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardTop = cardTop;
    this.rootLayout = rootLayout;
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
