// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The TV channels' current broadcast (display host, /c/rest/tv/tvLivePlus, as the home-screen widget asks it): the
 * broadcast of tv-onair.json on the request's broadType (live or plus), which started startedMinutesAgo (negative:
 * not yet) and lasts durationMinutes, times in epoch milliseconds, with its product (hometab-products.json by item
 * code); no repItem when the channel has none.
 */
final class WidgetArea {
    private static final String DISPLAY = "((dev|qa|stg)-)?display\\.(shop|storefront)\\.example";
    private static final long MINUTE = 60_000L;

    private WidgetArea() {}

    static void register() {
        LocalServer.route("GET", DISPLAY, "/c/rest/tv/tvLivePlus", WidgetArea::onAir);
    }

    private static Response onAir(Request request) {
        long now = System.currentTimeMillis();
        JsonObject result = new JsonObject();
        result.addProperty("serverTime", String.valueOf(now));
        result.addProperty("broadType", request.query("broadType", "live"));
        for (JsonElement element : Data.load("tv-onair.json").getAsJsonArray()) {
            JsonObject each = element.getAsJsonObject();
            if (!each.get("broadType").getAsString().equals(request.query("broadType", "live"))) {
                continue;
            }
            String code = each.get("pgmCd").getAsString();
            long start = now - each.get("startedMinutesAgo").getAsLong() * MINUTE;
            JsonObject base = Data.products().get(each.get("itemCd").getAsString()).getAsJsonObject("itemBaseInfo");
            JsonObject item = new JsonObject();
            item.add("itemCd", base.get("itemCd"));
            item.add("itemNm", base.get("itemNm"));
            item.add("brandName", base.get("repBrandNm"));
            item.add("salePRice", base.get("salePrice"));
            item.add("hpSalePrice", base.get("hpSalePrice"));
            item.add("chnCd", base.get("chnCd"));
            item.add("itemImgUrl", base.getAsJsonArray("imgUrlList").get(0));
            item.add("itemDetailUrl", base.get("itemLink"));
            item.addProperty("counselYn", each.get("counsel").getAsBoolean() ? "1" : "0");
            JsonObject rep = new JsonObject();
            rep.addProperty("pgmCd", code);
            rep.add("pgmNm", each.get("pgmNm"));
            rep.addProperty("bdStrDtm", start);
            rep.addProperty("bdEndDtm", start + each.get("durationMinutes").getAsLong() * MINUTE);
            rep.add("item", item);
            result.add("repItem", rep);
            result.addProperty("liveTalkYn", each.get("liveTalk").getAsBoolean() ? "Y" : "N");
            result.addProperty("liveTalkUrl", "https://display.shop.example/tv/live/" + code);
        }
        return Response.json(VodArea.envelope(result));
    }
}
