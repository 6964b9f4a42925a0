// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The Kakao ad tracker's host: /api/v1/event takes one event as a JSON object, which needs a track_id and an
 * event_code; the ones received are kept in {@link #EVENTS} in arrival order.
 */
public final class AdTrackerArea {
    private static final String HOST = "ad-tracker\\.example";
    public static final List<JsonObject> EVENTS = new CopyOnWriteArrayList<>();

    private AdTrackerArea() {}

    static void register() {
        LocalServer.route("POST", HOST, "/api/v1/event", request -> {
            String type = request.header("content-type");
            JsonElement body;
            try {
                body = JsonParser.parseString(request.body());
            } catch (RuntimeException e) {
                body = null;
            }
            if (type == null || !type.startsWith("application/json") || body == null || !body.isJsonObject()
                    || !body.getAsJsonObject().has("track_id") || !body.getAsJsonObject().has("event_code")) {
                return Response.of(400, "application/json; charset=utf-8", "{}".getBytes(StandardCharsets.UTF_8));
            }
            EVENTS.add(body.getAsJsonObject());
            return Response.json(new JsonObject());
        });
    }
}
