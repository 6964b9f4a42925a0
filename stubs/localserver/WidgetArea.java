// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The TV channels' current broadcast (display host, /c/rest/tv/tvLivePlus, as the home-screen widget asks it): the
 * broadcast of tv-onair.json on the request's broadType (live or plus), which started startedMinutesAgo (negative:
 * not yet) and lasts durationMinutes, times in epoch milliseconds, with its product (hometab-products.json by item
 * code); no repItem when the channel has none. What every channel airs at a given time: /c/rest/tv/tvNowShopping.
 */
final class WidgetArea {
    private static final String DISPLAY = "((dev|qa|stg)-)?display\\.(shop|storefront)\\.example";
    private static final long MINUTE = 60_000L;

    private WidgetArea() {}

    static void register() {
        LocalServer.route("GET", DISPLAY, "/c/rest/tv/tvLivePlus", WidgetArea::onAir);
        LocalServer.route("GET", DISPLAY, "/c/rest/tv/tvNowShopping", WidgetArea::nowShopping);
    }

    /**
     * What each channel airs at bdStrDtm (yyyyMMddHHmmss, now when absent), as the TV-shopping rows (the shake
     * landing's too) ask it: a tuple per channel under the key the app reads it by (live: oshoppingLiveTuple, plus:
     * plusCable, plus_iptv: oshoppingPlusTuple), with the broadcast of tv-onair.json on air then as its repItem and
     * one not yet begun in its nextItemList.
     */
    private static Response nowShopping(Request request) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        long now = System.currentTimeMillis();
        long at = request.query("bdStrDtm") == null ? now
                : LocalDateTime.parse(request.query("bdStrDtm"), format).atZone(Data.ZONE).toInstant().toEpochMilli();
        JsonObject result = new JsonObject();
        String[][] channels = {{"live", "oshoppingLiveTuple"}, {"plus", "plusCable"}, {"plus_iptv", "oshoppingPlusTuple"}};
        for (String[] channel : channels) {
            JsonObject tuple = new JsonObject();
            tuple.addProperty("broadType", channel[0]);
            tuple.addProperty("serverTime", LocalDateTime.now(Data.ZONE).format(format));
            tuple.addProperty("cacheYn", "N");
            tuple.add("nextItemList", new JsonArray());
            tuple.add("otherItemList", new JsonArray());
            for (JsonElement element : Data.load("tv-onair.json").getAsJsonArray()) {
                JsonObject each = element.getAsJsonObject();
                long start = now - each.get("startedMinutesAgo").getAsLong() * MINUTE;
                long end = start + each.get("durationMinutes").getAsLong() * MINUTE;
                if (!each.get("broadType").getAsString().equals(channel[0]) || end <= at) {
                    continue;
                }
                String code = each.get("pgmCd").getAsString();
                JsonObject base = Data.products().get(each.get("itemCd").getAsString()).getAsJsonObject("itemBaseInfo");
                JsonObject item = new JsonObject();
                item.add("itemCd", base.get("itemCd"));
                item.add("itemNm", base.get("itemNm"));
                item.add("displayItemName", base.get("displayItemName"));
                item.add("repBrandNm", base.get("repBrandNm"));
                item.add("itemTypeCd", base.get("itemTypeCode"));
                item.add("chnCd", base.get("chnCd"));
                item.add("salePrice", base.get("salePrice"));
                item.add("customerPrice", base.get("custSalePrice"));
                item.add("hpSalePrice", base.get("hpSalePrice"));
                item.add("discountRate", base.get("discountRate"));
                item.add("itemImgUrl", base.getAsJsonArray("imgUrlList").get(0));
                item.add("itemDetailUrl", base.get("itemLink"));
                item.addProperty("counselYn", each.get("counsel").getAsBoolean() ? "1" : "0");
                JsonObject rep = new JsonObject();
                rep.addProperty("pgmCd", code);
                rep.addProperty("itvPgmCd", code);
                rep.add("pgmNm", each.get("pgmNm"));
                rep.addProperty("bdStrDtm", start);
                rep.addProperty("bdEndDtm", end);
                rep.add("item", item);
                if (start <= at) {
                    tuple.addProperty("itvPgmCd", code);
                    tuple.addProperty("liveTalkYn", each.get("liveTalk").getAsBoolean() ? "Y" : "N");
                    tuple.addProperty("liveTalkUrl", "https://display.shop.example/tv/live/" + code);
                    tuple.add("repItem", rep);
                } else {
                    rep.addProperty("bdNextYn", "Y");
                    tuple.getAsJsonArray("nextItemList").add(rep);
                }
            }
            result.add(channel[1], tuple);
        }
        return Response.json(VodArea.envelope(result));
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
