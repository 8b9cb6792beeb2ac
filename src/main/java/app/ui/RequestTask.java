package app.ui;

import java.util.Map;

public abstract class RequestTask implements Runnable, NetworkResponse, ResponseListener {
    public final HttpManager runner;
    public final ResponseListener callback;
    public final HttpManager.Callback listener;
    public final String key;
    public final Map<String, String> params;
    public final String value;

    public RequestTask(HttpManager httpManager, String str, String str2, Map<String, String> map, HttpManager.Callback callback, ResponseListener responseListener) {
        this.runner = httpManager;
        this.key = str;
        this.value = str2;
        this.params = map;
        this.listener = callback;
        this.callback = responseListener;
    }

    @Override // java.lang.Runnable
    public synchronized void run() {
        this.runner.send(this.key, this.value, this.params, this.listener, this);
    }

    @Override
    public void onError(Exception exc) {
        this.callback.onError(exc);
    }

    @Override
    public void onSuccess(ResponseData response) {
        this.callback.onSuccess(response);
    }
}
