/*
 * Shows a vehicle's type name and icon in a list row and forwards taps on the row to a click
 * listener. Each setter records its value, marks its bit and requests a rebind. executeBindings
 * takes and clears the pending bits and writes only the affected views. The vehicle's car type is
 * used both as the name text and as the content description of both image views.
 */
package app.ui.binding;

import android.view.View;

import com.fenlatia.android.models.Vehicle;

/**
 * Binds a Vehicle and a click handler. Bit 0x1 is the handler, 0x2 the vehicle
 * and 0x4 a full rebind.
 */
public class ElvetroVehicleItemBindingImpl extends ElvetroVehicleBinding  {

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ElvetroVehicleItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots are mapped: index 0 is the root layout, and the superclass constructor
        // receives the two images and the text view from indexes 2, 3 and 1, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ElvetroVehicleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vehicleImage.setTag(null);
        this.nameText.setTag(null);
        this.statusIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 36 and 73 go to the typed setters. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (36 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (73 == variableId) {
            setVehicle((Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@androidx.annotation.Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setVehicle(@androidx.annotation.Nullable Vehicle Vehicle) {
        this.mVehicle = Vehicle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock lets a setter that runs during this pass set a bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mClickHandler;
        int vehicleCarIcon = 0;
        java.lang.String vehicleType = null;
        Vehicle vehicle = this.mVehicle;

        if ((dirtyFlags & 0x6L) != 0) {



                // With no vehicle, the type stays null and the icon id stays 0, and both are still
                // applied to the views below.
                if (vehicle != null) {
                    // read vehicle.carType
                    vehicleType = vehicle.getCarType();
                    // read vehicle.carIcon
                    vehicleCarIcon = vehicle.getCarIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Content descriptions are set only when the reported build SDK level is at least 4,
            // while the icon and text are set at any level.
            if(getBuildSdkInt() >= 4) {
                    this.vehicleImage.setContentDescription(vehicleType);
                    this.statusIcon.setContentDescription(vehicleType);
            }
            this.vehicleImage.setImageResource(vehicleCarIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vehicleType);
        }
        // Example: a call to setClickHandler alone leaves 0x1. Then 0x1 & 0x6 is zero, so the
        // vehicle views are skipped, while 0x1 & 0x5 is nonzero and sets the listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): vehicle
        flag 2 (0x4L): null
    flag mapping end*/
}
