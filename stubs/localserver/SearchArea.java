// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Search (search host and the display host's redirect): the trending keywords (/search-web/search/cjmall/trend/
 * keyword.json, from search-keywords.json, most searched first, diff = places moved since the last count, each with
 * the products of hometab-products.json whose name or brand holds it), keyword
 * autocomplete (…/autocomplete/keyword.json: the keywords containing k, most searched first, at most s) and the
 * redirect of a keyword (/c/rest/search/getSearchRedirect): a brand's name (menu-hmb.json) goes to its brand page,
 * any other keyword has no link (the app then opens the search result list). The all-menu's brand search
 * (/hmb/search/brand): the brands and stores of menu-hmb.json whose name (or English name) contains the keyword.
 */
final class SearchArea {
    private static final String SEARCH = "search(-dev|-qa|-stg)?\\.(shop|storefront)\\.example";
    private static final String DISPLAY = "((dev|qa|stg)-)?display\\.(shop|storefront)\\.example";
    private static final String FRONT_API = "((dev|qa|stg)-)?display-frontapi\\.(shop|storefront)\\.example";
    private static final String WEB = "https://display.shop.example";

    private SearchArea() {}

    static void register() {
        LocalServer.route("GET", SEARCH, "/search-web/search/cjmall/trend/keyword.json", SearchArea::trend);
        LocalServer.route("GET", SEARCH, "/search-web/search/cjmall/autocomplete/keyword.json",
                SearchArea::autocomplete);
        LocalServer.route("GET", DISPLAY, "/c/rest/search/getSearchRedirect", SearchArea::redirect);
        LocalServer.route("GET", FRONT_API, "/hmb/search/brand", SearchArea::brands);
    }

    private static Response trend(Request request) {
        List<JsonObject> now = keywords("searches");
        List<JsonObject> before = keywords("searchesBefore");
        JsonArray result = new JsonArray();
        JsonObject head = new JsonObject();
        head.addProperty("INSERT_DATE",
                LocalDateTime.now(Data.ZONE).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:00:00.0")));
        result.add(head);
        for (JsonObject keyword : now) {
            JsonObject row = new JsonObject();
            row.add("keyword", keyword.get("keyword"));
            row.addProperty("diff", String.valueOf(before.indexOf(keyword) - now.indexOf(keyword)));
            row.add("searchResult", products(keyword.get("keyword").getAsString()));
            result.add(row);
        }
        JsonObject body = new JsonObject();
        body.addProperty("status", 200);
        body.add("result", result);
        return Response.json(body);
    }

    private static JsonObject products(String keyword) {
        JsonArray rows = new JsonArray();
        for (JsonElement each : Data.load("hometab-products.json").getAsJsonArray()) {
            JsonObject base = each.getAsJsonObject().getAsJsonObject("itemBaseInfo");
            if (base.get("itemNm").getAsString().contains(keyword)
                    || base.get("repBrandNm").getAsString().contains(keyword)) {
                JsonObject row = new JsonObject();
                row.add("itemCd", base.get("itemCd"));
                row.add("itemNm", base.get("itemNm"));
                row.add("chnCds", base.get("chnCd"));
                row.add("imgUrl", base.getAsJsonArray("imgUrlList").get(0));
                row.add("salePrice", base.get("salePrice"));
                row.add("marketPrice", base.get("custSalePrice"));
                row.add("brandNm", base.get("repBrandNm"));
                row.add("repBrandNm", base.get("repBrandNm"));
                row.addProperty("hasPmgData", "1");
                row.add("pmgCustomerPrice", base.get("salePrice"));
                row.add("pmgHpSalePrice", base.get("custSalePrice"));
                row.add("pmgItemTypeCd", base.get("itemTypeCode"));
                rows.add(row);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalCount", rows.size());
        result.addProperty("rowCount", rows.size());
        result.add("rowDatas", rows);
        return result;
    }

    private static Response autocomplete(Request request) {
        String typed = request.query("k", "");
        JsonArray rows = new JsonArray();
        for (JsonObject keyword : keywords("searches")) {
            String text = keyword.get("keyword").getAsString();
            if (!typed.isEmpty() && text.contains(typed) && rows.size() < request.query("s", 10)) {
                JsonObject row = new JsonObject();
                row.addProperty("KEYWORD", text);
                row.addProperty("COUNT", keyword.get("searches").getAsString());
                rows.add(row);
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty("type", "CJMALL_AUTO_COMPLETE_KEYWORD");
        group.addProperty("totalCount", rows.size());
        group.addProperty("rowCount", rows.size());
        group.add("rowDatas", rows);
        JsonArray result = new JsonArray();
        result.add(group);
        JsonObject body = new JsonObject();
        body.add("result", result);
        return Response.json(body);
    }

    private static Response redirect(Request request) {
        String keyword = request.query("keyword", "");
        JsonObject result = new JsonObject();
        result.addProperty("keyword", keyword);
        result.addProperty("linkUrl", "");
        for (JsonElement each : Data.load("menu-hmb.json").getAsJsonObject().getAsJsonArray("brands")) {
            JsonObject brand = each.getAsJsonObject();
            if (brand.get("repBrandNm").getAsString().equalsIgnoreCase(keyword.trim())) {
                result.addProperty("linkUrl", WEB + "/brand/" + brand.get("repBrandCd").getAsString());
            }
        }
        return MenuArea.ok(result);
    }

    private static Response brands(Request request) {
        String keyword = request.query("keyword", "").trim().toLowerCase();
        JsonObject data = Data.load("menu-hmb.json").getAsJsonObject();
        JsonArray brands = new JsonArray();
        for (JsonElement each : data.getAsJsonArray("brands")) {
            JsonObject brand = each.getAsJsonObject();
            if (!keyword.isEmpty() && (brand.get("repBrandNm").getAsString().toLowerCase().contains(keyword)
                    || brand.get("repBrandEngNm").getAsString().toLowerCase().contains(keyword))) {
                JsonObject found = new JsonObject();
                found.add("repBrandCd", brand.get("repBrandCd"));
                found.add("repBrandNm", brand.get("repBrandNm"));
                found.add("repBrandEngNm", brand.get("repBrandEngNm"));
                found.addProperty("linkUrl", WEB + "/brand/" + brand.get("repBrandCd").getAsString());
                brands.add(found);
            }
        }
        JsonArray stores = new JsonArray();
        for (JsonElement each : data.getAsJsonArray("stores")) {
            JsonObject store = each.getAsJsonObject();
            if (!keyword.isEmpty() && store.get("storeNm").getAsString().toLowerCase().contains(keyword)) {
                store.addProperty("linkUrl", WEB + "/store/" + store.get("storeId").getAsString());
                stores.add(store);
            }
        }
        JsonObject result = new JsonObject();
        result.add("brandList", brands);
        result.add("storeList", stores);
        return MenuArea.ok(result);
    }

    /** The data's keywords, most searched first by FIELD. */
    private static List<JsonObject> keywords(String field) {
        List<JsonObject> keywords = new ArrayList<>();
        Data.load("search-keywords.json").getAsJsonObject().getAsJsonArray("keywords")
                .forEach(each -> keywords.add(each.getAsJsonObject()));
        keywords.sort(Comparator.comparingInt((JsonObject keyword) -> keyword.get(field).getAsInt()).reversed());
        return keywords;
    }
}
