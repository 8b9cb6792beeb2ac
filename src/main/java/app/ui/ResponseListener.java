package app.ui;

// Receives the outcome of a request.
public interface ResponseListener {
    void onError(Exception exc);

    void onSuccess(ResponseData response);
}
