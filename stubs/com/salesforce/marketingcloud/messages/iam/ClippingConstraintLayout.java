// Stands in for the Salesforce Marketing Cloud SDK's ClippingConstraintLayout (no registry serves that SDK): a message container that clips its children to its rounded corners, inside its border.
package com.salesforce.marketingcloud.messages.iam;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ClippingConstraintLayout extends ConstraintLayout {
    /** Corner radius (px). */
    public float a;
    /** Border width (px). */
    public float i;
    private final Path clip = new Path();

    public ClippingConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        clip.reset();
        clip.addRoundRect(new RectF(i, i, getWidth() - i, getHeight() - i), a, a, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
