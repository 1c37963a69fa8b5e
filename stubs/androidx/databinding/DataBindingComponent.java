// Stand-in for the unserved androidx data-binding runtime: the (here empty) component handed to bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
