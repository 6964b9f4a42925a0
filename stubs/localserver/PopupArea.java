// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Objects;

/**
 * The popups of the common table's display front host, from popup-list.json: the main screen's (/popup/main/list;
 * /popup/main/custTrgtList, the signed-in customer's, adds the ones targeted at customers), the exit popup
 * (/popup/app/list) and the legacy tabs' floating ones (/popup/floating/list).
 */
final class PopupArea {
    private static final String DISPLAY = "((dev|qa|stg)-)?display-frontapi\\.(shop|storefront)\\.example";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private PopupArea() {}

    static void register() {
        LocalServer.route("GET", DISPLAY, "/popup/main/list", request -> popups(request, "main", false));
        LocalServer.route("GET", DISPLAY, "/popup/main/custTrgtList", request -> popups(request, "main", true));
        LocalServer.route("GET", DISPLAY, "/popup/app/list", request -> popups(request, "app", false));
        LocalServer.route("GET", DISPLAY, "/popup/floating/list", request -> popups(request, "floating", false));
    }

    /**
     * The page's app popups shown at the time asked for (preview's searchDay, else now), each shown from the start of
     * its first day to the end of its last, days counted from today: those for employees only when isEmployee, those
     * for customers only on the customer list, those of one home tab only when the request names it (dispPageVal).
     */
    private static Response popups(Request request, String page, boolean customer) {
        LocalDate today = LocalDate.now(Data.ZONE);
        LocalDateTime at = "Y".equals(request.query("preview")) && request.query("searchDay") != null
                ? LocalDate.parse(request.query("searchDay").substring(0, 8), DAY).atTime(LocalTime.now(Data.ZONE))
                : LocalDateTime.now(Data.ZONE);
        boolean employee = "true".equals(request.query("isEmployee"));
        String tab = "HMTAB".equals(request.query("dispPageType")) ? request.query("dispPageVal") : null;
        JsonArray list = new JsonArray();
        for (JsonElement each : Data.load("popup-list.json").getAsJsonArray()) {
            JsonObject popup = each.getAsJsonObject();
            String target = popup.remove("target").getAsString();
            JsonElement tabId = popup.remove("hmtabMenuId");
            LocalDateTime from = today.plusDays(popup.remove("fromDay").getAsInt()).atStartOfDay();
            LocalDateTime to = today.plusDays(popup.remove("toDay").getAsInt()).atTime(23, 59, 59);
            if (!page.equals(popup.remove("page").getAsString()) || !"APP".equals(request.query("dispMedType", "APP"))
                    || at.isBefore(from) || at.isAfter(to) || target.equals("customer") && !customer
                    || target.equals("employee") && !employee
                    || !Objects.equals(tab, tabId == null ? null : tabId.getAsString())) {
                continue;
            }
            String id = popup.get("popupId").getAsString();
            popup.addProperty("popupGbCd", page.toUpperCase());
            popup.addProperty("tgtTrgtFlagYn", target.equals("customer") ? "Y" : "N");
            popup.addProperty("contsTpCd", "image");
            popup.addProperty("popupImgUrl", "//cdn.shop.example/popup/" + id + ".jpg");
            popup.addProperty("popupImgWdhVal", "720");
            popup.addProperty("popupImgHgtVal", "900");
            popup.addProperty("linkTpCd", "01");
            popup.addProperty("linkUrl", "https://display.shop.example/plan/" + popup.get("linkVal").getAsString());
            popup.add("linkMatrNm", popup.get("popupNm"));
            popup.addProperty("dpSeq", list.size() + 1);
            popup.addProperty("dpStrDtm", from.format(TIME));
            popup.addProperty("dpEndDtm", to.format(TIME));
            list.add(popup);
        }
        JsonObject result = new JsonObject();
        result.add("popupList", list);
        return MenuArea.ok(result);
    }
}
