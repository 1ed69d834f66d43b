/*
 * Handles clicks for RemoveKidFragment: kind 0 only dismisses it, and kind 1 first runs the
 * fragment's removal callback, if one is set, then dismisses. Any other kind throws.
 */
package unnamed;

import android.view.View;

import app.kids.detail.RemoveKidFragment;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DismissClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((RemoveKidFragment) this.target).dismiss();
                return;
            case 1:
                // The callback is read at click time, and a null one just skips to the dismiss.
                k0.s.b.a<k0.m> onRemoveConfirmed = ((RemoveKidFragment) this.target).onRemoveConfirmed;
                if (onRemoveConfirmed != null) {
                    onRemoveConfirmed.invoke();
                }
                ((RemoveKidFragment) this.target).dismiss();
                return;
            default:
                throw null;
        }
    }
}
