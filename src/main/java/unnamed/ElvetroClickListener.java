/*
 * Turns two button clicks in ElvetroVehicleFragment into calls to callbacks stored on that
 * fragment. Both callbacks are held through weak references, so an unset or collected callback is
 * skipped without error.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.binding.ElvetroBinding;
import app.elvetro.ElvetroVehicleFragment;
import com.fenlatia.android.models.ElvetroVehicle;

import java.lang.ref.WeakReference;

/**
 * Kind 0 saves the typed make and model, then reports the vehicle. Kind 1 runs the done callback.
 * The target must be the ElvetroVehicleFragment.
 */
public final class ElvetroClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ElvetroClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        k0.s.b.a<k0.m> callback;
        switch (this.kind) {
            case 0:
                ElvetroVehicle elvetroVehicle = ((ElvetroVehicleFragment) this.target).getElvetroVehicle();
                ElvetroBinding elvetroBinding = ((ElvetroVehicleFragment) this.target).binding;
                // An unset binding goes to k0.s.c.i.k with "binding" and then throws, before the
                // vehicle is changed.
                if (elvetroBinding != null) {
                    AppCompatEditText appCompatEditText = elvetroBinding.inputMakeModelEditText;
                    k0.s.c.i.c(appCompatEditText, "binding.inputMakeModelEditText");
                    // The full text of the single make-and-model field goes into carMake.
                    // String.valueOf turns a null Editable into the text "null", so the field
                    // never becomes null.
                    elvetroVehicle.carMake = String.valueOf(appCompatEditText.getText());
                    // A null reference, or one whose listener was collected, leaves the edit saved
                    // but reports nothing.
                    WeakReference<k0.s.b.l<ElvetroVehicle, k0.m>> weakReference = ((ElvetroVehicleFragment) this.target).onVehicleSelected;
                    if (weakReference != null) {
                        k0.s.b.l<ElvetroVehicle, k0.m> listener = weakReference.get();
                        if (listener != null) {
                            // The listener receives the vehicle fetched again from the fragment
                            // after the update.
                            listener.invoke(((ElvetroVehicleFragment) this.target).getElvetroVehicle());
                            return;
                        }
                        return;
                    }
                    return;
                }
                k0.s.c.i.k("binding");
                throw null;
            case 1:
                WeakReference<k0.s.b.a<k0.m>> weakReference2 = ((ElvetroVehicleFragment) this.target).onDoneCallback;
                // A missing reference and a cleared one both skip the call, and the click still
                // returns normally.
                if (!(weakReference2 == null || (callback = weakReference2.get()) == null)) {
                    callback.invoke();
                }
                return;
            default:
                throw null;
        }
    }
}
