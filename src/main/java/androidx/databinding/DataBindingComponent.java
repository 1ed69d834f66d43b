package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates per app. This app has
 * no instance binding adapters, so the component declares no getters.
 */
public interface DataBindingComponent {
}
