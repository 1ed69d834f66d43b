/*
 * Wraps the favorites screen layout. inflate creates the view tree and passes it to bind, which
 * looks up each of the thirteen child views by id, throws on the first absent one, and then builds
 * the binding around the root. The root also fills favoriteRootContainer, so callers can reach the
 * outer ConstraintLayout under either name. Every field is final and set once in the private
 * constructor, which only bind reaches.
 */
package app.store.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.FavoritesShareButton;

/**
 * View binding of layout fragment_favorites (the favorites tab: header bar with back, share and
 * sort, out-of-stock banner, the hearts grid and the empty state), written by hand since no binding
 * compiler runs here.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as favoriteRootContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: the constructor assigns the root here, so this field and getRoot always
   * give one and the same view.
   */
  @NonNull
  public final ConstraintLayout favoriteRootContainer;
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView favoritesHeaderTitle;

  @NonNull
  public final FavoritesShareButton shareView;

  @NonNull
  public final ImageView sortFilterButton;

  @NonNull
  public final ConstraintLayout outOfStockContainer;

  @NonNull
  public final TextView tvAlertTitle;

  @NonNull
  public final Button shareHeartsButton;

  @NonNull
  public final RecyclerView favoritesGridView;

  @NonNull
  public final LinearLayout emptyHeartsContainer;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView emptyFavoritesTitle;

  @NonNull
  public final TextView emptyFavoritesDescription;

  @NonNull
  public final Button actionButton;

  /**
   * Takes no argument for favoriteRootContainer, because that field is taken from rootView. The
   * argument order must match the call in bind: several parameters share a type, so a swap would
   * still compile.
   */
  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull TextView favoritesHeaderTitle, @NonNull FavoritesShareButton shareView, @NonNull ImageView sortFilterButton, @NonNull ConstraintLayout outOfStockContainer, @NonNull TextView tvAlertTitle, @NonNull Button shareHeartsButton, @NonNull RecyclerView favoritesGridView, @NonNull LinearLayout emptyHeartsContainer, @NonNull LottieAnimationView animation, @NonNull TextView emptyFavoritesTitle, @NonNull TextView emptyFavoritesDescription, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.favoriteRootContainer = rootView;
    this.backButton = backButton;
    this.favoritesHeaderTitle = favoritesHeaderTitle;
    this.shareView = shareView;
    this.sortFilterButton = sortFilterButton;
    this.outOfStockContainer = outOfStockContainer;
    this.tvAlertTitle = tvAlertTitle;
    this.shareHeartsButton = shareHeartsButton;
    this.favoritesGridView = favoritesGridView;
    this.emptyHeartsContainer = emptyHeartsContainer;
    this.animation = animation;
    this.emptyFavoritesTitle = emptyFavoritesTitle;
    this.emptyFavoritesDescription = emptyFavoritesDescription;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, since the root is added to parent by
   * hand after inflation.
   */
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind casts to
    // ConstraintLayout. Passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order and stop at the first missing id, so the exception names only that
   * one view even if more are absent. The message uses getResourceName, which turns the numeric id
   * into its package:type/name form.
   */
  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Each lookup searches the whole tree under rootView, not only its direct children. The ids
    // must therefore be unique within the layout for the right view to be picked.
    ImageView backButton = rootView.findViewById(R.id.backButton);
    if (backButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.backButton));
    }
    TextView favoritesHeaderTitle = rootView.findViewById(R.id.favoritesHeaderTitle);
    if (favoritesHeaderTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.favoritesHeaderTitle));
    }
    // findViewById is cast to the local's type at this assignment. A view under shareView that is
    // not a FavoritesShareButton throws ClassCastException here rather than returning null.
    FavoritesShareButton shareView = rootView.findViewById(R.id.shareView);
    if (shareView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.shareView));
    }
    ImageView sortFilterButton = rootView.findViewById(R.id.sortFilterButton);
    if (sortFilterButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sortFilterButton));
    }
    ConstraintLayout outOfStockContainer = rootView.findViewById(R.id.outOfStockContainer);
    if (outOfStockContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.outOfStockContainer));
    }
    TextView tvAlertTitle = rootView.findViewById(R.id.tvAlertTitle);
    if (tvAlertTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tvAlertTitle));
    }
    Button shareHeartsButton = rootView.findViewById(R.id.shareHeartsButton);
    if (shareHeartsButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.shareHeartsButton));
    }
    RecyclerView favoritesGridView = rootView.findViewById(R.id.favoritesGridView);
    if (favoritesGridView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.favoritesGridView));
    }
    LinearLayout emptyHeartsContainer = rootView.findViewById(R.id.emptyHeartsContainer);
    if (emptyHeartsContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.emptyHeartsContainer));
    }
    // Lottie's animation view is required like every other child, so bind never yields a binding
    // with a null field.
    LottieAnimationView animation = rootView.findViewById(R.id.animation);
    if (animation == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.animation));
    }
    TextView emptyFavoritesTitle = rootView.findViewById(R.id.emptyFavoritesTitle);
    if (emptyFavoritesTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.emptyFavoritesTitle));
    }
    TextView emptyFavoritesDescription = rootView.findViewById(R.id.emptyFavoritesDescription);
    if (emptyFavoritesDescription == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.emptyFavoritesDescription));
    }
    Button actionButton = rootView.findViewById(R.id.actionButton);
    if (actionButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actionButton));
    }
    // The cast requires the layout's top view to be a ConstraintLayout. That same object then
    // fills both rootView and favoriteRootContainer.
    return new FragmentFavoritesBinding((ConstraintLayout) rootView, backButton, favoritesHeaderTitle, shareView, sortFilterButton, outOfStockContainer, tvAlertTitle, shareHeartsButton, favoritesGridView, emptyHeartsContainer, animation, emptyFavoritesTitle, emptyFavoritesDescription, actionButton);
  }
}
