// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * The push host's devices: registering one gives it a udid, and its push token, push consent (pushAllowStatus,
 * nightPushAllow, "1" or "0") and customer number are kept per udid as the app last sent them. It also
 * keeps which pushes were reported arrived or opened, and lists the pushes sent to the app (push-list.json);
 * the image host draws their pictures.
 */
public final class PushArea {
    private static final String PUSH = "((dev|qa|stg)-)?push\\.(shop|storefront)\\.example";
    private static final String IMAGES = "cloud-image\\.shop\\.example";
    private static final Map<String, Map<String, String>> DEVICES = new ConcurrentHashMap<>();
    private static final Map<String, String> STATUS = new ConcurrentHashMap<>();

    private PushArea() {}

    static void register() {
        LocalServer.route("GET", PUSH, "/cjos-push-api/device/(registerPushDevice|updatePushDevice)\\.json", request -> {
            String udid = request.query("udid", "udid-" + (DEVICES.size() + 1));
            Map<String, String> device = device(udid);
            for (String key : new String[] {"deviceToken", "pushAllowStatus", "nightPushAllow", "custNo"}) {
                if (request.query(key) != null) {
                    device.put(key, request.query(key));
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("udid", udid);
            JsonObject body = new JsonObject();
            body.add("result", result);
            return Response.json(body);
        });
        LocalServer.route("GET", PUSH, "/cjos-push-api/device/(changePushAllowStatus|updateCustNo)\\.json", request -> {
            if (request.query("udid") == null) {
                return Response.of(400, "application/json; charset=utf-8", "{}".getBytes());
            }
            for (String key : new String[] {"pushAllowStatus", "nightPushAllow", "custNo"}) {
                if (request.query(key) != null) {
                    device(request.query("udid")).put(key, request.query(key));
                }
            }
            return Response.json(new JsonObject());
        });
        LocalServer.route("GET", PUSH, "/cjos-push-api/data/(pushArrive|pushOpen)\\.json", request -> {
            String pushId = request.query("pushId");
            if (pushId == null) {
                return Response.of(400, "application/json; charset=utf-8", "{}".getBytes());
            }
            STATUS.merge(pushId, request.group(1).equals("pushOpen") ? "OPEN" : "ARRIVE", (was, now) -> "OPEN".equals(was) ? was : now);
            JsonObject body = new JsonObject();
            body.addProperty("status", 200);
            body.addProperty("message", "success");
            return Response.json(body);
        });
        LocalServer.route("GET", PUSH, "/cjos-push-api/data/userPushList\\.json", PushArea::pushList);
        LocalServer.route("GET", IMAGES, "/public/confirm/contents/design/banner/imgpush/(.+)\\.(png|jpg)", PushArea::pushImage);
    }

    /** A push's picture: a 2:1 banner in a colour taken from its name. */
    private static Response pushImage(Request request) throws Exception {
        BufferedImage image = new BufferedImage(720, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(request.group(1).hashCode() & 0xffffff));
        g.fillRect(0, 0, 720, 360);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String type = request.group(2).equals("png") ? "png" : "jpeg";
        ImageIO.write(image, type, out);
        return Response.of(200, "image/" + type, out.toByteArray());
    }

    /**
     * The pushes sent to the app (push-list.json, newest first, each sent minutesAgo before now) as the device UDID
     * of app APPNAME sees them: SEND until it reports one arrived (ARRIVE) or opened (OPEN).
     */
    private static Response pushList(Request request) {
        String udid = request.query("udid");
        if (udid == null) {
            return Response.of(400, "application/json; charset=utf-8", "{}".getBytes());
        }
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        JsonArray list = new JsonArray();
        for (JsonElement each : Data.load("push-list.json").getAsJsonArray()) {
            JsonObject push = each.getAsJsonObject().deepCopy();
            String sent = LocalDateTime.now(Data.ZONE).minusMinutes(push.remove("minutesAgo").getAsLong()).format(format);
            push.addProperty("udid", udid);
            push.addProperty("appName", request.query("appName", ""));
            push.addProperty("pushStatus", status(push.get("pushId").getAsString()));
            push.addProperty("sendDate", sent);
            push.addProperty("sendDoneDate", sent);
            list.add(push);
        }
        JsonObject body = new JsonObject();
        body.add("result", list);
        return Response.json(body);
    }

    /** What the server last heard of a push: SEND, ARRIVE or OPEN. */
    public static String status(String pushId) {
        return STATUS.getOrDefault(pushId, "SEND");
    }

    /** What the server holds for a device (empty if it never heard of it). */
    public static Map<String, String> device(String udid) {
        return DEVICES.computeIfAbsent(udid, k -> new ConcurrentHashMap<>());
    }
}
