package app.ui;

/** Second name of BindingUtil. */
public class BindingInflater extends BindingUtil {
}
