// Stands in for the Salesforce Marketing Cloud SDK's in-app message view helpers (app.util.CollectionUtils; no registry serves that SDK): colour parsing with a resource fallback, text styling and alignment to gravity.
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.salesforce.marketingcloud.messages.iam.InAppMessage;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The colour of a "#rrggbb" or "#aarrggbb" string; the fallback colour resource when it is null or cannot be parsed. */
    public static int parseColor(Context context, String color, int fallbackRes) {
        if (color != null) {
            try {
                return Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                // falls back below
            }
        }
        return ContextCompat.getColor(context, fallbackRes);
    }

    /** Sets the text, its colour, its size in px and its gravity. */
    public static void styleText(TextView view, String text, int color, float sizePx, int gravity) {
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        view.setGravity(gravity);
    }

    /** The gravity of an alignment; null aligns to the start. */
    public static int toGravity(InAppMessage.Alignment alignment) {
        if (alignment == InAppMessage.Alignment.center) {
            return Gravity.CENTER;
        }
        if (alignment == InAppMessage.Alignment.end) {
            return Gravity.END | Gravity.CENTER_VERTICAL;
        }
        return Gravity.START | Gravity.CENTER_VERTICAL;
    }
}
