// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Program (broadcast) alarms on the base host: the signed-in account (UserArea) registers a program code
 * (/c/rest/broadcastNotifier/register, JSON body) and deletes it again (/c/rest/broadcastNotifier/delete). Answers are
 * {code: 1, result: {resultCode, resultMessage}}: "00" done, "10" already registered, "-1" nothing to delete;
 * logged out, code 0. App-push alarms (coming broadcasts, deals) on the display front host: /appPush/regAppPush
 * with aplcTpCd and pushClsId turns the account's alarm on or off, answering its new state ("Y" or "N").
 */
public final class AlarmArea {
    private static final String BASE = "((dev|qa|stg)-)?base\\.(shop|storefront)\\.example";
    private static final String DISPLAY_FRONT = "((dev|qa|stg)-)?display-frontapi\\.(shop|storefront)\\.example";
    private static final Map<String, Set<String>> PROGRAMS = new ConcurrentHashMap<>();

    private AlarmArea() {}

    static void register() {
        LocalServer.route(null, BASE, "/c/rest/broadcastNotifier/(register|delete)", request -> {
            JsonObject account = UserArea.account(request);
            JsonObject body = new JsonObject();
            body.addProperty("code", account == null ? 0 : 1);
            if (account == null) {
                return Response.json(body);
            }
            String program = JsonParser.parseString(request.body()).getAsJsonObject().get("programCode").getAsString();
            Set<String> programs = programs(account.get("custNo").getAsString());
            boolean done = request.group(1).equals("register") ? programs.add(program) : programs.remove(program);
            JsonObject result = new JsonObject();
            result.addProperty("resultCode", done ? "00" : request.group(1).equals("register") ? "10" : "-1");
            result.addProperty("resultMessage", done ? "success" : "");
            body.add("result", result);
            return Response.json(body);
        });
        LocalServer.route("GET", DISPLAY_FRONT, "/appPush/regAppPush", request -> {
            JsonObject account = UserArea.account(request);
            JsonObject body = new JsonObject();
            body.addProperty("status", account == null ? 401 : 200);
            if (account != null) {
                Set<String> alarms = programs(account.get("custNo").getAsString());
                String alarm = request.query("aplcTpCd", "") + ":" + request.query("pushClsId", "");
                body.addProperty("result", alarms.add(alarm) || !alarms.remove(alarm) ? "Y" : "N");
            }
            body.addProperty("message", account == null ? "login required" : "success");
            return Response.json(body);
        });
    }

    /** The program codes an account has alarms for (app-push alarms as aplcTpCd:pushClsId). */
    public static Set<String> programs(String custNo) {
        return PROGRAMS.computeIfAbsent(custNo, k -> ConcurrentHashMap.newKeySet());
    }
}
