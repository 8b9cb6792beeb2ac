package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class RequestTaskTest {
    @Test
    public void requestTaskSendsToItsAddressAndHandsTheAnswerToItsListener() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/echo", exchange -> {
            byte[] answer = (exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Token") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            String address = "http://127.0.0.1:" + server.getAddress().getPort();
            List<Object> answers = new ArrayList<>();
            ResponseListener listener = new ResponseListener() {
                @Override public void onError(Exception exc) { answers.add(exc); }
                @Override public void onSuccess(ResponseData response) { answers.add(response.code + " " + response.body); }
            };
            new RequestTask(new HttpManager(), address + "/echo", "hello", Map.of("X-Token", "t1"), null, listener) {}.run();
            assertEquals(List.of("200 POST t1 hello"), answers);
            new RequestTask(new HttpManager(), address + "/missing", null, Map.of(), null, listener) {}.run();
            assertTrue(answers.get(1) instanceof IOException);
        } finally {
            server.stop(0);
        }
    }
}
