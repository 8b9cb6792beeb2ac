package app.ui;

public class FloatyNodeView {
}
