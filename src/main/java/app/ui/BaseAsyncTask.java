package app.ui;

import android.os.AsyncTask;
import android.util.Log;

/**
 * A job with a worker-thread part: prepare() and onLoaded()/onError() and onFinished() run on the UI thread,
 * loadData() on a worker thread. An exception thrown by loadData goes to onError.
 */
public abstract class BaseAsyncTask extends AsyncTask<Integer, Void, Object> {
    private Exception error;

    public void prepare() {
    }

    public abstract Object loadData() throws Exception;

    public void onLoaded(Object data) {
    }

    public void onError(Exception e) {
        Log.w(getClass().getName(), e);
    }

    public void onFinished() {
    }

    public void start() {
        execute(new Integer[0]);
    }

    @Override
    protected void onPreExecute() {
        prepare();
    }

    @Override
    protected Object doInBackground(Integer... params) {
        try {
            return loadData();
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        try {
            if (error != null) {
                onError(error);
            } else {
                onLoaded(result);
            }
        } finally {
            onFinished();
        }
    }
}
