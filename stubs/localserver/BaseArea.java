// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The base host's composite (/m/rest/composite/{names}, e.g. cartcount,recentview): each part the path names, for
 * the account the cookies are logged in as (UserArea). cartcount: the lines of its cart; recentview: the items it
 * viewed last (newest first, at most ?limit), looked up in base-items.json. Logged out: no cart, nothing viewed.
 */
final class BaseArea {
    private static final String BASE = "((dev|qa|stg)-)?base\\.(shop|storefront)\\.example";

    private BaseArea() {}

    static void register() {
        LocalServer.route("GET", BASE, "/m/rest/composite/([a-z,]+)", BaseArea::composite);
        // The cards whose discount days the signed-in account is told of (its cardNotifier; none logged out).
        LocalServer.route("GET", BASE, "/c/rest/cardNotifier/list", request -> {
            JsonObject account = UserArea.account(request);
            JsonObject result = new JsonObject();
            result.add("customerNo", account == null ? null : account.get("custNo"));
            result.add("cardInfo", account == null || !account.has("cardNotifier")
                    ? new JsonArray() : account.get("cardNotifier"));
            return Response.json(UserArea.envelope(result));
        });
    }

    private static Response composite(Request request) {
        JsonObject account = UserArea.account(request);
        JsonObject result = new JsonObject();
        result.addProperty("isLogin", account != null);
        for (String part : request.group(1).split(",")) {
            if (part.equals("cartcount")) {
                result.addProperty("cartCount", account == null ? 0 : account.getAsJsonArray("cart").size());
            } else if (part.equals("recentview")) {
                JsonArray viewed = new JsonArray();
                JsonArray codes = account == null ? new JsonArray() : account.getAsJsonArray("recentView");
                int limit = request.query("limit", codes.size());
                JsonArray items = Data.load("base-items.json").getAsJsonArray();
                for (JsonElement code : codes) {
                    for (JsonElement item : items) {
                        if (viewed.size() < limit && item.getAsJsonObject().get("itemCd").equals(code)) {
                            viewed.add(item);
                        }
                    }
                }
                result.add("simpleContentsList", viewed);
            } else {
                return Response.notFound();
            }
        }
        return Response.json(UserArea.envelope(result));
    }
}
