// Part of the stand-in for the app's servers (see LocalServer): the data files it answers from (localserver/data).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;

public final class Data {
    /** The zone of the times served and of "today": the app reads them as Korea's (TextFormatter). */
    public static final ZoneId ZONE = ZoneId.of("Asia/Seoul");

    private Data() {}

    /** A fresh copy of localserver/data/NAME (a handler may change what it gets). */
    public static JsonElement load(String name) {
        try (InputStream in = Data.class.getResourceAsStream("data/" + name)) {
            if (in == null) {
                throw new IllegalArgumentException("no data file " + name);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The products of hometab-products.json by item code (fresh copies). */
    public static Map<String, JsonObject> products() {
        Map<String, JsonObject> products = new HashMap<>();
        for (JsonElement each : load("hometab-products.json").getAsJsonArray()) {
            products.put(each.getAsJsonObject().getAsJsonObject("itemBaseInfo").get("itemCd").getAsString(),
                    each.getAsJsonObject());
        }
        return products;
    }

    /** Page PAGE (from 1) of SIZE items. */
    public static JsonArray page(JsonArray items, int page, int size) {
        JsonArray slice = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(items.size(), page * size); i++) {
            slice.add(items.get(i));
        }
        return slice;
    }
}
