/*
 * Abstract data binding for a bottom sheet. It keeps final references to eight views and two
 * bindable click listeners, a primary and a secondary one. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding, then stores each view. The concrete
 * subclass implements both listener setters and decides which views they reach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlatia.android.ui.common.FenlatiaPrimaryButton;

/**
 * Base of view_bottom_sheet_kid_size_selection (bound by ScreenBinding): eight views fixed at
 * construction, with a primary and a secondary click listener.
 */
public abstract class ScreenContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout contentPanel;
    @NonNull
    public final ConstraintLayout headerContainer;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final FenlatiaPrimaryButton primaryButton;
    @NonNull
    public final TextView simpleRecyclerview;
    @NonNull
    public final View actionPanel;
    @NonNull
    public final NestedScrollView screenRecyclerview;
    /**
     * Unlike the views, both listeners are mutable and protected, so the concrete binding can read
     * them during its bind pass.
     */
    @Bindable
    protected View.OnClickListener primaryClickListener;
    @Bindable
    protected View.OnClickListener secondaryClickListener;

    /**
     * Several parameters share a type, including two ConstraintLayouts. A swapped pair would still
     * compile, so the subclass's call must keep this exact order.
     */
    public ScreenContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ConstraintLayout contentPanel
        , ConstraintLayout headerContainer
        , RecyclerView recyclerview
        , FenlatiaPrimaryButton primaryButton
        , TextView simpleRecyclerview
        , View actionPanel
        , NestedScrollView screenRecyclerview
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.contentPanel = contentPanel;
        this.headerContainer = headerContainer;
        this.recyclerview = recyclerview;
        this.primaryButton = primaryButton;
        this.simpleRecyclerview = simpleRecyclerview;
        this.actionPanel = actionPanel;
        this.screenRecyclerview = screenRecyclerview;
    }

    /**
     * Abstract, like the secondary setter, so the concrete binding chooses the view that gets the
     * listener. The annotation permits null.
     */
    public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

    public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);
}
