package app.ui;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

// Sends a RequestTask's request over HTTP and hands the answer to the task.
public class HttpManager {
    // What a RequestTask's creator registers with it; no member of it is called.
    public interface Callback {
    }

    // Sends body to url (POST, or GET when body is null) with the given headers;
    // the task gets the answer (onSuccess) or the failure, an error status included (onError).
    public void send(String url, String body, Map<String, String> headers, Callback callback, RequestTask task) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            String text;
            try (InputStream in = connection.getInputStream()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            task.onSuccess(new ResponseData(code, text));
        } catch (IOException e) {
            task.onError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
