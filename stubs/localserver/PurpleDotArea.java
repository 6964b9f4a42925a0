// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The short-form posts (display host, /purpledot/...) of purpledot-contents.json: the On Pick page (one main-contents
 * component), its posts most liked and saved first, and a creator's profile and posts, newest (last in the data)
 * first; PAGE posts a page, the key naming the page. Each post with its creator and its products
 * (hometab-products.json by item code); a YouTube creator's post gives its video id as its mediaUrl.
 */
final class PurpleDotArea {
    private static final String DISPLAY = "((dev|qa|stg)-)?display-frontapi\\.(shop|storefront)\\.example";
    private static final String CDN = "//cdn.shop.example/purpledot/";
    /** Posts a page holds. */
    static final int PAGE = 3;

    private PurpleDotArea() {}

    static void register() {
        LocalServer.route("GET", DISPLAY, "/purpledot/onpick/v2", PurpleDotArea::onPick);
        LocalServer.route("GET", DISPLAY, "/purpledot/onpick/contents", PurpleDotArea::onPickContents);
        LocalServer.route("GET", DISPLAY, "/purpledot/account/profile", PurpleDotArea::profile);
        LocalServer.route("GET", DISPLAY, "/purpledot/account/contents", PurpleDotArea::accountContents);
        LocalServer.route("GET", DISPLAY, "/purpledot/following/recommend", PurpleDotArea::recommend);
    }

    /** The On Pick page's components: the feed of posts, its posts loaded page by page. */
    private static Response onPick(Request request) {
        JsonObject feed = new JsonObject();
        feed.addProperty("contsType", "main_contents");
        feed.addProperty("insertInterval", "0");
        JsonArray page = new JsonArray();
        page.add(feed);
        return Response.json(VodArea.envelope(page));
    }

    private static Response onPickContents(Request request) {
        List<JsonObject> posts = posts(null);
        posts.sort(Comparator.comparingInt((JsonObject post) -> -post.get("likes").getAsInt() - post.get("saves").getAsInt()));
        return Response.json(VodArea.envelope(page(posts, request)));
    }

