/*
 * Wraps an already inflated address cell so its check mark, name, first address line and menu icon
 * can be reached as fields. bind looks up the four children by id and fails fast if any is absent;
 * it keeps the root itself as addressCell, which is what getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;

/**
 * The nested binding HeaderBinding2 holds as headerBinding: the address cell of an address_item
 * row (check mark, name, first address line, kebab menu button), written by hand since no binding
 * compiler runs here.
 */
public final class UpdateCustomerRequest implements ViewBinding {
  @NonNull
  public final ConstraintLayout addressCell;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView addressFirstLine;

  @NonNull
  public final ImageView menuKebab;

  private UpdateCustomerRequest(@NonNull ConstraintLayout addressCell, @NonNull ImageView checkMark,
      @NonNull TextView name, @NonNull TextView addressFirstLine, @NonNull ImageView menuKebab) {
    this.addressCell = addressCell;
    this.checkMark = checkMark;
    this.name = name;
    this.addressFirstLine = addressFirstLine;
    this.menuKebab = menuKebab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return addressCell;
  }

  /**
   * rootView must be a ConstraintLayout: it is cast without a check, so another root type throws
   * ClassCastException once the lookups have passed.
   */
  @NonNull
  public static UpdateCustomerRequest bind(@NonNull View rootView) {
    ImageView checkMark = rootView.findViewById(R.id.checkMark);
    TextView name = rootView.findViewById(R.id.name);
    TextView addressFirstLine = rootView.findViewById(R.id.addressFirstLine);
    ImageView menuKebab = rootView.findViewById(R.id.menuKebab);
    // All four lookups run before one combined check, so the exception does not say which id was
    // missing.
    if (checkMark == null || name == null || addressFirstLine == null || menuKebab == null) {
      throw new NullPointerException("Missing required view in the address cell");
    }
    return new UpdateCustomerRequest((ConstraintLayout) rootView, checkMark, name, addressFirstLine, menuKebab);
  }
}
