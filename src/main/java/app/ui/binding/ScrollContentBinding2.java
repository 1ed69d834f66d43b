/*
 * Gives typed access to a scrollable layout with a ScrollView root, a primary and a secondary
 * button, an image, a list and a title. bind looks up the five children by id and rejects the
 * layout if any is missing, so a constructed binding holds only non-null references. getRoot
 * returns the ScrollView passed to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenlatia.android.R;
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;

/**
 * Scrollable content layout.
 */
public final class ScrollContentBinding2 implements ViewBinding {

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final FenlatiaPrimaryButton submitButton;

    @NonNull
    public final ImageView heroImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ScrollView scrollRoot;

    public ScrollContentBinding2(
            @NonNull ScrollView scrollRoot,
            @NonNull FenlatiaPrimaryButton submitButton,
            @NonNull ImageView heroImage,
            @NonNull RecyclerView itemList,
            @NonNull AppCompatButton actionButton,
            @NonNull TextView titleText
    ) {
        this.scrollRoot = scrollRoot;
        this.submitButton = submitButton;
        this.heroImage = heroImage;
        this.itemList = itemList;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return scrollRoot;
    }

    /** Binds an inflated scroll_content layout. */
    @NonNull
    public static ScrollContentBinding2 bind(@NonNull View rootView) {
        // The lookups use the resource ids as they stand; heroImage comes from back_button and
        // titleText from title, not from ids of the same names.
        FenlatiaPrimaryButton submitButton = rootView.findViewById(R.id.submitButton);
        ImageView heroImage = rootView.findViewById(R.id.back_button);
        RecyclerView itemList = rootView.findViewById(R.id.itemList);
        AppCompatButton actionButton = rootView.findViewById(R.id.actionButton);
        TextView titleText = rootView.findViewById(R.id.title);
        // Checking all five before construction means a layout missing any view fails here with
        // one message, not later at the first use of the field.
        if (submitButton == null || heroImage == null || itemList == null || actionButton == null || titleText == null) {
            throw new NullPointerException("Missing required view in scroll_content");
        }
        // The root itself must be a ScrollView or the cast throws ClassCastException.
        return new ScrollContentBinding2((ScrollView) rootView, submitButton, heroImage, itemList, actionButton, titleText);
    }
}
