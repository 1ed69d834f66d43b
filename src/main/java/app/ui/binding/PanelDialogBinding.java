/*
 * Inflates a dialog layout and resolves its views into a binding: an included card panel, three
 * buttons, a guideline and two dividers. inflate checks each required view in turn. On the first
 * one missing, it throws a NullPointerException that names that view's resource id. The included
 * panel is checked the same way in a nested block, and its views become a CardPanelBinding stored
 * as the panel field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.constraintlayout.widget.R;
import androidx.viewbinding.ViewBinding;

public final class PanelDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardPanelBinding panel;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  public PanelDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardPanelBinding panel,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull Guideline centerGuide, @NonNull Button tertiaryButton, @NonNull View topDivider,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.panel = panel;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.centerGuide = centerGuide;
    this.tertiaryButton = tertiaryButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the view layout params from parent, while
    // root stays the layout's own root, which the lookups and the final cast need.
    View root = inflater.inflate(2131558549, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id always holds the id being looked up, so when a lookup fails and the block is left, the
    // message names exactly the missing view.
    int id;
    // A break out of this block skips the return and reaches the throw after it; only a full set
    // of views reaches the return.
    missingId: {
      View panel;
      id = 2131362079;
      panel = root.findViewById(id);
      if (panel == null) {
        break missingId;
      }

      // views of the included card panel are looked up inside the panel itself
      CardPanelBinding binding_panel = null;
      // Kept separate from id, so a missing panel view is reported by its own id and not by the
      // panel's id.
      int panelId;
      // If every panel view is found, binding_panel is assigned at the end of this block; any
      // break leaves it null.
      missingPanelId: {
        panelId = 2131362020;
        TextView firstText = (TextView) panel.findViewById(panelId);
        if (firstText == null) {
          break missingPanelId;
        }

        panelId = 2131362021;
        ImageView firstImage = (ImageView) panel.findViewById(panelId);
        if (firstImage == null) {
          break missingPanelId;
        }

        panelId = 2131362055;
        ImageView secondImage = (ImageView) panel.findViewById(panelId);
        if (secondImage == null) {
          break missingPanelId;
        }

        // The panel view itself must be a CardView. Any other type throws a ClassCastException
        // here, not the missing-view exception.
        CardView panelCard = (CardView) panel;

        // This id comes from the ConstraintLayout library's R class, not from the numeric ids used
        // elsewhere.
        panelId = R.id.layout;
        ConstraintLayout panelLayout = (ConstraintLayout) panel.findViewById(panelId);
        if (panelLayout == null) {
          break missingPanelId;
        }

        panelId = 2131362754;
        TextView secondText = (TextView) panel.findViewById(panelId);
        if (secondText == null) {
          break missingPanelId;
        }

        panelId = 2131362985;
        TextView thirdText = (TextView) panel.findViewById(panelId);
        if (thirdText == null) {
          break missingPanelId;
        }

        panelId = 2131362997;
        ImageView thirdImage = (ImageView) panel.findViewById(panelId);
        if (thirdImage == null) {
          break missingPanelId;
        }

        panelId = 2131363001;
        TextView fourthText = (TextView) panel.findViewById(panelId);
        if (fourthText == null) {
          break missingPanelId;
        }

        panelId = 2131363003;
        TextView fifthText = (TextView) panel.findViewById(panelId);
        if (fifthText == null) {
          break missingPanelId;
        }

        panelId = 2131363024;
        TextView sixthText = (TextView) panel.findViewById(panelId);
        if (sixthText == null) {
          break missingPanelId;
        }

        panelId = 2131363228;
        TextView seventhText = (TextView) panel.findViewById(panelId);
        if (seventhText == null) {
          break missingPanelId;
        }

        // The same CardView is passed twice: once as the panel's root and once for a separate card
        // field.
        binding_panel = new CardPanelBinding(panelCard, firstText, firstImage, secondImage,
            panelCard, panelLayout, secondText, thirdText, thirdImage, fourthText, fifthText,
            sixthText, seventhText);
      }
      // A null binding here can only come from a break out of the inner block, so panelId names
      // the missing panel view.
      if (binding_panel == null) {
        // getResourceName turns the numeric id into its resource name for the message.
        String missingPanelViewId = panel.getResources().getResourceName(panelId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingPanelViewId));
      }

      id = 2131362268;
      Button primaryButton = (Button) root.findViewById(id);
      if (primaryButton == null) {
        break missingId;
      }

      id = 2131362332;
      Button secondaryButton = (Button) root.findViewById(id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = 2131362726;
      Guideline centerGuide = (Guideline) root.findViewById(id);
      if (centerGuide == null) {
        break missingId;
      }

      id = 2131363095;
      Button tertiaryButton = (Button) root.findViewById(id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = 2131363151;
      View topDivider = root.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = 2131363152;
      View bottomDivider = root.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; root must be a ConstraintLayout for this cast.
      return new PanelDialogBinding((ConstraintLayout) root, binding_panel, primaryButton,
          secondaryButton, centerGuide, tertiaryButton, topDivider, bottomDivider);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
