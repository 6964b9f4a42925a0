// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The VOD detail (display host, /c/rest/vod/v0.0.1/...): a VOD of vod-list.json by its code with its products
 * (hometab-products.json by item code), keywords and banners; its related VODs (same programme or category, still
 * shown, by views and likes for order BEST or newest first for REGISTER); its related products; and the likes of the
 * logged-in account (UserArea), kept while the server runs.
 */
final class VodArea {
    private static final String DISPLAY = "((dev|qa|stg)-)?display\\.(shop|storefront)\\.example";
    private static final String VOD = "/c/rest/vod/v0\\.0\\.1";
    private static final String WEB = "https://display.shop.example";
    private static final String CDN = "//cdn.shop.example";
    private static final String MEDIA = "https://vod.storefront-cdn.example/vod/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    /** A VOD broadcast this many days ago or later is new. */
    private static final int NEW_DAYS = 7;
    /** Account number -> the VOD codes it likes. */
    private static final Map<String, Set<String>> LIKES = new HashMap<>();

    private VodArea() {}

    static void register() {
        LocalServer.route("POST", DISPLAY, VOD + "/searchMyVodHit", VodArea::myLikes);
        LocalServer.route("POST", DISPLAY, VOD + "/([^/]+)/vodHit", VodArea::like);
        LocalServer.route("GET", DISPLAY, VOD + "/([^/]+)/relationVodList", VodArea::relatedVods);
        LocalServer.route("GET", DISPLAY, VOD + "/([^/]+)/relationItemList", VodArea::relatedItems);
        LocalServer.route("GET", DISPLAY, VOD + "/([^/]+)", VodArea::detail);
    }

