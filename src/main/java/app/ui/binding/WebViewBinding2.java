package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.ui.common.FenlatiaWebView;

/**
 * Holds direct references to the web view screen's views. All are non-null, so the layout must
 * provide each one.
 */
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

  /**
   * content is a second ConstraintLayout inside rootView. Don't swap the two arguments.
   */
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

}
