package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for each app (it is not
 * part of databinding-runtime). This app has no instance binding adapters, so it declares
 * no getters.
 */
public interface DataBindingComponent {
}
