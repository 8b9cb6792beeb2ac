package app.ui;

/** Third name of BindingAdapter (setText). */
public class TextViewBinder extends BindingAdapter {
}
