package androidx.databinding;

/**
 * The component the data-binding compiler writes for an app. No binding adapter of this app is an
 * instance method, so the component asks for no adapter instances.
 */
public interface DataBindingComponent {
}
