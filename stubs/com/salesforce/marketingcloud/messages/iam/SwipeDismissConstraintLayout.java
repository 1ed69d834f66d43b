// Stands in for the Salesforce Marketing Cloud SDK's SwipeDismissConstraintLayout (no registry serves that SDK): a banner that tells its listener when it is swiped away.
package com.salesforce.marketingcloud.messages.iam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SwipeDismissConstraintLayout extends ConstraintLayout {
    private a listener;
    private float downX;

    public SwipeDismissConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(a listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getRawX() - downX) > getWidth() / 3f && listener != null) {
            listener.a();
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Told when the banner was swiped away. */
    public interface a {
        void a();
    }
}
