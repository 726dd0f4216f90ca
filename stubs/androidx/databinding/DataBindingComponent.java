// Stand-in for the data binding runtime (androidx.databinding), which no registry serves: the
// component handed to generated bindings. The app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
