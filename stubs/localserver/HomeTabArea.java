// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * The home tabs' module lists (display host, /hometab/moduleList): the tab the request names, from
 * hometab-modules.json, its product contents filled in from hometab-products.json by item code.
 */
final class HomeTabArea {
    private static final String DISPLAY = "((dev|qa|stg)-)?display-frontapi\\.(shop|storefront)\\.example";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    private HomeTabArea() {}

    static void register() {
        LocalServer.route("GET", DISPLAY, "/hometab/moduleList", HomeTabArea::moduleList);
    }

    /** A tab no data names answers with an empty module list, which the app takes as its error state. */
    private static Response moduleList(Request request) {
        String tabId = request.query("hmtabMenuId", "");
        JsonObject tab = null;
        for (JsonElement each : Data.load("hometab-modules.json").getAsJsonArray()) {
            if (each.getAsJsonObject().get("hmtabMenuId").getAsString().equals(tabId)) {
                tab = each.getAsJsonObject();
            }
        }
        LocalDate day = request.query("searchDay") == null ? LocalDate.now(Data.ZONE)
                : LocalDate.parse(request.query("searchDay"), DAY);
        JsonObject result = new JsonObject();
        result.addProperty("hmtabMenuId", tabId);
        result.addProperty("hmtabNm", tab == null ? "" : tab.get("hmtabNm").getAsString());
        result.addProperty("bucket", request.query("bucket", ""));
        JsonArray modules = new JsonArray();
        if (tab != null) {
            Map<String, JsonObject> products = Data.products();
            int seq = 1;
            for (JsonElement each : tab.getAsJsonArray("moduleList")) {
                JsonObject module = each.getAsJsonObject();
                JsonObject info = module.getAsJsonObject("moduleBaseInfo");
                showFor(info, day, seq++);
                int contentSeq = 1;
                for (JsonElement content : module.getAsJsonArray("contentList")) {
                    JsonObject object = content.getAsJsonObject();
                    showFor(object, day, contentSeq++);
                    if (object.has("itemCds")) {
                        JsonArray items = new JsonArray();
                        for (JsonElement code : object.remove("itemCds").getAsJsonArray()) {
                            if (products.containsKey(code.getAsString())) {
                                items.add(products.get(code.getAsString()));
                            }
                        }
                        object.add("itemInfoList", items);
                    }
                }
                modules.add(module);
            }
        }
        result.add("moduleList", modules);
        return MenuArea.ok(result);
    }

    /** Shown from the start of the day asked for to the end of the week. */
    private static void showFor(JsonObject object, LocalDate day, int seq) {
        object.addProperty("dpStrDtm", day + "T00:00:00");
        object.addProperty("dpEndDtm", day.plusDays(6) + "T23:59:59");
        object.addProperty("dpSeq", seq);
    }
}