    /** A code no data names is a 404, which the app shows as its error view. */
    private static Response detail(Request request) {
        JsonObject vod = find(request.group(1));
        if (vod == null) {
            return Response.of(404, "application/json; charset=utf-8",
                    failure(404, "no such VOD").toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        JsonObject result = video(vod);
        result.add("relationItemList", items(vod, request));
        JsonArray keywords = new JsonArray();
        for (JsonElement each : vod.getAsJsonArray("keywords")) {
            JsonObject keyword = new JsonObject();
            keyword.add("keyword", each);
            keywords.add(keyword);
        }
        result.add("keywordList", keywords);
        JsonArray banners = new JsonArray();
        for (JsonElement each : vod.getAsJsonArray("banners")) {
            String plan = each.getAsJsonObject().get("plan").getAsString();
            JsonObject banner = new JsonObject();
            banner.add("bannNm", each.getAsJsonObject().get("name"));
            banner.addProperty("dispYn", "Y");
            banner.addProperty("linkVal", plan);
            banner.addProperty("mobileLinkUrl", WEB + "/plan/" + plan);
            banner.addProperty("mobileImgUrl", CDN + "/vod/banner/" + plan + ".jpg");
            banner.addProperty("pcLinkUrl", WEB + "/plan/" + plan);
            banner.addProperty("pcImgUrl", CDN + "/vod/banner/" + plan + ".jpg");
            banners.add(banner);
        }
        result.add("bannerList", banners);
        result.add("imageList", new JsonArray());
        return Response.json(envelope(result));
    }

    private static Response relatedVods(Request request) {
        JsonObject vod = find(request.group(1));
        List<JsonObject> related = new ArrayList<>();
        for (JsonElement each : Data.load("vod-list.json").getAsJsonArray()) {
            JsonObject other = each.getAsJsonObject();
            if (vod != null && !other.get("vmId").equals(vod.get("vmId")) && shown(other)
                    && (other.get("pgmCd").equals(vod.get("pgmCd")) || other.get("vmCtgCd").equals(vod.get("vmCtgCd")))) {
                related.add(other);
            }
        }
        related.sort("REGISTER".equals(request.query("order"))
                ? Comparator.comparingInt((JsonObject other) -> other.get("broadcastDaysAgo").getAsInt())
                : Comparator.comparingInt((JsonObject other) -> -other.get("views").getAsInt() - likes(other)));
        JsonArray list = new JsonArray();
        for (JsonObject other : related) {
            JsonObject entry = video(other);
            entry.add("relationItemList", items(other, request));
            list.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("relationVodList", list);
        return Response.json(envelope(result));
    }

    private static Response relatedItems(Request request) {
        JsonObject vod = find(request.group(1));
        JsonObject result = new JsonObject();
        result.add("relationItemList", vod == null ? new JsonArray() : items(vod, request));
        return Response.json(envelope(result));
    }

    /** type I adds a like of the logged-in account, D removes it; logged out: errorCode 500 (the app opens login). */
    private static Response like(Request request) {
        JsonObject account = UserArea.account(request);
        if (account == null || find(request.group(1)) == null) {
            return Response.json(account == null ? failure(500, "login required") : failure(404, "no such VOD"));
        }
        synchronized (LIKES) {
            Set<String> liked = LIKES.computeIfAbsent(account.get("custNo").getAsString(), k -> new HashSet<>());
            if ("D".equals(request.form().get("type"))) {
                liked.remove(request.group(1));
            } else {
                liked.add(request.group(1));
            }
        }
        JsonObject body = envelope(JsonNull.INSTANCE);
        body.addProperty("result", true);
        return Response.json(body);
    }

    /** Which of the comma-separated vmId the logged-in account likes. */
    private static Response myLikes(Request request) {
        JsonObject account = UserArea.account(request);
        JsonArray list = new JsonArray();
        String codes = request.form().get("vmId");
        if (account != null && codes != null) {
            synchronized (LIKES) {
                Set<String> liked = LIKES.getOrDefault(account.get("custNo").getAsString(), new HashSet<>());
                for (String code : codes.split(",")) {
                    if (liked.contains(code.trim())) {
                        JsonObject hit = new JsonObject();
                        hit.addProperty("vmId", code.trim());
                        list.add(hit);
                    }
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("myVodHitList", list);
        return Response.json(envelope(result));
    }

    /** The fields a VOD shows and plays with: times from now, sizes from its ratio, media and thumbnail by its code. */
    private static JsonObject video(JsonObject vod) {
        String code = vod.get("vmId").getAsString();
        LocalDateTime broadcast = LocalDateTime.now(Data.ZONE).minusDays(vod.get("broadcastDaysAgo").getAsInt()).withHour(20)
                .withMinute(0).withSecond(0).withNano(0);
        LocalDateTime end = broadcast.plusDays(vod.get("availableDays").getAsInt());
        JsonObject entry = new JsonObject();
        for (String field : new String[] {"vmId", "vmTitle", "vmDesc", "pgmCd", "pgmNm", "vmCtgCd", "vmRatio",
                "vmTotalMs", "vmGrdCd"}) {
            entry.add(field, vod.get(field));
        }
        entry.addProperty("vmChnCd", "50001002");
        entry.addProperty("vmNarYn", "N");
        int views = vod.get("views").getAsInt();
        entry.addProperty("vmViewCnt", String.valueOf(views));
        entry.addProperty("vmViewCntTxt", String.format("%,d", views));
        entry.addProperty("hitCount", String.valueOf(likes(vod)));
        entry.addProperty("pgmBdDtm", broadcast.format(TIME));
        entry.addProperty("pgmBdDt", broadcast.format(TIME).substring(0, 8));
        entry.addProperty("insDtm", broadcast.plusHours(2).format(TIME));
        entry.addProperty("useTermSDtm", broadcast.format(TIME));
        entry.addProperty("useTermEDtm", end.format(TIME));
        entry.addProperty("useYn", shown(vod) ? "Y" : "N");
        entry.addProperty("searchYn", shown(vod) ? "Y" : "N");
        int days = vod.get("broadcastDaysAgo").getAsInt();
        entry.addProperty("lastTime", days == 0 ? "오늘" : days + "일 전");
        entry.addProperty("isNew", days <= NEW_DAYS ? "Y" : "N");
        entry.addProperty("thumbImgUrl", CDN + "/vod/thumb/" + code + ".jpg");
        entry.addProperty("encVodUrlHigh", MEDIA + code + "/high.mp4");
        entry.addProperty("encVodUrlLow", MEDIA + code + "/low.mp4");
        String[] ratio = vod.get("vmRatio").getAsString().split(":");
        int w = Integer.parseInt(ratio[0]);
        int h = Integer.parseInt(ratio[1]);
        entry.addProperty("screenSizeXHigh", String.valueOf(1080 * w / Math.min(w, h)));
        entry.addProperty("screenSizeYHigh", String.valueOf(1080 * h / Math.min(w, h)));
        entry.addProperty("screenSizeXLow", String.valueOf(720 * w / Math.min(w, h)));
        entry.addProperty("screenSizeYLow", String.valueOf(720 * h / Math.min(w, h)));
        return entry;
    }

    /** The VOD's products that the product data holds; staff (cjMemberYn) get their discount rate off. */
    private static JsonArray items(JsonObject vod, Request request) {
        Map<String, JsonObject> products = Data.products();
        int staffRate = "true".equals(request.query("cjMemberYn")) ? request.query("employeeDiscountRate", 0) : 0;
        JsonArray items = new JsonArray();
        for (JsonElement code : vod.getAsJsonArray("itemCds")) {
            JsonObject product = products.get(code.getAsString());
            if (product == null) {
                continue;
            }
            JsonObject base = product.getAsJsonObject("itemBaseInfo");
            long price = base.get("custSalePrice").getAsLong();
            boolean free = false;
            for (JsonElement flag : product.has("basicFlagList") ? product.getAsJsonArray("basicFlagList") : new JsonArray()) {
                free |= "FREE_DELIVERY".equals(flag.getAsJsonObject().get("flagKey").getAsString());
            }
            JsonObject item = new JsonObject();
            item.add("itemCd", base.get("itemCd"));
            item.addProperty("clickCd", "VIPP____item____" + base.get("itemCd").getAsString());
            item.add("chnCd", base.get("chnCd"));
            item.add("channelCode", base.get("chnCd"));
            item.addProperty("vodItemYn", "N");
            item.add("itemName", base.get("itemNm"));
            item.add("brandName", base.get("repBrandNm"));
            item.addProperty("itemImgUrl", base.getAsJsonArray("imgUrlList").get(0).getAsString());
            item.add("itemLinkUrl", base.get("itemLink"));
            item.add("marketPrice", base.get("salePrice"));
            item.add("salePrice", base.get("salePrice"));
            item.addProperty("customerPrice", String.valueOf(price));
            item.add("hpSalePrice", base.get("hpSalePrice"));
            item.addProperty("discountRate", base.get("discountRate").getAsInt());
            item.addProperty("isFreeDelivery", free);
            item.addProperty("harmGrade", "0");
            item.add("itemTypeCode", base.get("itemTypeCode"));
            if (staffRate > 0) {
                item.addProperty("employeeDiscountPrice", String.valueOf(price * (100 - staffRate) / 100));
            }
            items.add(item);
        }
        return items;
    }

    private static JsonObject find(String code) {
        for (JsonElement each : Data.load("vod-list.json").getAsJsonArray()) {
            if (each.getAsJsonObject().get("vmId").getAsString().equals(code)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    /** Still within its showing term. */
    private static boolean shown(JsonObject vod) {
        return vod.get("broadcastDaysAgo").getAsInt() <= vod.get("availableDays").getAsInt();
    }

    /** The data's likes plus the accounts that like it now. */
    private static int likes(JsonObject vod) {
        int count = vod.get("likes").getAsInt();
        synchronized (LIKES) {
            for (Set<String> liked : LIKES.values()) {
                count += liked.contains(vod.get("vmId").getAsString()) ? 1 : 0;
            }
        }
        return count;
    }

    private static JsonObject failure(int status, String message) {
        JsonObject body = envelope(JsonNull.INSTANCE);
        body.addProperty("status", status);
        body.addProperty("error", true);
        body.addProperty("errorCode", String.valueOf(status));
        body.addProperty("message", message);
        return body;
    }

    /** The display host's answer around RESULT (FeedArea answers the same way). */
    static JsonObject envelope(JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("status", 200);
        body.addProperty("error", false);
        body.addProperty("errorCode", 0);
        body.addProperty("message", "success");
        body.add("result", result);
        return body;
    }
}
