// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Biometric login. The base host gives the signed-in account (UserArea) an opaque FIDO user name
 * (/c/rest/account/getEncryptedCustomerNo) and hears what the app did with it (updateFIDOAuthenticationInfo, kept per
 * name). The FIDO server (processUafRequest) answers a request for an operation with a UAF request: a fresh
 * challenge for Reg and Auth (Auth names the keys registered for the user), or the keys to remove for Dereg, which it
 * forgets at once. processUafResponse takes what the client sends back: each assertion answering a challenge it
 * handed out registers (Reg) or signs in (Auth); anything else is refused (status 1498).
 */
public final class FidoArea {
    private static final String BASE = "((dev|qa|stg)-)?base\\.(shop|storefront)\\.example";
    private static final String FIDO = "magicfido\\.soltato\\.com";
    private static final String FINGERPRINT = "0020#A101";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> CHALLENGES = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, String>> USERS = new ConcurrentHashMap<>();

    private FidoArea() {}

    static void register() {
        LocalServer.route("GET", BASE, "/c/rest/account/getEncryptedCustomerNo", request -> {
            JsonObject account = UserArea.account(request);
            JsonObject body = UserArea.envelope(null);
            body.addProperty("result", account == null ? "" : name(account.get("custNo").getAsString()));
            return Response.json(body);
        });
        LocalServer.route("POST", BASE, "/c/rest/account/fido/updateFIDOAuthenticationInfo", request -> {
            Map<String, String> form = request.form();
            user(form.get("custAuthToken")).put("reported", form.get("processType"));
            return Response.json(UserArea.envelope(new JsonObject()));
        });
        LocalServer.route("POST", FIDO, "/MagicFIDO2Server/processUafRequest\\.jspx", FidoArea::uafRequest);
        LocalServer.route("POST", FIDO, "/MagicFIDO2Server/processUafResponse\\.jspx", FidoArea::uafResponse);
    }

    /** The FIDO user name the base host gives an account. */
    public static String name(String custNo) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(("fido:" + custNo).getBytes(StandardCharsets.UTF_8));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
    }

    /**
     * What the servers hold for a FIDO user: challenged (the operation of the last challenge handed out), keyID (when
     * registered), signedIn (count) and reported (the last processType the app reported).
     */
    public static Map<String, String> user(String name) {
        return USERS.computeIfAbsent(name, k -> new ConcurrentHashMap<>());
    }

    private static Response uafRequest(Request request) {
        JsonObject asked = JsonParser.parseString(request.body()).getAsJsonObject();
        String op = asked.get("op").getAsString();
        JsonObject rp = JsonParser.parseString(JsonParser.parseString(asked.get("context").getAsString())
                .getAsJsonObject().get("rpContext").getAsString()).getAsJsonObject();
        String name = rp.has("userName") ? rp.get("userName").getAsString() : "";
        Map<String, String> user = user(name);
        JsonObject header = new JsonObject();
        JsonObject upv = new JsonObject();
        upv.addProperty("major", 1);
        upv.addProperty("minor", 0);
        header.add("upv", upv);
        header.addProperty("op", op);
        header.addProperty("appID", "https://" + request.host() + "/MagicFIDO2Server/facets");
        header.addProperty("serverData", Base64.getUrlEncoder().withoutPadding()
                .encodeToString((op + ":" + name).getBytes(StandardCharsets.UTF_8)));
        JsonObject message = new JsonObject();
        message.add("header", header);
        if (op.equals("Dereg")) {
            JsonArray keys = new JsonArray();
            if (user.containsKey("keyID")) {
                JsonObject key = new JsonObject();
                key.addProperty("aaid", FINGERPRINT);
                key.addProperty("keyID", user.remove("keyID"));
                keys.add(key);
            }
            message.add("authenticators", keys);
        } else {
            byte[] random = new byte[32];
            RANDOM.nextBytes(random);
            String challenge = Base64.getUrlEncoder().withoutPadding().encodeToString(random);
            CHALLENGES.put(challenge, op + ":" + name);
            user.put("challenged", op);
            message.addProperty("challenge", challenge);
            JsonObject criteria = new JsonObject();
            JsonArray aaid = new JsonArray();
            aaid.add(FINGERPRINT);
            criteria.add("aaid", aaid);
            if (op.equals("Reg")) {
                message.addProperty("username", name);
            } else if (user.containsKey("keyID")) {
                JsonArray keyIDs = new JsonArray();
                keyIDs.add(user.get("keyID"));
                criteria.add("keyIDs", keyIDs);
            }
            JsonArray set = new JsonArray();
            set.add(criteria);
            JsonArray accepted = new JsonArray();
            accepted.add(set);
            JsonObject policy = new JsonObject();
            policy.add("accepted", accepted);
            message.add("policy", policy);
        }
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject uaf = new JsonObject();
        uaf.addProperty("uafProtocolMessage", messages.toString());
        JsonObject body = new JsonObject();
        body.addProperty("statusCode", 1200);
        body.addProperty("op", op);
        body.addProperty("lifetimeMillis", 60000);
        body.addProperty("uafRequest", uaf.toString());
        return Response.json(body);
    }

    private static Response uafResponse(Request request) {
        JsonObject body = new JsonObject();
        body.addProperty("statusCode", 1498);
        JsonObject sent = JsonParser.parseString(request.body()).getAsJsonObject();
        for (JsonElement each : JsonParser.parseString(sent.get("uafResponse").getAsString()).getAsJsonArray()) {
            JsonObject response = each.getAsJsonObject();
            JsonObject params = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(
                    response.get("fcParams").getAsString()), StandardCharsets.UTF_8)).getAsJsonObject();
            String asked = CHALLENGES.remove(params.get("challenge").getAsString());
            JsonArray assertions = response.getAsJsonArray("assertions");
            if (asked == null || assertions == null || assertions.size() == 0) {
                continue;
            }
            String op = asked.substring(0, asked.indexOf(':'));
            Map<String, String> user = user(asked.substring(asked.indexOf(':') + 1));
            String keyID = keyID(Base64.getUrlDecoder().decode(
                    assertions.get(0).getAsJsonObject().get("assertion").getAsString()));
            if (op.equals("Reg") && keyID != null) {
                user.put("keyID", keyID);
            } else if (op.equals("Auth") && keyID != null && keyID.equals(user.get("keyID"))) {
                user.merge("signedIn", "1", (was, one) -> String.valueOf(Integer.parseInt(was) + 1));
            } else {
                continue;
            }
            body.addProperty("statusCode", 1200);
        }
        return Response.json(body);
    }

    /** The key ID (tag 0x2E09) in an assertion's TLV, base64url, or null. */
    private static String keyID(byte[] tlv) {
        for (int i = 0; i + 4 <= tlv.length; ) {
            int tag = (tlv[i] & 0xff) | (tlv[i + 1] & 0xff) << 8;
            int length = (tlv[i + 2] & 0xff) | (tlv[i + 3] & 0xff) << 8;
            if (tag == 0x2E09) {
                return Base64.getUrlEncoder().withoutPadding().encodeToString(
                        java.util.Arrays.copyOfRange(tlv, i + 4, i + 4 + length));
            }
            // composite tags (0x3E01 reg, 0x3E02 sign, 0x3E03 krd, 0x3E04 signed data) hold their parts
            i += (tag & 0x1000) != 0 ? 4 : 4 + length;
        }
        return null;
    }
}
