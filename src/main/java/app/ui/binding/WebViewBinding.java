/*
 * Typed view holder for a ConstraintLayout root with a WebView, an ImageView and a ProgressBar. It
 * is built only through the constructor from views the caller already has, and getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ProgressBar progressBar;

  public WebViewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView,
      @NonNull ImageView iconImage, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.webView = webView;
    this.iconImage = iconImage;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
