/*
 * Gives typed, non-null references to the twenty child views of the vehicle page, so callers don't
 * need to repeat lookups. inflate builds the view tree and hands its root to bind. bind looks up
 * each view by id in a fixed order and throws at the first id it can't find. It then casts the
 * root to ConstraintLayout and passes everything to the private constructor. The fields are final,
 * so an instance stays tied to the one tree it was bound from, and a new tree needs a new bind
 * call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.fenlatia.android.R;

/**
 * View binding of layout elvetro_vehicle (the pickup vehicle / in-store page), written by hand since no binding compiler runs here.
 */
public final class ElvetroBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView pickupPerson;

  /**
   * Label and value views come in pairs: the pickup person, order number and order date pairs.
   * bind fills the two fields of each pair from two separate ids.
   */
  @NonNull
  public final TextView pickupPersonValue;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberValue;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView orderDateValue;

  @NonNull
  public final TextView orderDetails;

  @NonNull
  public final TextView vehicleLabel;

  @NonNull
  public final TextView colorLabel;

  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final FrameLayout productImageLayout;

  @NonNull
  public final View underline;

  @NonNull
  public final Button nextButton;

  /**
   * Two separate RecyclerViews, one for colours and one for vehicles. Nothing in this binding sets
   * an adapter or layout manager on them, so the caller has to.
   */
  @NonNull
  public final RecyclerView colorsCarousel;

  @NonNull
  public final RecyclerView vehicleCarousel;

  @NonNull
  public final FrameLayout inputMakeModelLayout;

  /**
   * The make-and-model frame and its edit text are bound from two different ids, so they are two
   * distinct views.
   */
  @NonNull
  public final EditText inputMakeModelEditText;

  /**
   * Private, so every instance comes from bind, which has already null-checked each view. The
   * arguments are positional and follow the field order; the many TextView parameters share one
   * type, so a swapped pair would still compile.
   */
  private ElvetroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerTitle, @NonNull TextView description, @NonNull TextView pickupPerson, @NonNull TextView pickupPersonValue, @NonNull TextView orderNumber, @NonNull TextView orderNumberValue, @NonNull TextView orderDate, @NonNull TextView orderDateValue, @NonNull TextView orderDetails, @NonNull TextView vehicleLabel, @NonNull TextView colorLabel, @NonNull TextView badgeCount, @NonNull ImageView imgHeader, @NonNull FrameLayout productImageLayout, @NonNull View underline, @NonNull Button nextButton, @NonNull RecyclerView colorsCarousel, @NonNull RecyclerView vehicleCarousel, @NonNull FrameLayout inputMakeModelLayout, @NonNull EditText inputMakeModelEditText) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.description = description;
    this.pickupPerson = pickupPerson;
    this.pickupPersonValue = pickupPersonValue;
    this.orderNumber = orderNumber;
    this.orderNumberValue = orderNumberValue;
    this.orderDate = orderDate;
    this.orderDateValue = orderDateValue;
    this.orderDetails = orderDetails;
    this.vehicleLabel = vehicleLabel;
    this.colorLabel = colorLabel;
    this.badgeCount = badgeCount;
    this.imgHeader = imgHeader;
    this.productImageLayout = productImageLayout;
    this.underline = underline;
    this.nextButton = nextButton;
    this.colorsCarousel = colorsCarousel;
    this.vehicleCarousel = vehicleCarousel;
    this.inputMakeModelLayout = inputMakeModelLayout;
    this.inputMakeModelEditText = inputMakeModelEditText;
  }

  /**
   * Returns the narrower ConstraintLayout type, which the ViewBinding contract allows because it
   * only requires a View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build the root's layout params from
   * parent while still returning the layout's own root, which bind needs. Attaching to the parent
   * happens by hand afterwards.
   */
  @NonNull
  public static ElvetroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.elvetro_vehicle, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree that is already inflated, for example a fragment's view. Each lookup searches
   * the whole subtree under rootView. The first id with no match ends the method with
   * NullPointerException, and the ids after it are never searched.
   */
  @NonNull
  public static ElvetroBinding bind(@NonNull View rootView) {
    TextView headerTitle = rootView.findViewById(R.id.headerTitle);
    if (headerTitle == null) {
      // getResourceName turns the int id into its package:type/name form, so the message names the
      // layout id rather than a raw number.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.headerTitle));
    }
    TextView description = rootView.findViewById(R.id.description);
    if (description == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.description));
    }
    TextView pickupPerson = rootView.findViewById(R.id.pickupPerson);
    if (pickupPerson == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pickupPerson));
    }
    TextView pickupPersonValue = rootView.findViewById(R.id.pickupPersonValue);
    if (pickupPersonValue == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pickupPersonValue));
    }
    TextView orderNumber = rootView.findViewById(R.id.orderNumber);
    if (orderNumber == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.orderNumber));
    }
    TextView orderNumberValue = rootView.findViewById(R.id.orderNumberValue);
    if (orderNumberValue == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.orderNumberValue));
    }
    TextView orderDate = rootView.findViewById(R.id.orderDate);
    if (orderDate == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.orderDate));
    }
    TextView orderDateValue = rootView.findViewById(R.id.orderDateValue);
    if (orderDateValue == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.orderDateValue));
    }
    TextView orderDetails = rootView.findViewById(R.id.orderDetails);
    if (orderDetails == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.orderDetails));
    }
    TextView vehicleLabel = rootView.findViewById(R.id.vehicleLabel);
    if (vehicleLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vehicleLabel));
    }
    TextView colorLabel = rootView.findViewById(R.id.colorLabel);
    if (colorLabel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.colorLabel));
    }
    TextView badgeCount = rootView.findViewById(R.id.badgeCount);
    if (badgeCount == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.badgeCount));
    }
    // findViewById's generic return type is inferred from each local's declared type. A view with
    // this id but of another class therefore fails with ClassCastException at the assignment,
    // before the null check is reached.
    ImageView imgHeader = rootView.findViewById(R.id.imgHeader);
    if (imgHeader == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imgHeader));
    }
    FrameLayout productImageLayout = rootView.findViewById(R.id.productImageLayout);
    if (productImageLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.productImageLayout));
    }
    View underline = rootView.findViewById(R.id.underline);
    if (underline == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.underline));
    }
    Button nextButton = rootView.findViewById(R.id.nextButton);
    if (nextButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nextButton));
    }
    RecyclerView colorsCarousel = rootView.findViewById(R.id.colorsCarousel);
    if (colorsCarousel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.colorsCarousel));
    }
    RecyclerView vehicleCarousel = rootView.findViewById(R.id.vehicleCarousel);
    if (vehicleCarousel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vehicleCarousel));
    }
    FrameLayout inputMakeModelLayout = rootView.findViewById(R.id.inputMakeModelLayout);
    if (inputMakeModelLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.inputMakeModelLayout));
    }
    EditText inputMakeModelEditText = rootView.findViewById(R.id.inputMakeModelEditText);
    if (inputMakeModelEditText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.inputMakeModelEditText));
    }
    // The ConstraintLayout cast comes only after all twenty lookups have passed. It throws
    // ClassCastException when the tree's root is another view class.
    return new ElvetroBinding((ConstraintLayout) rootView, headerTitle, description, pickupPerson, pickupPersonValue, orderNumber, orderNumberValue, orderDate, orderDateValue, orderDetails, vehicleLabel, colorLabel, badgeCount, imgHeader, productImageLayout, underline, nextButton, colorsCarousel, vehicleCarousel, inputMakeModelLayout, inputMakeModelEditText);
  }
}
