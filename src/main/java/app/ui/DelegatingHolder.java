package app.ui;

public class DelegatingHolder implements TouchMarker {
    public final FloatyNodeView delegate;

    public DelegatingHolder(FloatyNodeView delegate) {
        this.delegate = delegate;
    }
}
