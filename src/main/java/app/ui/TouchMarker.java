package app.ui;

public interface TouchMarker {
}
