// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The rising plan-shop (event) ranking (display host, /c/rest/rank/direct/list): the plan shops of rank-events.json
 * running today, ranked by how much their views grew since the last count, the first `size` of them, each with its
 * period, page and banner.
 */
final class EventRankArea {
    private static final String DISPLAY = "((dev|qa|stg)-)?display\\.(shop|storefront)\\.example";
    private static final String WEB = "https://display.shop.example";
    private static final String CDN = "//cdn.shop.example";

    private EventRankArea() {}

    static void register() {
        LocalServer.route("GET", DISPLAY, "/c/rest/rank/direct/list", EventRankArea::rising);
    }

    private static Response rising(Request request) {
        LocalDate today = LocalDate.now(Data.ZONE);
        List<JsonObject> running = new ArrayList<>();
        for (JsonElement each : Data.load("rank-events.json").getAsJsonObject().getAsJsonArray("events")) {
            JsonObject event = each.getAsJsonObject();
            LocalDate start = today.minusDays(event.get("startedDaysAgo").getAsInt());
            if (!start.isAfter(today) && start.plusDays(event.get("days").getAsInt()).isAfter(today)) {
                running.add(event);
            }
        }
        running.sort(Comparator.comparingInt(EventRankArea::growth).reversed());
        JsonArray ranks = new JsonArray();
        for (JsonObject event : running.subList(0, Math.min(running.size(), request.query("size", 100)))) {
            String id = event.get("plnExhbId").getAsString();
            LocalDate start = today.minusDays(event.get("startedDaysAgo").getAsInt());
            JsonObject rank = new JsonObject();
            rank.addProperty("rank", ranks.size() + 1);
            rank.addProperty("rankTpCd", request.query("rankCode", ""));
            rank.addProperty("plnExhbId", id);
            rank.add("plnExhbNm", event.get("plnExhbNm"));
            rank.addProperty("imgFileUrl", CDN + "/plan/" + id + ".jpg");
            rank.addProperty("exhbLinkUrl", WEB + "/plan/" + id);
            rank.add("dpStrDtm", day(start));
            rank.add("dpEndDtm", day(start.plusDays(event.get("days").getAsInt() - 1)));
            ranks.add(rank);
        }
        LocalDateTime now = LocalDateTime.now(Data.ZONE);
        JsonObject renewal = day(now.toLocalDate());
        renewal.addProperty("hour", now.getHour());
        renewal.addProperty("minute", 0);
        JsonObject result = new JsonObject();
        result.addProperty("rankCode", request.query("rankCode", ""));
        result.addProperty("resultCnt", String.valueOf(ranks.size()));
        result.add("rankList", ranks);
        result.add("renewalDate", renewal);
        return MenuArea.ok(result);
    }

    private static int growth(JsonObject event) {
        return event.get("views").getAsInt() - event.get("viewsBefore").getAsInt();
    }

    private static JsonObject day(LocalDate date) {
        JsonObject day = new JsonObject();
        day.addProperty("year", date.getYear());
        day.addProperty("monthValue", date.getMonthValue());
        day.addProperty("dayOfMonth", date.getDayOfMonth());
        return day;
    }
}
