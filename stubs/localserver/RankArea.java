// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The product rankings (display host, /c/rest/rank/list, rank/v2/list, rank/realtime/list, rank/search/list): the
 * products of rank-sales.json in sales order (or in the rank code's own order, rankOrders), those of the category
 * asked for (ctgrCd, a prefix of the item type code), the first `size` of them, ranked from 1; catePriceRank ranks by
 * price, lowest first, and the search ranking gives the products' brand names as keywords.
 */
final class RankArea {
    private static final String DISPLAY = "((dev|qa|stg)-)?display\\.(shop|storefront)\\.example";

    private RankArea() {}

    static void register() {
        LocalServer.route("GET", DISPLAY, "/c/rest/rank/(v2/|realtime/|search/)?list", RankArea::rankList);
    }

    private static Response rankList(Request request) {
        JsonObject sales = Data.load("rank-sales.json").getAsJsonObject();
        String category = request.query("ctgrCd", "");
        String rankCode = request.query("rankCode", "");
        List<JsonObject> products = new ArrayList<>();
        Map<String, JsonObject> byCode = Data.products();
        JsonObject orders = sales.getAsJsonObject("rankOrders");
        for (JsonElement code : orders.has(rankCode) ? orders.getAsJsonArray(rankCode) : sales.getAsJsonArray("salesOrder")) {
            JsonObject base = byCode.get(code.getAsString()).getAsJsonObject("itemBaseInfo");
            if (base.get("itemTypeCode").getAsString().startsWith(category)) {
                products.add(byCode.get(code.getAsString()));
            }
        }
        if (rankCode.equals("catePriceRank")) {
            products.sort(Comparator.comparingLong(p -> Long.parseLong(base(p).get("custSalePrice").getAsString())));
        }
        JsonArray ranks = new JsonArray();
        for (JsonObject product : products.subList(0, Math.min(products.size(), request.query("size", 100)))) {
            JsonObject base = base(product);
            JsonObject rank = new JsonObject();
            rank.addProperty("rank", ranks.size() + 1);
            rank.addProperty("itemCd", base.get("itemCd").getAsString());
            if (request.path().contains("/search/")) {
                rank.addProperty("keyword", base.get("repBrandNm").getAsString());
                rank.addProperty("keywordLinkUrl", "https://display.shop.example/m/search?keyword="
                        + URLEncoder.encode(base.get("repBrandNm").getAsString(), StandardCharsets.UTF_8));
            } else {
                rank.add("itemInfo", itemInfo(product));
            }
            ranks.add(rank);
        }
        LocalDateTime now = LocalDateTime.now(Data.ZONE);
        JsonObject renewal = new JsonObject();
        renewal.addProperty("year", now.getYear());
        renewal.addProperty("monthValue", now.getMonthValue());
        renewal.addProperty("dayOfMonth", now.getDayOfMonth());
        renewal.addProperty("hour", now.getHour());
        renewal.addProperty("minute", 0);
        JsonObject result = new JsonObject();
        result.addProperty("rankCode", rankCode);
        result.addProperty("categoryNm", sales.getAsJsonObject("categories").has(category)
                ? sales.getAsJsonObject("categories").get(category).getAsString() : "");
        result.addProperty("resultCnt", String.valueOf(ranks.size()));
        result.add("rankList", ranks);
        result.add("renewalDate", renewal);
        return MenuArea.ok(result);
    }

    private static JsonObject base(JsonObject product) {
        return product.getAsJsonObject("itemBaseInfo");
    }

    /** The legacy module's item: its price block (ItemPriceInfo) from the product's base info. */
    private static JsonObject itemInfo(JsonObject product) {
        JsonObject base = base(product);
        JsonObject price = new JsonObject();
        price.addProperty("itemCode", base.get("itemCd").getAsString());
        price.addProperty("itemName", base.get("itemNm").getAsString());
        price.addProperty("displayItemName", base.get("displayItemName").getAsString());
        price.addProperty("repBrandName", base.get("repBrandNm").getAsString());
        price.addProperty("repBrandCode", base.get("repBrandCd").getAsString());
        price.addProperty("channelCode", base.get("chnCd").getAsString());
        price.addProperty("itemTypeCode", base.get("itemTypeCode").getAsString());
        price.addProperty("salePrice", base.get("salePrice").getAsString());
        price.addProperty("customerPrice", base.get("custSalePrice").getAsString());
        price.addProperty("hpSalePrice", base.get("hpSalePrice").getAsString());
        price.addProperty("discountRate", base.get("discountRate").getAsString());
        if (product.has("itemReviewInfo")) {
            price.addProperty("reviewCnt", product.getAsJsonObject("itemReviewInfo").get("count").getAsString());
            price.addProperty("avgScore", product.getAsJsonObject("itemReviewInfo").get("score").getAsString());
        }
        JsonObject info = new JsonObject();
        info.addProperty("itemImgUrl", base.getAsJsonArray("imgUrlList").get(0).getAsString());
        info.addProperty("itemLinkUrl", base.get("itemLink").getAsString());
        info.add("itemPriceInfo", price);
        return info;
    }
}
