// Stands in for androidx.databinding.DataBindingComponent (the generated holder of binding adapter instances).
package androidx.databinding;

/**
 * No binding adapter here needs an instance, so the component is only passed along, null.
 */
public interface DataBindingComponent {
}
