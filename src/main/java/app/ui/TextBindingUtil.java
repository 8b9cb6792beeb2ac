package app.ui;

/** Second name of BindingAdapter (setText). */
public class TextBindingUtil extends BindingAdapter {
}
