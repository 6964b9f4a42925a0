// Part of the stand-in for the app's servers (see LocalServer).
package localserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The call-centre (Pririra) server, which PririraConstants names: its configuration (pririra-config.json, with this
 * host as the server of its launcher API) and the launcher's registrations, kept in the order they came. The
 * module's field names are hidden (""), so an answer carries its result code under "".
 */
public final class PririraArea {
    private static final String PRIRIRA = "pririra\\.shop\\.example";
    /** The result code of a request the server took. */
    static final String ACCEPTED = "0000";
    private static final List<JsonObject> REGISTRATIONS = new CopyOnWriteArrayList<>();

    private PririraArea() {}

    static void register() {
        LocalServer.route("GET", PRIRIRA, "/", request -> {
            JsonObject config = Data.load("pririra-config.json").getAsJsonObject();
            config.getAsJsonObject("callquest_api_data").addProperty("server", "https://" + request.host());
            return Response.json(config);
        });
        LocalServer.route("POST", PRIRIRA, "/launcher/registration", request -> {
            REGISTRATIONS.add(JsonParser.parseString(request.body()).getAsJsonObject());
            JsonObject answer = new JsonObject();
            answer.addProperty("", ACCEPTED);
            return Response.json(answer);
        });
    }

    /** The registrations the launcher posted (their bodies). */
    public static List<JsonObject> registrations() {
        return REGISTRATIONS;
    }
}
