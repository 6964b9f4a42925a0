// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The legacy display host (display.*): splash, my-data check, the GNB composite, the legacy home tabs' module
 * lists and the brand ranking pages, from display-*.json. Dated entries (dispStrDtm..dispEndDtm) count only
 * while the clock (or the debug searchDay the app sends with preview=Y) is inside them.
 */
final class DisplayArea {
    private static final String DISPLAY = "((dev|qa|stg)-)?display\\.(shop|storefront)\\.example";
    private static final DateTimeFormatter SEARCH_DAY = DateTimeFormatter.ofPattern("yyyyMMddHHmm");
    private static final int BRANDS_PER_PAGE = 2;

    private DisplayArea() {}

    static void register() {
        LocalServer.route("GET", DISPLAY, "/c/rest/splashImage/getSplashImage", DisplayArea::splash);
        LocalServer.route("GET", DISPLAY, "/c/rest/my/check/v1/checkInfo", DisplayArea::checkInfo);
        LocalServer.route("GET", DISPLAY, "/c/rest/gnb/contents/m", DisplayArea::composite);
        LocalServer.route("GET", DISPLAY, "/c/rest/module/newContList", DisplayArea::moduleList);
        LocalServer.route("GET", DISPLAY, "/c/rest/brandPriority/brandList", DisplayArea::brandList);
    }

    /** The splash shown now; none (result null) outside every splash's dates. */
    private static Response splash(Request request) {
        JsonElement shown = JsonNull.INSTANCE;
        for (JsonElement each : Data.load("display-splash.json").getAsJsonArray()) {
            if (shownAt(each.getAsJsonObject(), now(request))) {
                shown = undated(each.getAsJsonObject());
            }
        }
        return ok(shown);
    }

    /** The logged-in customer (HE_CUSTNO cookie, user-accounts.json) and the counts kept for them. */
    private static Response checkInfo(Request request) {
        JsonObject result = new JsonObject();
        result.addProperty("loginYn", "N");
        for (JsonElement each : Data.load("user-accounts.json").getAsJsonArray()) {
            JsonObject account = each.getAsJsonObject();
            if (account.get("custNo").getAsString().equals(request.cookie("HE_CUSTNO"))) {
                result.addProperty("loginYn", "Y");
                result.addProperty("custNo", account.get("custNo").getAsString());
                result.addProperty("cartCnt", account.getAsJsonArray("cart").size());
                result.addProperty("recentViewCnt", account.getAsJsonArray("recentView").size());
            }
        }
        result.addProperty("checkDtm", now(request).toString());
        return ok(result);
    }

    /** GNB composite: the BI of the app kind asked for, the bucket's marketing copy, the promotion running now. */
    private static Response composite(Request request) {
        JsonObject data = Data.load("display-gnb.json").getAsJsonObject();
        String appKind = request.query("appKind", "");
        if (!data.getAsJsonObject("brandIdentity").has(appKind)) {
            return fail(400, "unknown appKind " + appKind);
        }
        String bucket = request.query("bucket", request.cookie("bucket") == null ? "" : request.cookie("bucket"));
        JsonObject variant = data.getAsJsonObject("buckets").has(bucket)
                ? data.getAsJsonObject("buckets").getAsJsonObject(bucket) : new JsonObject();
        JsonObject result = new JsonObject();
        for (String key : new String[] {"mainService", "themeShop", "mainCategoryInfo", "displayCardInfo",
                "recommendBrandCategoryInfoList"}) {
            result.add(key, data.get(key));
        }
        result.add("brandIdentity", data.getAsJsonObject("brandIdentity").get(appKind));
        JsonArray marketing = new JsonArray();
        for (JsonElement each : (variant.has("marketingTupleList") ? variant : data).getAsJsonArray("marketingTupleList")) {
            boolean show = shownAt(each.getAsJsonObject(), now(request));
            JsonObject tuple = undated(each.getAsJsonObject());
            tuple.addProperty("isShow", show);
            marketing.add(tuple);
        }
        result.add("marketingTupleList", marketing);
        for (JsonElement each : data.getAsJsonArray("entprsBnrInfo")) {
            if (shownAt(each.getAsJsonObject(), now(request)) && !result.has("entprsBnrInfo")) {
                JsonObject promotion = undated(each.getAsJsonObject());
                promotion.addProperty("modDtm", each.getAsJsonObject().get("dispStrDtm").getAsString());
                result.add("entprsBnrInfo", promotion);
            }
        }
        return ok(result);
    }

