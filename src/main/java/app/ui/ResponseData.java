package app.ui;

// The answer to a request: HTTP status code and body text.
public final class ResponseData {
    public final int code;
    public final String body;

    public ResponseData(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
