/*
 * One-argument callback that moves a MultiTypeListAdapter's selection to the position fixed at
 * construction. The argument must be a Number, and a null or other type throws on the cast. Modes
 * 0 and 1 behave the same, and other modes throw a NullPointerException.
 */
package unnamed;

import app.search.adapter.MultiTypeListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectedIndexUpdater extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int mode;
    public final Object owner;
    public final int value;

    public SelectedIndexUpdater(int i, int i2, Object obj) {
        super(1);
        this.mode = i;
        this.value = i2;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ((Number) obj).intValue();
                MultiTypeListAdapter multiTypeListAdapter = (MultiTypeListAdapter) this.owner;
                int i2 = multiTypeListAdapter.selectedPosition;
                // The previously selected row is refreshed only when the selection actually
                // changes. For example, selectedPosition 2 with value 5 redraws row 2 and stores
                // 5, while value 2 does nothing.
                if (i2 != this.value) {
                    multiTypeListAdapter.notifyItemChanged(i2);
                    ((MultiTypeListAdapter) this.owner).selectedPosition = this.value;
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        ((Number) obj).intValue();
        MultiTypeListAdapter multiTypeListAdapter2 = (MultiTypeListAdapter) this.owner;
        int i3 = multiTypeListAdapter2.selectedPosition;
        if (i3 != this.value) {
            multiTypeListAdapter2.notifyItemChanged(i3);
            ((MultiTypeListAdapter) this.owner).selectedPosition = this.value;
        }
        return Unit.INSTANCE;
    }
}
