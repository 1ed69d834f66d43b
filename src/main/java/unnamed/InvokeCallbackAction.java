package unnamed;

import n.a.a.a.a.a.toast.AlertBuilder;

/**
 * Both kinds call the callback with the AlertBuilder in the holder's element. That field is read at
 * invoke time, so its latest value is used. A null callback is skipped, and the unit value is
 * still returned.
 */
public final class InvokeCallbackAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final Object callback;
    public final Object holder;

    public InvokeCallbackAction(int kind, Object callback, Object holder) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final kotlin.Unit invoke() {
        int kind = this.kind;
        if (kind == 0) {
            kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) this.callback;
            if (function != null) {
                kotlin.Unit result = (kotlin.Unit) function.invoke((AlertBuilder) ((kotlin.jvm.internal.Ref.ObjectRef) this.holder).element);
            }
            return kotlin.Unit.INSTANCE;
        } else if (kind == 1) {
            kotlin.jvm.functions.Function1 function2 = (kotlin.jvm.functions.Function1) this.callback;
            if (function2 != null) {
                kotlin.Unit result2 = (kotlin.Unit) function2.invoke((AlertBuilder) ((kotlin.jvm.internal.Ref.ObjectRef) this.holder).element);
            }
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
