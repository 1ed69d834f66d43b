/*
 * Shows an in-app message as a banner inside a fragment, taking the payload from the fragment's
 * arguments. newInstance stores the payload in the arguments, onCreate reads it back into the
 * payload field, and onCreateView inflates the top or bottom banner layout and fills it through
 * BannerRenderer. The hosting activity receives clicks and swipes only if it implements the
 * matching listener types. While an enter or exit animation runs, the view draws on a hardware
 * layer, and once the exit animation ends the activity is finished.
 */
package app.iam.banner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;

import com.salesforce.marketingcloud.R;
import com.salesforce.marketingcloud.messages.iam.InAppMessage;
import com.salesforce.marketingcloud.messages.iam.SwipeDismissConstraintLayout;

/**
 * Shows an in-app message as a banner at the top or bottom of the screen.
 *
 * @see #newInstance(InAppPayload)
 */

@SuppressLint("UnknownNullness") @RestrictTo(RestrictTo.Scope.LIBRARY) public class BannerFragment extends Fragment {

  /**
   * Construct an instance of {@link BannerFragment} with the given {@link InAppPayload}.
   *
   * @param payload The {@link InAppPayload} containing the message to be rendered. If this is {@code null} the
   * {@link Fragment} will not be rendered.
   * @return A new instance of {@link BannerFragment}.
   */
  public static BannerFragment newInstance(InAppPayload payload) {
    // The payload goes into the arguments bundle under "messageHandler", which survives the
    // framework re-creating the fragment; onCreate reads it back with the same key.
    Bundle args = new Bundle();
    args.putParcelable("messageHandler", payload);
    BannerFragment fragment = new BannerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Set in onCreate from the arguments and left null when there are none; onCreateView then
   * renders nothing.
   */
  public InAppPayload payload;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      payload = getArguments().getParcelable("messageHandler");
    }
  }

  @Override
  public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
    // A superclass animation wins; otherwise a nonzero nextAnim resource is loaded, and a nextAnim
    // of 0 leaves the result null with no listener attached.
    Animation animation = super.onCreateAnimation(transit, enter, nextAnim);
    if (animation == null && nextAnim != 0) {
      final Context context = getActivity();
      animation = AnimationUtils.loadAnimation(context, nextAnim);
    }

    if (animation != null) {
      final View view = getView();
      if (view != null) {
        // The hardware layer lasts only for the animation and is dropped in onAnimationEnd; if
        // there is no view yet, no listener is attached, so the activity is not finished on exit.
        view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animation.setAnimationListener(new Animation.AnimationListener() {
          @Override public void onAnimationEnd(Animation animation) {
            View v = getView();
            if (v != null) {
              v.setLayerType(View.LAYER_TYPE_NONE, null);
            }
            // Only the exit animation finishes the hosting activity; an entering animation just
            // resets the layer type.
            if (!enter) {
              Activity activity = getActivity();
              if (activity != null) {
                activity.finish();
              }
            }
          }

          @Override public void onAnimationRepeat(Animation animation) {
          }

          @Override public void onAnimationStart(Animation animation) {
          }
        });
      }
    }
    return animation;
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    if (payload == null) {
      // A null view means nothing is shown for a fragment created without a payload.
      return null;
    }
    final View root;
    // Only bannerTop selects the top layout; any other value of message.o, including null, gets
    // the bottom layout.
    if (payload.message.o == InAppMessage.Type.bannerTop) {
      root = inflater.inflate(R.layout.mcsdk_iam_banner_top, container, false);
    } else {
      root = inflater.inflate(R.layout.mcsdk_iam_banner_bottom, container, false);
    }

    // When the activity does not implement View.OnClickListener, null is passed, so the buttons
    // and close button get no click handler.
    View.OnClickListener listener =
        (getActivity() instanceof View.OnClickListener) ? (View.OnClickListener) getActivity() : null;
    new BannerRenderer(listener, payload.getTypeface()).bindMessage(root, payload);
    final SwipeDismissConstraintLayout swipeLayout = root.findViewById(R.id.mcsdk_iam_parent);
    // Swipe handling is wired only when the layout has the parent id and the activity implements
    // SwipeDismissConstraintLayout.a.
    if (swipeLayout != null && getActivity() instanceof SwipeDismissConstraintLayout.a) {
      swipeLayout.setListener((SwipeDismissConstraintLayout.a) getActivity());
    }
    return root;
  }
}
