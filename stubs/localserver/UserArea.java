// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.util.Base64;

/**
 * The user host: who the caller is logged in as (/v1/login/info) and which cookies a logout deletes
 * (/v1/logout/deleteRequiredCookies). The session is the web login's cookies, as the app reads them: M_CJ_LOGIN=Y
 * with HE_CUSTNO naming an account of user-accounts.json. Without them the caller is logged out.
 */
final class UserArea {
    private static final String USER = "((dev|qa|stg)-)?user\\.(shop|storefront)\\.example";
    private static final String[] FLAGS = {"custNo", "id", "segCd", "gender", "isCJOneMember", "isEmployee",
        "isVerified", "isBlacklisted", "isForeigner", "isSimpleAccount", "isThirdPartyLoggedIn", "accountCreatedAt"};

    private UserArea() {}

    static void register() {
        LocalServer.route("GET", USER, "/v1/login/info", UserArea::loginInfo);
        LocalServer.route("GET", USER, "/v1/logout/deleteRequiredCookies", request -> {
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            result.addProperty("statusCode", "200");
            result.addProperty("resultCode", "0000");
            result.addProperty("resultMessage", "success");
            result.add("list", Data.load("user-logout-cookies.json"));
            return Response.json(envelope(result));
        });
        // The logout: the session is the cookies alone, which the app deletes itself (deleteRequiredCookies' list).
        LocalServer.route("GET", USER, "/v1/logout/app", request -> {
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            result.addProperty("statusCode", "200");
            result.addProperty("resultCode", "0000");
            result.addProperty("resultMessage", "success");
            return Response.json(envelope(result));
        });
    }

    /** The account the request's cookies are logged in as, or null (BaseArea asks too). */
    static JsonObject account(Request request) {
        if (!"Y".equals(request.cookie("M_CJ_LOGIN"))) {
            return null;
        }
        for (JsonElement each : Data.load("user-accounts.json").getAsJsonArray()) {
            if (each.getAsJsonObject().get("custNo").getAsString().equals(request.cookie("HE_CUSTNO"))) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject envelope(JsonObject result) {
        JsonObject body = new JsonObject();
        body.addProperty("status", 200);
        body.addProperty("error", false);
        body.addProperty("message", "success");
        body.addProperty("errorCode", "0");
        body.add("result", result);
        return body;
    }

    /** Age and adulthood from the birth date and today; the name as the app decodes it (Base64, reversed). */
    private static Response loginInfo(Request request) {
        JsonObject account = account(request);
        JsonObject info = new JsonObject();
        info.addProperty("isLoggedIn", account != null);
        if (account != null) {
            for (String flag : FLAGS) {
                info.add(flag, account.get(flag));
            }
            int age = Period.between(LocalDate.parse(account.get("birthDate").getAsString()), LocalDate.now(Data.ZONE)).getYears();
            info.addProperty("age", String.valueOf(age));
            info.addProperty("isAdult", age >= 19);
            info.addProperty("isAutoLoggedIn", "Y".equals(request.cookie("M_AUTO_LOGIN")));
            String name = account.get("name").getAsString();
            String phone = account.get("phone").getAsString();
            JsonObject more = new JsonObject();
            more.addProperty("name", new StringBuilder(
                    Base64.getEncoder().encodeToString(name.getBytes(StandardCharsets.UTF_8))).reverse().toString());
            more.addProperty("maskedName", name.charAt(0) + "*".repeat(Math.max(0, name.length() - 2))
                    + (name.length() > 1 ? name.substring(name.length() - 1) : ""));
            more.add("nickName", account.get("nickName"));
            more.addProperty("phoneLast4Digits", phone.substring(phone.length() - 4));
            more.add("employeeDiscountRate", account.get("employeeDiscountRate"));
            info.add("accountAdditionalInfo", more);
        }
        return Response.json(envelope(info));
    }
}
