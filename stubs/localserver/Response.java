// Part of the stand-in for the app's servers (see LocalServer): what a handler answers.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class Response {
    private static final Gson GSON = new Gson();

    private final int status;
    private final String contentType;
    private final byte[] body;

    private Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Response of(int status, String contentType, byte[] body) {
        return new Response(status, contentType, body);
    }

    /** 200 with JSON: a JsonElement, a String already holding JSON, or any object gson writes. */
    public static Response json(Object json) {
        String text = json instanceof String ? (String) json
                : json instanceof JsonElement ? json.toString() : GSON.toJson(json);
        return of(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public static Response notFound() {
        return of(404, "application/json; charset=utf-8", "{}".getBytes(StandardCharsets.UTF_8));
    }

    void write(OutputStream out) throws IOException {
        StringBuilder head = new StringBuilder("HTTP/1.1 ").append(status).append(status == 200 ? " OK" : " Status")
                .append("\r\nContent-Type: ").append(contentType)
                .append("\r\nContent-Length: ").append(body.length).append("\r\n");
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }
}
