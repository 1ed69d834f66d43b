/*
 * Holds the views of an order row, from labels and icons to a progress indicator and a loading
 * shimmer. It also has five public bindable strings: statusText, title, subtitle, price and
 * dateText. No setters are declared for these strings, and all five start null because the
 * constructor never sets them. The constructor only stores the fifteen views passed to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.ui.common.OrderProgressIndicator;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Order item row.
 */
public abstract class OrderStatusBinding2 extends ViewDataBinding {
    public final @NonNull 
    TextView labelText;

    /**
     * A plain public field. Assigning it directly does not call notifyPropertyChanged or
     * requestRebind. The same holds for title, subtitle, price and dateText.
     */
    @Bindable
    public String statusText;

    public final @NonNull 
    CardView card;

    public final @NonNull 
    ConstraintLayout contentLayout;

    public final @NonNull 
    TextView dateLabel;

    public final @NonNull 
    TextView priceLabel;

    @Bindable
    public String title;

    @Bindable
    public String subtitle;

    public final @NonNull 
    TextView subtitleLabel;

    public final @NonNull 
    TextView statusLabel;

    @Bindable
    public String price;

    public final @NonNull 
    OrderProgressIndicator progressIndicator;

    public final @NonNull 
    TextView etaText;

    public final @NonNull 
    TextView quantityText;

    @Bindable
    public String dateText;

    public final @NonNull 
    TextView totalText;

    public final @NonNull 
    ImageView firstIcon;

    public final @NonNull 
    ImageView secondIcon;

    public final @NonNull 
    ImageView thirdIcon;

    public final @NonNull 
    ShimmerFrameLayout loadingShimmer;

    public OrderStatusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            TextView labelText, CardView card, ConstraintLayout contentLayout, TextView dateLabel,
            TextView priceLabel, TextView subtitleLabel, TextView statusLabelValue,
            OrderProgressIndicator progressIndicator, TextView etaText, TextView quantityText,
            TextView totalText, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
            ShimmerFrameLayout loadingShimmer) {
        // The local field count goes to the base class unchanged, which uses it to size the
        // observer slots it keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.card = card;
        this.contentLayout = contentLayout;
        this.dateLabel = dateLabel;
        this.priceLabel = priceLabel;
        this.subtitleLabel = subtitleLabel;
        // statusLabelValue is the argument stored in statusLabel. Every other argument keeps its
        // field's name.
        this.statusLabel = statusLabelValue;
        this.progressIndicator = progressIndicator;
        this.etaText = etaText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.loadingShimmer = loadingShimmer;
    }
}
