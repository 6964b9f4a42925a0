// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The GA4 realtime log host: /v4/record takes one event as a JSON object, /v4/imp/records a JSON array of them.
 * Each event needs an event_name; the ones received are kept in {@link #RECORDS} in arrival order.
 */
public final class LogArea {
    private static final String LOG = "(dev\\.)?ga-storefront\\.example";
    public static final List<JsonObject> RECORDS = new CopyOnWriteArrayList<>();

    private LogArea() {}

    static void register() {
        LocalServer.route("POST", LOG, "/v4/(record|imp/records)", request -> {
            String type = request.header("content-type");
            JsonElement body;
            try {
                body = JsonParser.parseString(request.body());
            } catch (RuntimeException e) {
                body = null;
            }
            boolean many = request.group(1).equals("imp/records");
            if (type == null || !type.startsWith("application/json") || body == null
                    || (many ? !body.isJsonArray() : !body.isJsonObject())) {
                return Response.of(400, "application/json; charset=utf-8", "{}".getBytes(StandardCharsets.UTF_8));
            }
            List<JsonElement> events = many ? body.getAsJsonArray().asList() : List.of(body);
            for (JsonElement event : events) {
                if (!event.isJsonObject() || !event.getAsJsonObject().has("event_name")) {
                    return Response.of(400, "application/json; charset=utf-8", "{}".getBytes(StandardCharsets.UTF_8));
                }
            }
            for (JsonElement event : events) {
                RECORDS.add(event.getAsJsonObject());
            }
            return Response.json(new JsonObject());
        });
    }
}
