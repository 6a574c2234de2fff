package android.databinding;

/**
 * The component that DataBindingUtil hands to every binding of the app. The layouts bind no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
