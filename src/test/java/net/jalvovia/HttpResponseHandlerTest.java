package net.jalvovia;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Handing an HTTP answer to the callback: onSuccess with the whole body, or onError. */
public class HttpResponseHandlerTest {

    @Test
    public void bodyCutOffMidwayGoesToOnErrorNotOnSuccess() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket s = server.accept()) {
                    s.getInputStream().read(new byte[4096]);
                    OutputStream out = s.getOutputStream();
                    // the connection drops after the first of the chunks
                    out.write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n5\r\nhello\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                } catch (Exception ignored) {
                }
            }).start();
            List<String> calls = new ArrayList<>();
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getLocalPort() + "/").openConnection();
            new HttpResponseHandler() {
                @Override public void onSuccess(byte[] response) { calls.add("onSuccess " + new String(response, StandardCharsets.UTF_8)); }
                @Override public void onError(String failReason, String errorCode) { calls.add("onError"); }
            }.processConnection(connection);
            assertEquals(List.of("onError"), calls);
        }
    }
}
