// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Favourite ("zzim") brands of the signed-in account (UserArea's cookies), kept while the server runs (old display
 * host, /c/rest/my/zzim/v1/zzimCheckList|zzimSave|zzimDelete/brand): the list, a save, a delete. Only brands of
 * menu-hmb.json can be saved; logged out every call fails (401).
 */
final class BrandZzimArea {
    private static final String DISPLAY = "((dev|qa|stg)-)?display\\.(shop|storefront)\\.example";
    private static final String ZZIM = "/c/rest/my/zzim/v1/";
    private static final Map<String, Set<String>> SAVED = new ConcurrentHashMap<>();

    private BrandZzimArea() {}

    static void register() {
        LocalServer.route("GET", DISPLAY, ZZIM + "zzimCheckList/brand", request -> {
            Set<String> saved = saved(request);
            if (saved == null) {
                return Response.of(401, "application/json; charset=utf-8", "{}".getBytes());
            }
            JsonArray codes = new JsonArray();
            saved.forEach(codes::add);
            return MenuArea.ok(codes);
        });
        LocalServer.route("GET", DISPLAY, ZZIM + "(zzimSave|zzimDelete)/brand/([^/]+)", request -> {
            Set<String> saved = saved(request);
            String code = request.group(2);
            boolean known = Data.load("menu-hmb.json").getAsJsonObject().getAsJsonArray("brands").toString()
                    .contains("\"repBrandCd\":\"" + code + "\"");
            if (saved == null || !known) {
                return Response.of(saved == null ? 401 : 404, "application/json; charset=utf-8", "{}".getBytes());
            }
            boolean changed = request.group(1).equals("zzimSave") ? saved.add(code) : saved.remove(code);
            return MenuArea.ok(new JsonPrimitive(changed ? "Y" : "N"));
        });
    }

    /** The signed-in account's saved brand codes (in the order saved), or null logged out. */
    private static Set<String> saved(Request request) {
        JsonObject account = UserArea.account(request);
        return account == null ? null
                : SAVED.computeIfAbsent(account.get("custNo").getAsString(), custNo -> new LinkedHashSet<>());
    }
}
