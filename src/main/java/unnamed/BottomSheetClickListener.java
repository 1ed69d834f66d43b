package unnamed;

import android.view.View;
import android.widget.TextView;

import app.client.core.databinding.StyliticsSheetBinding;
import app.pdp.edit.StyliticsSheet;
import com.fenlatia.android.R;

/**
 * Kind 0 expands the sheet to show the heading. Kind 1 collapses it. The target must be the
 * StyliticsSheet.
 */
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
                String heading = styliticsSheet.heading;
                // With no heading, the click does nothing and the sheet stays as it is.
                if (heading != null) {
                    StyliticsSheetBinding binding = styliticsSheet.binding;
                    if (binding == null) {
                        k0.s.c.i.k("binding");
                        throw null;
                    }
                    TextView textView = binding.styliticsBottomSheetWvTitle;
                    k0.s.c.i.c(textView, "binding.styliticsBottomSheetWvTitle");
                    // The title is set to sizingChartTitle before the heading is loaded and the
                    // sheet expands. Any other kind throws.
                    textView.setText(((StyliticsSheet) this.target).sizingChartTitle);
                    StyliticsSheet.bindingOf((StyliticsSheet) this.target).onExpandClick.load(heading);
                    StyliticsSheet.bindingOf((StyliticsSheet) this.target).rootMotionLayout.transitionToState(R.id.bottom_sheet_expand);
                    return;
                }
                return;
            case 1:
                StyliticsSheet.bindingOf((StyliticsSheet) this.target).rootMotionLayout.transitionToState(R.id.bottom_sheet_collapsed);
                return;
            default:
                throw null;
        }
    }
}
