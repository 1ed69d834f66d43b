/*
 * Forwards each emitted kotlin Pair to the target FavoritesFragment's updateHearts. Kinds 0 and 1
 * run the same code, and any other kind throws.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.fenlatia.android.ui.navigation.favorite.FavoritesFragment;

public final class FavoritesObserver<T> implements Observer<T> {
    public final int kind;
    public final Object target;

    @Override
    public void onChanged(T t) {
        switch (this.kind) {
            case 0:
                // The cast is not checked against the kind, so the observed source must emit Pair
                // values or a ClassCastException follows.
                kotlin.Pair pair = (kotlin.Pair) t;
                ((FavoritesFragment) this.target).updateHearts(pair);
                return;
            case 1:
                kotlin.Pair pair2 = (kotlin.Pair) t;
                ((FavoritesFragment) this.target).updateHearts(pair2);
                return;
            default:
                throw null;
        }
    }

    public FavoritesObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
