/*
 * Abstract data-binding base for a layout with three TextViews, named for points, date and amount,
 * and one bindable RewardsHistoryView model. The constructor only stores the views; a concrete
 * subclass implements setRewardsHistory, the single entry point for supplying the model.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.RewardsHistoryView;

public abstract class RewardsHistoryBinding extends ViewDataBinding {
    @Bindable
    public RewardsHistoryView mRewardsHistory;

    public RewardsHistoryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView pointsText, android.widget.TextView dateText, android.widget.TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointsText = pointsText;
        this.dateText = dateText;
        this.amountText = amountText;
    }
    public abstract void setRewardsHistory(@Nullable RewardsHistoryView rewardsHistory);

    @NonNull
    public final android.widget.TextView pointsText;
    @NonNull
    public final android.widget.TextView dateText;
    @NonNull
    public final android.widget.TextView amountText;
}
