/*
 * Click listener on a store list item that calls StoreHolder.toggleHours with the holder it was
 * built with. Modes 0 and 1 do the same thing, and other modes throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ui.store.StoreAdapter.StoreHolder;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    /**
     * obj must be the StoreHolder to toggle. It is cast on every click, not stored as a typed
     * field.
     */
    public ItemClickListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // toggleHours is static; the receiver is never dereferenced
            ((StoreHolder) null).toggleHours((StoreHolder) this.owner);
        } else {
            ((StoreHolder) null).toggleHours((StoreHolder) this.owner);
        }
    }
}
