// Stand-in for androidx.databinding:databinding-runtime (not served): the component type that
// bindings pass along. No binding adapter here needs an instance, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
