package app.ui;

/** The data-binding component that the row and form bindings take (see androidx.databinding.DataBindingComponent). */
public interface BindingComponent extends androidx.databinding.DataBindingComponent {
}
