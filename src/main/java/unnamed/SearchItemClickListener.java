package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.view.View;

import com.fenlatia.android.models.SearchModel;

/**
 * Runs an optional action with the clicked SearchModel. Kind 0 then also passes the view's context
 * and window token to i1.
 */
public final class SearchItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final Object onClickAction;

    /**
     * The constructor takes the action before the item.
     */
    public SearchItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.onClickAction = obj;
        this.item = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                k0.s.b.l function1 = (k0.s.b.l) this.onClickAction;
                if (function1 != null) {
                    function1.invoke((SearchModel) this.item);
                    return;
                }
                return;
            }
            throw null;
        }
        // The action runs first, so it receives the item even if reading the window token fails
        // afterwards.
        k0.s.b.l function12 = (k0.s.b.l) this.onClickAction;
        if (function12 != null) {
            function12.invoke((SearchModel) this.item);
        }
        k0.s.c.i.c(view, "it");
        Context context = view.getContext();
        k0.s.c.i.c(context, "it.context");
        IBinder windowToken = view.getWindowToken();
        k0.s.c.i.c(windowToken, "it.windowToken");
        app.util.ViewUtils.hideKeyboard(context, windowToken);
    }
}
