package app.ui;

/** Second name of BindingComponent. */
public interface DataBindingComponent extends BindingComponent {
}
