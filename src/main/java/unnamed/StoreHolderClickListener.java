package unnamed;

import android.view.View;

import app.ui.store.StoreAdapter;

/**
 * A tap on a store card's status (kind 0) or status update (kind 1) opens or closes its hours.
 */
public final class StoreHolderClickListener implements View.OnClickListener {
    public final int kind;
    public final StoreAdapter.StoreHolder holder;

    public StoreHolderClickListener(int kind, StoreAdapter.StoreHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        StoreAdapter.StoreHolder.Companion.toggleHours(this.holder);
    }
}
