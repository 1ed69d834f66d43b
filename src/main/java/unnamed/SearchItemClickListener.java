/*
 * Click handler for a search row that passes the row's SearchModel to an optional callback. Kind 0
 * also hides the keyboard and kind 1 does not. Other kinds throw NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.view.View;

import com.fenlatia.android.models.SearchModel;

public final class SearchItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object item;
    public final Object onClickAction;

    public SearchItemClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        // The first object is the callback and the second the item, the reverse of the order the
        // fields are declared in.
        this.onClickAction = obj;
        this.item = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.onClickAction;
                if (function1 != null) {
                    function1.invoke((SearchModel) this.item);
                    return;
                }
                return;
            }
            throw null;
        }
        kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.onClickAction;
        if (function12 != null) {
            function12.invoke((SearchModel) this.item);
        }
        // These checks throw if the view has no window token, as when it is detached. The callback
        // has already run by then.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "it");
        Context context = view.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "it.context");
        IBinder windowToken = view.getWindowToken();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(windowToken, "it.windowToken");
        app.util.ViewUtils.hideKeyboard(context, windowToken);
    }
}
