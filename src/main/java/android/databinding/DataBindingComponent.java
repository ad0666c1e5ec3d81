package android.databinding;

/**
 * Written as the data binding compiler generates it for an app with no binding adapters.
 */
public interface DataBindingComponent {
}
