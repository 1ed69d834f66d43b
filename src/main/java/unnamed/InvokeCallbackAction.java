package unnamed;

import app.client.core.ui.common.sheet.picker.PickerItem;

/**
 * Both kinds call the callback with the PickerItem in the holder's field a. That field is read at
 * invoke time, so its latest value is used. A null callback is skipped, and the unit value is
 * still returned.
 */
public final class InvokeCallbackAction extends k0.s.c.j implements k0.s.b.a<k0.m> {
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
    public final k0.m invoke() {
        int kind = this.kind;
        if (kind == 0) {
            k0.s.b.l function = (k0.s.b.l) this.callback;
            if (function != null) {
                k0.m result = (k0.m) function.invoke((PickerItem) ((k0.s.c.v) this.holder).a);
            }
            return k0.m.a;
        } else if (kind == 1) {
            k0.s.b.l function2 = (k0.s.b.l) this.callback;
            if (function2 != null) {
                k0.m result2 = (k0.m) function2.invoke((PickerItem) ((k0.s.c.v) this.holder).a);
            }
            return k0.m.a;
        } else {
            throw null;
        }
    }
}