    /** A legacy tab's modules (query id), shown now, the employee-only ones for employees (cjEmpYn), numbered in order. */
    private static Response moduleList(Request request) {
        JsonArray modules = new JsonArray();
        boolean employee = Boolean.parseBoolean(request.query("cjEmpYn", "false"));
        for (JsonElement tab : Data.load("display-tabs.json").getAsJsonArray()) {
            if (!tab.getAsJsonObject().get("id").getAsString().equals(request.query("id", ""))) {
                continue;
            }
            for (JsonElement each : tab.getAsJsonObject().getAsJsonArray("modules")) {
                JsonObject module = each.getAsJsonObject();
                if (!shownAt(module, now(request)) || (module.has("employeeOnly") && !employee)) {
                    continue;
                }
                module = undated(module);
                module.remove("employeeOnly");
                String seq = String.valueOf(modules.size() + 1);
                module.getAsJsonObject("cateModuleApiTuple").addProperty("dpSeq", seq);
                module.getAsJsonObject("cateModuleApiTuple").addProperty("moduleDpSeq", seq);
                int contentSeq = 1;
                for (JsonElement content : module.getAsJsonArray("cateContApiTupleList")) {
                    content.getAsJsonObject().addProperty("dpSeq", String.valueOf(contentSeq));
                    content.getAsJsonObject().addProperty("contDpSeq", String.valueOf(contentSeq++));
                }
                modules.add(module);
            }
        }
        JsonObject result = new JsonObject();
        result.add("moduleContApiTupleList", modules);
        return ok(result);
    }

    /** One page (pageNumber, from 1) of a category's ranked brands (dpCateId), and whether more follow. */
    private static Response brandList(Request request) {
        JsonArray ranked = new JsonArray();
        for (JsonElement each : Data.load("display-brands.json").getAsJsonArray()) {
            if (each.getAsJsonObject().get("dpCateId").getAsString().equals(request.query("dpCateId", ""))) {
                each.getAsJsonObject().addProperty("dpSeq", String.valueOf(ranked.size() + 1));
                ranked.add(each);
            }
        }
        int page = Math.max(1, request.query("pageNumber", 1));
        JsonObject more = new JsonObject();
        more.addProperty("existMoreData", page * BRANDS_PER_PAGE < ranked.size());
        JsonObject result = new JsonObject();
        result.addProperty("pagingType", request.query("pagingType", ""));
        result.add("seeMoreInfoTuple", more);
        result.add("list", Data.page(ranked, page, BRANDS_PER_PAGE));
        return ok(result);
    }

    private static LocalDateTime now(Request request) {
        return "Y".equals(request.query("preview")) && request.query("searchDay") != null
                ? LocalDateTime.parse(request.query("searchDay"), SEARCH_DAY) : LocalDateTime.now(Data.ZONE);
    }

    private static boolean shownAt(JsonObject dated, LocalDateTime time) {
        return !time.isBefore(LocalDateTime.parse(dated.get("dispStrDtm").getAsString()))
                && !time.isAfter(LocalDateTime.parse(dated.get("dispEndDtm").getAsString()));
    }

    private static JsonObject undated(JsonObject dated) {
        JsonObject copy = dated.deepCopy();
        copy.remove("dispStrDtm");
        copy.remove("dispEndDtm");
        return copy;
    }

    private static Response ok(JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("status", 200);
        body.add("errorCode", JsonNull.INSTANCE);
        body.addProperty("message", "");
        body.add("result", result);
        return Response.json(body);
    }

    private static Response fail(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("errorCode", String.valueOf(status));
        body.addProperty("message", message);
        return Response.json(body);
    }
}
