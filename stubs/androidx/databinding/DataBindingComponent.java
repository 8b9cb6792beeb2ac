// Stand-in for AndroidX Data Binding's DataBindingComponent, which the data-binding compiler generates per app;
// empty, as generated when the app has no instance binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
