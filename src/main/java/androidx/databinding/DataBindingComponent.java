package androidx.databinding;

/**
 * The binding component the data-binding build step generates for the app. The app declares its
 * binding adapters as static methods, so the generated interface has no getters: it is empty.
 */
public interface DataBindingComponent {
}
