package androidx.databinding;

/**
 * Normally written by the data-binding compiler into the app (no AAR holds it). The app declares no
 * instance binding adapters, so the interface has no methods.
 */
public interface DataBindingComponent {
}