    /** An account no data names answers status 404, which the app shows as its error view. */
    private static Response profile(Request request) {
        JsonObject account = account(request.query("acctId", ""));
        if (account == null) {
            JsonObject body = VodArea.envelope(JsonNull.INSTANCE);
            body.addProperty("status", 404);
            body.addProperty("error", true);
            body.addProperty("errorCode", "404");
            body.addProperty("message", "no such account");
            return Response.of(404, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }
        JsonObject result = account.deepCopy();
        result.addProperty("profileImgUrl", CDN + "profile/" + account.get("acctId").getAsString() + ".jpg");
        result.addProperty("snsSharImgUrl", CDN + "profile/" + account.get("acctId").getAsString() + ".jpg");
        result.addProperty("snsSharStmtCnts", account.get("profileNm").getAsString() + "님의 퍼플닷");
        return Response.json(VodArea.envelope(result));
    }

    private static Response accountContents(Request request) {
        List<JsonObject> posts = posts(request.query("acctId", ""));
        java.util.Collections.reverse(posts);
        return Response.json(VodArea.envelope(page(posts, request)));
    }

    /** Creators to follow (the logged-out Following page): each creator, most liked first, with all their posts, newest first. */
    private static Response recommend(Request request) {
        Map<String, JsonObject> products = Data.products();
        List<JsonObject> creators = new ArrayList<>();
        for (JsonElement each : Data.load("purpledot-contents.json").getAsJsonObject().getAsJsonArray("accounts")) {
            List<JsonObject> posts = posts(each.getAsJsonObject().get("acctId").getAsString());
            java.util.Collections.reverse(posts);
            JsonArray list = new JsonArray();
            int likes = 0;
            for (JsonObject post : posts) {
                list.add(entry(post, products));
                likes += post.get("likes").getAsInt();
            }
            JsonObject creator = new JsonObject();
            creator.add("account", list.isEmpty() ? null : list.get(0).getAsJsonObject().get("account"));
            creator.addProperty("dataSource", "recommend");
            creator.add("contsList", list);
            creator.addProperty("likes", likes);
            creators.add(creator);
        }
        creators.sort(Comparator.comparingInt((JsonObject creator) -> -creator.get("likes").getAsInt()));
        JsonArray result = new JsonArray();
        for (JsonObject creator : creators) {
            creator.remove("likes");
            result.add(creator);
        }
        return Response.json(VodArea.envelope(result));
    }

    /** Page `key` (from 1) of the posts, with the key of the next page while there is one. */
    private static JsonObject page(List<JsonObject> posts, Request request) {
        int key = request.query("key", 1);
        Map<String, JsonObject> products = Data.products();
        JsonArray all = new JsonArray();
        for (JsonObject post : posts) {
            all.add(entry(post, products));
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("hasNext", key * PAGE < all.size() ? "true" : "false");
        pageInfo.addProperty("nextKey", String.valueOf(key + 1));
        JsonObject result = new JsonObject();
        result.add("contsList", Data.page(all, key, PAGE));
        result.add("pageInfo", pageInfo);
        return result;
    }

    private static JsonObject entry(JsonObject post, Map<String, JsonObject> products) {
        String id = post.get("contsId").getAsString();
        JsonObject account = account(post.get("acctId").getAsString());
        JsonObject creator = new JsonObject();
        for (String field : new String[] {"acctId", "platformType", "profileNm", "chnTpCd"}) {
            creator.add(field, account.get(field));
        }
        creator.addProperty("profileImgUrl", CDN + "profile/" + account.get("acctId").getAsString() + ".jpg");
        JsonObject media = new JsonObject();
        media.add("mediaType", post.get("mediaType"));
        media.addProperty("mediaUrl", post.has("mediaUrl") ? post.get("mediaUrl").getAsString() : CDN + "media/" + id + ".jpg");
        media.addProperty("thumbnailUrl", CDN + "thumb/" + id + ".jpg");
        JsonArray mediaList = new JsonArray();
        mediaList.add(media);
        JsonArray items = new JsonArray();
        for (JsonElement code : post.getAsJsonArray("itemCds")) {
            if (products.containsKey(code.getAsString())) {
                items.add(products.get(code.getAsString()));
            }
        }
        JsonObject entry = new JsonObject();
        entry.add("account", creator);
        entry.addProperty("contsId", id);
        entry.add("platformType", account.get("platformType"));
        entry.add("contsCnts", post.get("contsCnts"));
        entry.addProperty("isAd", false);
        entry.add("mediaList", mediaList);
        entry.add("tagList", post.get("tags"));
        entry.addProperty("itemCnt", items.size());
        entry.add("itemInfoList", items);
        entry.addProperty("likeCnt", post.get("likes").getAsString());
        entry.addProperty("saveCnt", post.get("saves").getAsString());
        entry.addProperty("sharCnt", post.get("shares").getAsString());
        entry.addProperty("key", id);
        return entry;
    }

    /** The posts, in data order, of ACCOUNT (all when null). */
    private static List<JsonObject> posts(String account) {
        List<JsonObject> posts = new ArrayList<>();
        for (JsonElement each : Data.load("purpledot-contents.json").getAsJsonObject().getAsJsonArray("contents")) {
            if (account == null || account.equals(each.getAsJsonObject().get("acctId").getAsString())) {
                posts.add(each.getAsJsonObject());
            }
        }
        return posts;
    }

    private static JsonObject account(String id) {
        for (JsonElement each : Data.load("purpledot-contents.json").getAsJsonObject().getAsJsonArray("accounts")) {
            if (each.getAsJsonObject().get("acctId").getAsString().equals(id)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }
}
