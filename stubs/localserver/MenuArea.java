// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The display host's clock and menus: the server time (/time/server-time), the hamburger menu (/hmb/main,
 * /hmb/brandList, from menu-hmb.json) and the home tabs (/gnb/v4/homeMenuList, from menu-hometabs.json).
 */
final class MenuArea {
    private static final String DISPLAY = "((dev|qa|stg)-)?display-frontapi\\.(shop|storefront)\\.example";
    private static final String WEB = "https://display.shop.example";
    private static final String CDN = "//cdn.shop.example";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    /** A Hangul syllable's initial consonant, tense ones folded onto their plain ones (the app's CONSONANT_LIST). */
    private static final String INITIALS = "ㄱㄱㄴㄷㄷㄹㅁㅂㅂㅅㅅㅇㅈㅈㅊㅋㅌㅍㅎ";
    /** A brand added this many days before the day asked for is new. */
    private static final int NEW_DAYS = 30;

    private MenuArea() {}

    static void register() {
        LocalServer.route("GET", DISPLAY, "/time/server-time", request -> ok(new JsonPrimitive(System.currentTimeMillis())));
        LocalServer.route("GET", DISPLAY, "/hmb/main", MenuArea::hamburgerMain);
        LocalServer.route("GET", DISPLAY, "/hmb/brandList", MenuArea::hamburgerBrands);
        LocalServer.route("GET", DISPLAY, "/gnb/v4/homeMenuList", MenuArea::homeMenuList);
    }

    /** The display API's envelope around RESULT. */
    static Response ok(JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("status", 200);
        body.add("errorCode", JsonNull.INSTANCE);
        body.add("result", result);
        return Response.json(body);
    }

    /**
     * The tab groups and hidden groups with their tabs; a client that doesn't ask for the new home tabs
     * (isNewHomeTab=true) gets none of the NEW_* tab types, and groups left without tabs are dropped. The base tab
     * is the data's, or the first tab left.
     */
    private static Response homeMenuList(Request request) {
        JsonObject data = Data.load("menu-hometabs.json").getAsJsonObject();
        boolean newHome = "true".equals(request.query("isNewHomeTab"));
        String baseId = data.get("baseHomeTabMenuId").getAsString();
        JsonObject first = null;
        JsonObject base = null;
        JsonObject result = new JsonObject();
        for (String list : new String[] {"gnbTabGroupList", "hiddenTabGroupList"}) {
            JsonArray groups = new JsonArray();
            for (JsonElement each : data.getAsJsonArray(list)) {
                JsonObject group = each.getAsJsonObject();
                JsonArray tabs = new JsonArray();
                for (JsonElement tab : group.getAsJsonArray("homeTabMenuList")) {
                    JsonObject menu = tab.getAsJsonObject();
                    if (newHome || !menu.get("apiType").getAsString().startsWith("NEW_")) {
                        tabs.add(menu);
                        if (list.equals("gnbTabGroupList")) {
                            first = first == null ? menu : first;
                            base = menu.get("homeTabMenuId").getAsString().equals(baseId) ? menu : base;
                        }
                    }
                }
                if (tabs.size() > 0) {
                    group.add("homeTabMenuList", tabs);
                    groups.add(group);
                }
            }
            result.add(list, groups);
        }
        base = base == null ? first : base;
        if (base != null) {
            JsonObject baseMenu = new JsonObject();
            baseMenu.add("homeTabMenuId", base.get("homeTabMenuId"));
            baseMenu.add("homeTabMenuNm", base.get("homeTabMenuNm"));
            result.add("gnbTabBaseHomeMenu", baseMenu);
        }
        return ok(result);
    }

