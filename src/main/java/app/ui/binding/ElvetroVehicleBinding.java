/*
 * Abstract data-binding base for a layout showing a Vehicle. It holds two ImageViews and a name
 * TextView, and exposes the vehicle and a click listener as bindable fields. The constructor only
 * stores the views; a concrete subclass must implement both setters, which are how the model and
 * listener are supplied.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.fenlatia.android.models.Vehicle;

public abstract class ElvetroVehicleBinding extends ViewDataBinding {
    @Bindable
    public View.OnClickListener mClickHandler;
    @Bindable
    public Vehicle mVehicle;

    public ElvetroVehicleBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView vehicleImage, android.widget.TextView nameText, android.widget.ImageView statusIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vehicleImage = vehicleImage;
        this.nameText = nameText;
        this.statusIcon = statusIcon;
    }
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);
    public abstract void setVehicle(@Nullable Vehicle vehicle);

    @NonNull
    public final android.widget.ImageView vehicleImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.ImageView statusIcon;
}
