// Stand-in for the androidx.databinding runtime.
package androidx.databinding;

public interface DataBindingComponent {
}
