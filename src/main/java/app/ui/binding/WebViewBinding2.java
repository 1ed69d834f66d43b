/*
 * View binding for a web-view screen. inflate creates the layout and hands it to bind, which first
 * checks that the close button, web view, content layout and title text all exist, then builds an
 * instance holding them; getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.FenlatiaWebView;

public final class WebViewBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FenlatiaWebView webView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView titleText;

  public WebViewBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
      @NonNull FenlatiaWebView webView, @NonNull ConstraintLayout content,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.webView = webView;
    this.content = content;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view by id; a missing one is reported by its resource name. */
  @NonNull
  public static WebViewBinding2 bind(@NonNull View rootView) {
    int[] ids = {R.id.closeButton, R.id.fenlatia_web_view, R.id.content, R.id.title_text_view};
    // All four ids are checked before any view is cast, so the first missing one fails with its
    // resource name instead of leaving a null field.
    for (int id : ids) {
      if (rootView.findViewById(id) == null) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
      }
    }
    // Each view is looked up a second time here; a root or view of an unexpected class fails with
    // a ClassCastException.
    return new WebViewBinding2((ConstraintLayout) rootView, rootView.findViewById(R.id.closeButton),
        rootView.findViewById(R.id.fenlatia_web_view), rootView.findViewById(R.id.content),
        rootView.findViewById(R.id.title_text_view));
  }

}
