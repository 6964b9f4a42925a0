// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Uploads to the base host: a gift card's cropped photo (/c/rest/order/present/imageUpload, multipart parts
 * tempOrderNo, custNo and fileData). The photo is kept under its order and customer by the name it came with, and
 * the answer says where (resCode 00); a part missing, or a photo that is no JPEG, is refused (resCode 99).
 */
public final class UploadArea {
    private static final String BASE = "((dev|qa|stg)-)?base\\.(shop|storefront)\\.example";
    private static final Pattern DISPOSITION = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
    private static final Map<String, Map<String, String>> PHOTOS = new ConcurrentHashMap<>();

    private UploadArea() {}

    static void register() {
        LocalServer.route("POST", BASE, "/c/rest/order/present/imageUpload", request -> {
            Map<String, String> parts = parts(request);
            JsonObject result = new JsonObject();
            String order = parts.get("tempOrderNo");
            String customer = parts.get("custNo");
            String name = parts.get("fileData.filename");
            // a JPEG starts FF D8 FF, which the body (read as UTF-8) keeps as three replacement characters
            boolean jpeg = "image/jpeg".equals(parts.get("fileData.type"))
                    && String.valueOf(parts.get("fileData")).startsWith("\uFFFD\uFFFD\uFFFD");
            if (order == null || customer == null || name == null || !jpeg) {
                result.addProperty("resCode", "99");
                result.addProperty("errorCode", 1);
                result.addProperty("resMsg", "이미지를 올리지 못했습니다.");
                return Response.json(UserArea.envelope(result));
            }
            String path = "/upload/present/" + order + "/" + customer + "/";
            Map<String, String> photo = new LinkedHashMap<>(parts);
            photo.put("path", path);
            PHOTOS.put(order, photo);
            result.addProperty("imgFilePath", path);
            result.addProperty("imgFileName", name);
            result.addProperty("resCode", "00");
            result.addProperty("errorCode", 0);
            result.addProperty("resMsg", "success");
            return Response.json(UserArea.envelope(result));
        });
    }

    /** The photo kept for an order (its parts as sent, and path), or null. */
    public static Map<String, String> photo(String tempOrderNo) {
        return PHOTOS.get(tempOrderNo);
    }

    /** The multipart body's parts by name; a file part also gives NAME.filename and NAME.type. */
    private static Map<String, String> parts(Request request) {
        Map<String, String> parts = new LinkedHashMap<>();
        String type = String.valueOf(request.header("content-type"));
        int at = type.indexOf("boundary=");
        if (at < 0 || request.body() == null) {
            return parts;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        for (String part : request.body().split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String head = part.substring(0, end);
            String value = part.substring(end + 4);
            value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
            Matcher disposition = DISPOSITION.matcher(head);
            if (!disposition.find()) {
                continue;
            }
            String name = disposition.group(1);
            parts.put(name, value);
            if (disposition.group(3) != null) {
                parts.put(name + ".filename", disposition.group(3));
                Matcher contentType = Pattern.compile("(?i)content-type: *([^\\r\\n;]+)").matcher(head);
                parts.put(name + ".type", contentType.find() ? contentType.group(1).trim() : null);
            }
        }
        return parts;
    }
}
