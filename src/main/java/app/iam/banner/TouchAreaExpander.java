package app.iam.banner;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * This will create a [TouchDelegate] for the [targetView] to pad its tap target by the [extraPadding] amount.
 * [parentView] will receive the delegate.
 *
 * The [run] method should be posted for execution on [parentView]s event queue see [View.post].
 */
public class TouchAreaExpander implements Runnable {
    /**
     * A parent holds a single TouchDelegate, so running this replaces any earlier one on
     * parentView.
     */
    public final View targetView;
    public final int extraPadding;
    public final View parentView;

    public TouchAreaExpander(MessageRenderer renderer, View targetView, int extraPadding, View parentView) {
        this.targetView = targetView;
        this.extraPadding = extraPadding;
        this.parentView = parentView;
    }

    @Override
    public void run() {
        Rect rect = new Rect();
        targetView.getHitRect(rect);
        rect.top -= extraPadding;
        rect.left -= extraPadding;
        rect.bottom += extraPadding;
        rect.right += extraPadding;
        parentView.setTouchDelegate(new TouchDelegate(rect, targetView));
    }
}
