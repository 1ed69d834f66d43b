/*
 * Handles clicks on a product bottom sheet through the StyliticsSheet passed as target: kind 0
 * fills the sheet and expands it, and kind 1 collapses it. Both drive the binding's motion layout.
 * Any other kind throws.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.ProductDetailBinding7;
import app.pdp.edit.StyliticsSheet;
import com.fenlatia.android.R;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BottomSheetClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StyliticsSheet styliticsSheet = (StyliticsSheet) this.target;
                String heading = styliticsSheet.getHeading();
                // A null heading means there is nothing to load, so the click is ignored and the
                // sheet stays where it is.
                if (heading != null) {
                    ProductDetailBinding7 binding = styliticsSheet.getBinding();
                    TextView textView = binding.statusText;
                    // The label gets the sizing chart title, and the heading string itself becomes
                    // the URL given to the web view.
                    textView.setText(((StyliticsSheet) this.target).getSizingChartTitle());
                    binding.webView.loadUrl(heading);
                    binding.rootMotionLayout.transitionToState(R.id.bottom_sheet_expand);
                    return;
                }
                return;
            case 1:
                ((StyliticsSheet) this.target).getBinding().rootMotionLayout.transitionToState(R.id.bottom_sheet_collapsed);
                return;
            default:
                throw null;
        }
    }
}
