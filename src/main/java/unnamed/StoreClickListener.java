/*
 * Click handler for a store row that passes its Store to a StoreAdapter.StoreActionListener,
 * choosing the callback from the kind. Kinds outside 0 to 5 throw NullPointerException when
 * clicked. If the listener is null, every kind is a no-op.
 */
package unnamed;

import android.view.View;

import com.fenlatia.android.api.models.Store;

import app.ui.store.StoreAdapter;

/**
 * Routes a store row click to the listener by kind. Kind 0 shows hours, 1 and 5 select, 2 shows
 * directions, and 3 and 4 show details.
 */
public final class StoreClickListener implements View.OnClickListener {
    public final int kind;
    public final Object host;
    /**
     * This is cast to Store only at click time. A wrong type fails with ClassCastException on the
     * first click, not at construction.
     */
    public final Object store;

    /**
     * Unlike SearchItemClickListener, the second argument here is the listener and the third is
     * the item.
     */
    public StoreClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.host = obj;
        this.store = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // The nested tests peel kinds off from 0 upward, so each deeper branch handles
                    // the next kind, and kind 5 is the innermost.
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                StoreAdapter.StoreActionListener storeActionListener = (StoreAdapter.StoreActionListener) this.host;
                                // As in every branch, a null listener is a quiet no-op.
                                if (storeActionListener != null) {
                                    storeActionListener.onStoreSelect((Store) this.store);
                                    return;
                                }
                                return;
                            }
                            throw null;
                        }
                        StoreAdapter.StoreActionListener storeActionListener2 = (StoreAdapter.StoreActionListener) this.host;
                        if (storeActionListener2 != null) {
                            storeActionListener2.onStoreDetails((Store) this.store);
                            return;
                        }
                        return;
                    }
                    StoreAdapter.StoreActionListener storeActionListener3 = (StoreAdapter.StoreActionListener) this.host;
                    if (storeActionListener3 != null) {
                        storeActionListener3.onStoreDetails((Store) this.store);
                        return;
                    }
                    return;
                }
                StoreAdapter.StoreActionListener storeActionListener4 = (StoreAdapter.StoreActionListener) this.host;
                if (storeActionListener4 != null) {
                    storeActionListener4.onStoreDirections((Store) this.store);
                    return;
                }
                return;
            }
            StoreAdapter.StoreActionListener storeActionListener5 = (StoreAdapter.StoreActionListener) this.host;
            if (storeActionListener5 != null) {
                storeActionListener5.onStoreSelect((Store) this.store);
                return;
            }
            return;
        }
        StoreAdapter.StoreActionListener storeActionListener6 = (StoreAdapter.StoreActionListener) this.host;
        if (storeActionListener6 != null) {
            // Kind 0 fails the first test and lands here, the one branch with no explicit return.
            storeActionListener6.onStoreHours((Store) this.store);
        }
    }
}