    /**
     * Banners, theme shops, the category tree (links filled in), and the brand tab: brands new on the day asked for
     * (preview's searchDay, else today) and the best sellers as the menu's brands.
     */
    private static Response hamburgerMain(Request request) {
        JsonObject data = Data.load("menu-hmb.json").getAsJsonObject();
        LocalDate day = "Y".equals(request.query("preview")) && request.query("searchDay") != null
                ? LocalDate.parse(request.query("searchDay").substring(0, 8), DAY) : LocalDate.now(Data.ZONE);
        JsonObject result = new JsonObject();
        JsonArray banners = new JsonArray();
        for (JsonElement each : data.getAsJsonArray("banners")) {
            String id = each.getAsJsonObject().get("id").getAsString();
            JsonObject banner = link("01", id, WEB + "/plan/" + id);
            banner.addProperty("imgUrl", CDN + "/hmb/banner/" + id + ".jpg");
            banner.add("linkMatrNm", each.getAsJsonObject().get("name"));
            banners.add(banner);
        }
        result.add("bannerList", banners);
        JsonArray shops = new JsonArray();
        for (JsonElement each : data.getAsJsonArray("themeShops")) {
            String id = each.getAsJsonObject().get("id").getAsString();
            JsonObject shop = link(null, id, WEB + "/theme/" + id);
            shop.add("contentsName", each.getAsJsonObject().get("name"));
            shop.addProperty("imgUrl", CDN + "/hmb/theme/" + id + ".jpg");
            shop.addProperty("dpSeq", String.valueOf(shops.size() + 1));
            shops.add(shop);
        }
        result.add("themeShopList", shops);
        JsonArray categories = data.getAsJsonArray("categories");
        linkCategories(categories);
        result.add("llcategoryList", categories);
        JsonArray newBrands = new JsonArray();
        JsonArray menuBrands = new JsonArray();
        for (JsonObject brand : bySales(data)) {
            String code = brand.get("repBrandCd").getAsString();
            long age = age(brand, day);
            if (age >= 0 && age <= NEW_DAYS) {
                JsonObject entry = link("03", code, WEB + "/brand/" + code);
                entry.addProperty("imgUrl", CDN + "/hmb/brand/" + code + ".jpg");
                entry.add("linkMatrNm", brand.get("repBrandNm"));
                entry.addProperty("dpSeq", String.valueOf(newBrands.size() + 1));
                newBrands.add(entry);
            }
            if (age >= 0 && menuBrands.size() < 3) {
                JsonObject entry = link("03", code, WEB + "/brand/" + code);
                entry.add("contentsName", brand.get("repBrandNm"));
                entry.addProperty("imgUrl", CDN + "/hmb/brand/" + code + ".jpg");
                entry.addProperty("newTagYn", age <= NEW_DAYS ? "Y" : "N");
                menuBrands.add(entry);
            }
        }
        result.add("newBrandList", newBrands);
        result.add("gnbBrandList", menuBrands);
        result.addProperty("brandRankingTabLinkUrl", WEB + "/brand/ranking");
        return ok(result);
    }

    /** Every brand (consonant, categories, sales rank, a NEW flag) and store (consonant) in the data. */
    private static Response hamburgerBrands(Request request) {
        JsonObject data = Data.load("menu-hmb.json").getAsJsonObject();
        LocalDate today = LocalDate.now(Data.ZONE);
        JsonArray brands = new JsonArray();
        int rank = 0;
        for (JsonObject brand : bySales(data)) {
            String code = brand.get("repBrandCd").getAsString();
            JsonObject entry = new JsonObject();
            entry.addProperty("repBrandCd", code);
            entry.add("repBrandNm", brand.get("repBrandNm"));
            entry.add("repBrandEngNm", brand.get("repBrandEngNm"));
            entry.addProperty("linkUrl", WEB + "/brand/" + code);
            entry.addProperty("consonant", consonant(brand.get("repBrandNm").getAsString()));
            entry.add("dpCateIdList", brand.get("cateIds"));
            entry.addProperty("rank", ++rank);
            if (age(brand, today) <= NEW_DAYS) {
                JsonObject flag = new JsonObject();
                flag.addProperty("flagText", "NEW");
                flag.addProperty("textColor", "#ff5a00");
                entry.add("brandFlag", flag);
            }
            brands.add(entry);
        }
        JsonArray stores = new JsonArray();
        for (JsonElement each : data.getAsJsonArray("stores")) {
            JsonObject store = each.getAsJsonObject();
            store.addProperty("linkUrl", WEB + "/store/" + store.get("storeId").getAsString());
            store.addProperty("consonant", consonant(store.get("storeNm").getAsString()));
            stores.add(store);
        }
        JsonObject result = new JsonObject();
        result.add("brandList", brands);
        result.add("storeList", stores);
        return ok(result);
    }

    private static JsonObject link(String type, String value, String url) {
        JsonObject link = new JsonObject();
        if (type != null) {
            link.addProperty("linkTpCd", type);
        }
        link.addProperty("linkVal", value);
        link.addProperty("linkUrl", url);
        return link;
    }

    private static void linkCategories(JsonArray categories) {
        for (JsonElement each : categories) {
            JsonObject category = each.getAsJsonObject();
            category.addProperty("linkUrl", WEB + "/category/" + category.get("dpCateId").getAsString());
            for (String children : new String[] {"lcategoryList", "mcategoryList"}) {
                if (category.has(children)) {
                    linkCategories(category.getAsJsonArray(children));
                }
            }
        }
    }

    private static List<JsonObject> bySales(JsonObject data) {
        List<JsonObject> brands = new ArrayList<>();
        data.getAsJsonArray("brands").forEach(each -> brands.add(each.getAsJsonObject()));
        brands.sort(Comparator.comparingInt((JsonObject brand) -> brand.get("sales").getAsInt()).reversed());
        return brands;
    }

    /** Days from the brand's start to DAY (negative: not yet started). */
    private static long age(JsonObject brand, LocalDate day) {
        LocalDate added = LocalDate.now(Data.ZONE).minusDays(brand.get("addedDaysAgo").getAsInt());
        return day.toEpochDay() - added.toEpochDay();
    }

    private static String consonant(String name) {
        char first = name.isEmpty() ? ' ' : name.charAt(0);
        return first >= 0xAC00 && first <= 0xD7A3 ? String.valueOf(INITIALS.charAt((first - 0xAC00) / 588)) : "기타";
    }
}
