package app.keys;

import org.json.JSONObject;

import app.bridge3.StringDecoder;
import app.env.util.DebugLog2;
import app.network.NetworkConfig;

/** The body of a request that names only the calling app. */
public class SimplePayloadBuilder {

    /** The app's package name under its (hidden) key, as JSON; null when it can't be built. */
    public static String buildSimplePayloadOrNull(NetworkConfig.Mode mode, String packageName) {
        try {
            return new JSONObject().put(StringDecoder.decodeXor(""), packageName).toString();
        } catch (Exception e) {
            DebugLog2.logException(e);
            return null;
        }
    }
}
