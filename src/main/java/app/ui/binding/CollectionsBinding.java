/*
 * Abstract data-binding base holding a card, an image view, a content layout and a title text,
 * plus a bindable CollectionsListModel; subclasses supply setCollections and the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.CollectionsListModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CollectionsBinding extends ViewDataBinding
{
    @NonNull
    public final CardView cardView;
    /**
     * Declared here but read and written only by subclass code.
     */
    @Bindable
    public CollectionsListModel collectionsList;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final TextView titleText;

    public CollectionsBinding(final Object o, final View view, final int n, final CardView cardView, final SimpleDraweeView imageView, final ConstraintLayout contentLayout, final TextView titleText) {
        // The int is the count of observable local fields, passed straight to ViewDataBinding.
        super(o, view, n);
        this.cardView = cardView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public abstract void setCollections(@Nullable final CollectionsListModel p0);
}
