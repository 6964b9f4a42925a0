// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The shorts feed (display host): pages of the shorts of feed-shorts.json, the linked short first, then the
 * required ones, then (recommended feeds only) the rest by views; each with its products (hometab-products.json by
 * item code) and media by its id. Its related products, and likes, kept while the server runs.
 */
final class FeedArea {
    private static final String DISPLAY = "((dev|qa|stg)-)?display(-frontapi)?\\.(shop|storefront)\\.example";
    private static final String MEDIA = "https://vod.storefront-cdn.example/shorts/";
    private static final String CDN = "//cdn.shop.example";
    /** Shorts a page (a placement group) holds. */
    static final int PAGE = 3;
    /** The placement group the app asks first when it sends a required list. */
    private static final int REQUIRED_FIRST_GROUP = 4;
    /** Shorts the app's pager keeps (it drops the oldest beyond). */
    private static final int WINDOW = 100;
    /** Short id -> likes added while the server runs. */
    private static final Map<String, Integer> LIKES = new HashMap<>();

    private FeedArea() {}

    static void register() {
        LocalServer.route("GET", DISPLAY, "/shorts/v2/list", FeedArea::list);
        LocalServer.route("GET", DISPLAY, "/shorts/relation/itemList", FeedArea::relatedItems);
        LocalServer.route("GET", DISPLAY, "/c/rest/shorts/v1/like/add", FeedArea::like);
    }

    /**
     * Group groupSeq of the feed (counted from REQUIRED_FIRST_GROUP when a required list names shorts), the clicked short
     * first (later groups are asked without shortsId). A linked shortsId no data names gives an empty list (the app's
     * error view); a feed that is not recommended holds only the clicked and required shorts.
     */
    private static Response list(Request request) {
        Map<String, JsonObject> shorts = shorts();
        String linked = request.query("shortsId");
        if (linked != null && !linked.isEmpty() && !shorts.containsKey(linked)) {
            return Response.json(VodArea.envelope(result(new JsonArray(), null)));
        }
        Set<String> order = new LinkedHashSet<>();
        String clicked = request.query("clickShortsId");
        if (shorts.containsKey(clicked)) {
            order.add(clicked);
        }
        // the app sends the required list as requiredList first, then as ctgId when it asks the next groups
        boolean required = false;
        for (String id : request.query("requiredList", request.query("ctgId", "")).split(",")) {
            if (shorts.containsKey(id.trim())) {
                order.add(id.trim());
                required = true;
            }
        }
        if (!"false".equals(request.query("isRecom")) || order.isEmpty()) {
            List<JsonObject> rest = new ArrayList<>(shorts.values());
            rest.sort(Comparator.comparingInt((JsonObject each) -> -each.get("views").getAsInt()));
            for (JsonObject each : rest) {
                order.add(each.get("shortsId").getAsString());
            }
        }
        JsonArray all = new JsonArray();
        for (String id : order) {
            all.add(entry(shorts.get(id)));
        }
        int seq = request.query("groupSeq", 1);
        int group = required ? seq - REQUIRED_FIRST_GROUP + 1 : seq;
        JsonArray page = Data.page(all, group, PAGE);
        String next = group * PAGE < all.size() ? String.valueOf(seq + 1) : null;
        return Response.json(VodArea.envelope(result(page, next)));
    }

    /** The products that share a short with the item, most shared first, without the item itself. */
    private static Response relatedItems(Request request) {
        String code = request.query("itemCd", "");
        Map<String, Integer> shared = new HashMap<>();
        for (JsonObject each : shorts().values()) {
            List<String> codes = new ArrayList<>();
            each.getAsJsonArray("itemCds").forEach(item -> codes.add(item.getAsString()));
            if (codes.contains(code)) {
                codes.stream().filter(other -> !other.equals(code)).forEach(other -> shared.merge(other, 1, Integer::sum));
            }
        }
        List<String> codes = new ArrayList<>(shared.keySet());
        codes.sort(Comparator.comparingInt((String other) -> -shared.get(other)));
        JsonObject result = new JsonObject();
        result.add("itemInfoList", products(codes));
        return Response.json(VodArea.envelope(result));
    }

    private static Response like(Request request) {
        String id = request.query("shortsId", "");
        if (!shorts().containsKey(id)) {
            JsonObject body = VodArea.envelope(JsonNull.INSTANCE);
            body.addProperty("error", true);
            body.addProperty("errorCode", "404");
            return Response.json(body);
        }
        synchronized (LIKES) {
            LIKES.merge(id, 1, Integer::sum);
        }
        return Response.json(VodArea.envelope(JsonNull.INSTANCE));
    }

    private static JsonObject entry(JsonObject data) {
        String id = data.get("shortsId").getAsString();
        String[] ratio = data.get("ratio").getAsString().split(":");
        JsonObject entry = new JsonObject();
        entry.addProperty("shortsId", id);
        entry.add("shortsTit", data.get("shortsTit"));
        entry.add("totalMs", data.get("totalMs"));
        entry.add("ratio", data.get("ratio"));
        entry.addProperty("wdhPixRt", 1080);
        entry.addProperty("hgtPixRt", 1080 * Integer.parseInt(ratio[1]) / Integer.parseInt(ratio[0]));
        synchronized (LIKES) {
            entry.addProperty("likeCnt", data.get("likes").getAsInt() + LIKES.getOrDefault(id, 0));
        }
        entry.add("pvCcnt", data.get("views"));
        entry.addProperty("thumbImgUrl", CDN + "/shorts/thumb/" + id + ".jpg");
        entry.addProperty("shortsUrl", MEDIA + id + "/high.mp4");
        entry.addProperty("m3u8Url", MEDIA + id + "/index.m3u8");
        List<String> codes = new ArrayList<>();
        data.getAsJsonArray("itemCds").forEach(item -> codes.add(item.getAsString()));
        entry.add("itemInfoList", products(codes));
        return entry;
    }

    /** The products by item code, as the home tab sends them. */
    private static JsonArray products(List<String> codes) {
        Map<String, JsonObject> products = Data.products();
        JsonArray items = new JsonArray();
        for (String code : codes) {
            if (products.containsKey(code)) {
                items.add(products.get(code));
            }
        }
        return items;
    }

    private static Map<String, JsonObject> shorts() {
        Map<String, JsonObject> shorts = new java.util.LinkedHashMap<>();
        for (JsonElement each : Data.load("feed-shorts.json").getAsJsonArray()) {
            shorts.put(each.getAsJsonObject().get("shortsId").getAsString(), each.getAsJsonObject());
        }
        return shorts;
    }

    private static JsonObject result(JsonArray list, String next) {
        JsonObject result = new JsonObject();
        result.addProperty("maxSize", WINDOW);
        result.addProperty("nextGroupSeq", next);
        result.addProperty("dataSource", "local");
        result.add("shortsList", list);
        return result;
    }
}
