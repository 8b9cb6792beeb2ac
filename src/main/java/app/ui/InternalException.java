package app.ui;

public class InternalException extends Exception {
    public InternalException() {
        super(TextDecoder.decode(""));
    }
}
