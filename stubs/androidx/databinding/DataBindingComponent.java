package androidx.databinding;

/**
 * Stand-in for the data-binding runtime (not served): the component handed to bindings. The app
 * uses no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
