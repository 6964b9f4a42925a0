// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The call-centre module's TapPay server (its address hidden; the tappay.server setting names this host).
 * Asked for a key by an app (the body names its package), it issues that app an RSA key pair, once, and answers the
 * public key (X.509, Base64); a body naming no app gets an empty answer. The module's field names are hidden, so the
 * answer carries the value under the one name it reads them by ("").
 */
public final class TapPayArea {
    private static final String TAPPAY = "tappay\\.example";
    private static final Map<String, String> KEYS = new ConcurrentHashMap<>();

    private TapPayArea() {}

    static void register() {
        LocalServer.route("POST", TAPPAY, "/.*", request -> {
            JsonElement body = request.body() == null || request.body().isEmpty() ? null : JsonParser.parseString(request.body());
            String app = body != null && body.isJsonObject() && body.getAsJsonObject().has("")
                    ? body.getAsJsonObject().get("").getAsString() : "";
            JsonObject answer = new JsonObject();
            answer.addProperty("", app.isEmpty() ? "" : key(app));
            return Response.json(answer);
        });
    }

    /** The public key issued to the app PACKAGENAME (issued now if it had none). */
    public static String key(String packageName) {
        return KEYS.computeIfAbsent(packageName, name -> {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                return Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
