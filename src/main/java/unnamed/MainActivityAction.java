/*
 * Opens an offer by passing the activity held by an OfferDialogHandler to MainActivity's static
 * openOffer. Modes 0, 1 and 2 are identical, and other modes throw a NullPointerException.
 */
package unnamed;

import app.elvetro.ui.OfferDialogHandler;
import com.fenlatia.android.ui.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivityAction extends Lambda implements Function0<Unit> {
    public final int mode;
    public final Object owner;

    /**
     * The owner must be an OfferDialogHandler. Its activity field is read at invoke time, so the
     * handler's activity at that moment is used, not the one present when this action was built.
     */
    public MainActivityAction(int i, Object obj) {
        super(0);
        this.mode = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = this.mode;
        if (i == 0) {
            MainActivity.openOffer(((OfferDialogHandler) this.owner).activity);
            return Unit.INSTANCE;
        } else if (i != 1) {
            if (i == 2) {
                MainActivity.openOffer(((OfferDialogHandler) this.owner).activity);
                return Unit.INSTANCE;
            }
            throw null;
        } else {
            MainActivity.openOffer(((OfferDialogHandler) this.owner).activity);
            return Unit.INSTANCE;
        }
    }
}
