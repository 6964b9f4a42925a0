package app.tv;

import android.content.Context;

import com.pririra.launcher.data.LauncherLocalData;

import app.bridge3.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

import protocol.ActionType;
import app.env.util.CryptoUtils;
import app.env.util.DebugLog2;
import app.env.util.StringUtils;

/**
 * Builds length-prefixed request messages, either as plain JSON or with an encrypted body.
 */
public class TVDataBuilder {

    private static final String CONSTANT_O = StringDecoder.decodeXor("");
    private static final String CONSTANT_K = StringDecoder.decodeXor("");
    private static final String CONSTANT_P = StringDecoder.decodeXor("");
    private static final String CONSTANT_N = StringDecoder.decodeXor("");
    private static final String CONSTANT_L = StringDecoder.decodeXor("");
    private static final String CONSTANT_M = StringDecoder.decodeXor("");

    private final String mdn;
    private final String clientId;
    private final String channel;
    private final String launcherId;
    private final String launcherVersion;
    private final String secret;
    private final Context context;
    private String token;
    private String userId = null;
    private String accountId = null;

    private String buildSignedRequest() {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""), ActionType.QUERY);
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

            final StringBuilder body = new StringBuilder();
            body.append(StringDecoder.decodeXor(""))
                    .append(this.mdn)
                    .append(StringDecoder.decodeXor(""))
                    .append(StringDecoder.decodeXor(""))
                    .append(StringDecoder.decodeXor(""))
                    .append(this.token)
                    .append(StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""),
                    CryptoUtils.encrypt(body.toString(), StringDecoder.decodeXor(""),
                            StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), false));
            return json.toString();
        } catch (JSONException e) {
            DebugLog2.logException(e);
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
        return null;
    }

    private String buildPlainRequest() {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""), ActionType.QUERY);
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""), this.mdn);
            json.put(StringDecoder.decodeXor(""), this.token);
            return json.toString();
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
        return null;
    }

    public String build(ActionType requestType, boolean altObfuscation, String content) {
        if (token == null) {
            DebugLog2.logDebug(
                    StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""));
            return null;
        }
        String message = buildMessage(requestType, altObfuscation, content);
        if (message == null) {
            DebugLog2.logDebug(
                    StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""));
            return null;
        }
        String prefix = withLengthPrefix(message);
        if (prefix == null) {
            DebugLog2.logDebug(StringDecoder.decodeXor(""),
                    StringDecoder.decodeXor(""));
            return null;
        }

        message = prefix + message;
        DebugLog2.logDebug(StringDecoder.decodeXor(""),
                StringDecoder.decodeXor("") + message);
        return message;
    }

    private String typeName(final ActionType type) {
        if (type == ActionType.LOGIN) {
            return StringDecoder.decodeXor("");
        }
        if (type == ActionType.REGISTER) {
            return StringDecoder.decodeXor("");
        }
        if (type == ActionType.PROFILE) {
            return StringDecoder.decodeXor("");
        }
        if (type == ActionType.QUERY) {
            return StringDecoder.decodeXor("");
        }
        if (type == ActionType.LOGIN_SESSION) {
            return StringDecoder.decodeXor("");
        }
        if (type == ActionType.CANCEL) {
            return StringDecoder.decodeXor("");
        }
        if (type == ActionType.BIND) {
            return StringDecoder.decodeXor("");
        }
        if (type == ActionType.UNBIND) {
            return StringDecoder.decodeXor("");
        }
        return StringDecoder.decodeXor("");
    }

    private String buildEncryptedMessage(ActionType type, final String msg) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            if (type == ActionType.BIND || type == ActionType.UNBIND) {
                json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            } else {
                json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            }
            json.put(StringDecoder.decodeXor(""), typeName(type));
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            StringBuilder body = new StringBuilder();
            body.append(StringDecoder.decodeXor(""))
                    .append(StringDecoder.decodeXor(""))
                    .append(msg)
                    .append(StringDecoder.decodeXor(""))
                    .append(StringDecoder.decodeXor(""))
                    .append(StringDecoder.decodeXor(""))
                    .append(this.token)
                    .append(StringDecoder.decodeXor(""));
            if (!StringUtils.isEmpty(this.userId)) {
                body.append(StringDecoder.decodeXor(""))
                        .append(StringDecoder.decodeXor(""))
                        .append(this.userId)
                        .append(StringDecoder.decodeXor(""));
            }
            body.append(StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""),
                    CryptoUtils.encrypt(body.toString(), StringDecoder.decodeXor(""),
                            StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), false));
            return json.toString();
        } catch (JSONException e) {
            DebugLog2.logException(e);
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
        return null;
    }

    private String buildMessage(ActionType requestType, boolean altObfuscation, String content) {
        if (!altObfuscation) {
            if (!StringUtils.isEmpty(this.secret) && this.secret.startsWith(StringDecoder.decodeXor(""))) {
                return buildEncryptedMessage(requestType, content);
            }
            return buildPlainMessage(requestType, content);
        }
        switch (requestType) {
            case LOGIN:
                if (!StringUtils.isEmpty(this.secret) && this.secret.startsWith(StringDecoder.decodeXor(""))) {
                    return buildEncryptedPayload(false);
                }
                return buildLaunchJson(false);
            case PROFILE:
                if (!StringUtils.isEmpty(this.secret) && this.secret.startsWith(StringDecoder.decodeXor(""))) {
                    return buildSignedAltRequest();
                }
                return buildPlainAltRequest();
            case LOGIN_SESSION:
                if (!StringUtils.isEmpty(this.secret) && this.secret.startsWith(StringDecoder.decodeXor(""))) {
                    return buildEncryptedPayload(true);
                }
                return buildLaunchJson(true);
            case QUERY:
                if (!StringUtils.isEmpty(this.secret) && this.secret.startsWith(StringDecoder.decodeXor(""))) {
                    return buildSignedRequest();
                }
                return buildPlainRequest();
            default:
                return null;
        }
    }

    /**
     * Builds a 9-character header holding the message length plus 9, padded on the right;
     * returns null if the number does not fit.
     **/
    private String withLengthPrefix(String message) {
        int length = message.length();
        StringBuilder header = new StringBuilder(Long.toString(length + 9));
        int headerLength = header.length();
        if (headerLength > 9) {
            return null;
        }
        if (headerLength < 9) {
            int padding = 9 - headerLength;
            int count = 0;
            while (count < padding) {
                count++;
                header.append(StringDecoder.decodeXor(""));
            }
        }
        return header.toString();
    }

    private String buildPlainMessage(ActionType requestType, final String content) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            if (requestType == ActionType.BIND || requestType == ActionType.UNBIND) {
                json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            } else {
                json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            }
            json.put(StringDecoder.decodeXor(""), typeName(requestType));
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""), content);
            json.put(StringDecoder.decodeXor(""), this.token);
            if (!StringUtils.isEmpty(this.userId)) {
                json.put(StringDecoder.decodeXor(""), this.userId);
            }
            return json.toString();
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
        return null;
    }

    private String buildLaunchJson(boolean altObfuscation) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            if (altObfuscation) {
                json.put(StringDecoder.decodeXor(""), ActionType.LOGIN_SESSION);
            } else {
                json.put(StringDecoder.decodeXor(""), ActionType.LOGIN);
                if (!StringUtils.isEmpty(this.userId)) {
                    json.put(StringDecoder.decodeXor(""), this.userId);
                }
                if (!StringUtils.isEmpty(this.accountId)) {
                    json.put(StringDecoder.decodeXor(""), this.accountId);
                }
            }
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""), this.mdn);
            json.put(StringDecoder.decodeXor(""), this.channel);
            json.put(StringDecoder.decodeXor(""), this.launcherId);
            json.put(StringDecoder.decodeXor(""), this.launcherVersion);
            json.put(StringDecoder.decodeXor(""), this.clientId);
            json.put(StringDecoder.decodeXor(""), this.token);
            return json.toString();
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
        return null;
    }

    private String buildSignedAltRequest() {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""), ActionType.PROFILE);
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

            final StringBuilder body = new StringBuilder();
            body.append(StringDecoder.decodeXor(""))
                    .append(this.mdn)
                    .append(StringDecoder.decodeXor(""))
                    .append(StringDecoder.decodeXor(""))
                    .append(StringDecoder.decodeXor(""))
                    .append(this.token)
                    .append(StringDecoder.decodeXor(""));

            json.put(StringDecoder.decodeXor(""),
                    CryptoUtils.encrypt(body.toString(), StringDecoder.decodeXor(""),
                            StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), false));
            return json.toString();
        } catch (JSONException e) {
            DebugLog2.logException(e);
        } catch (Exception e) {
            DebugLog2.logException(e);
        }

        return null;
    }

    private String buildEncryptedPayload(boolean altObfuscation) {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            if (altObfuscation) {
                json.put(StringDecoder.decodeXor(""), ActionType.LOGIN_SESSION);
            } else {
                json.put(StringDecoder.decodeXor(""), ActionType.LOGIN);
            }
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            StringBuilder body = new StringBuilder();
            body.append(StringDecoder.decodeXor("")).append(StringDecoder.decodeXor(""))
                    .append(this.mdn).append(StringDecoder.decodeXor(""))
                    .append(StringDecoder.decodeXor("")).append(StringDecoder.decodeXor(""))
                    .append(this.channel).append(StringDecoder.decodeXor("")).append(StringDecoder.decodeXor(""))
                    .append(StringDecoder.decodeXor("")).append(this.launcherId).append(StringDecoder.decodeXor(""))
                    .append(StringDecoder.decodeXor("")).append(StringDecoder.decodeXor(""))
                    .append(this.launcherVersion).append(StringDecoder.decodeXor("")).append(StringDecoder.decodeXor(""))
                    .append(StringDecoder.decodeXor("")).append(this.clientId).append(StringDecoder.decodeXor(""))
                    .append(StringDecoder.decodeXor("")).append(StringDecoder.decodeXor("")).append(this.token)
                    .append(StringDecoder.decodeXor(""));
            if (!altObfuscation) {
                if (!StringUtils.isEmpty(this.userId)) {
                    body.append(StringDecoder.decodeXor(""))
                            .append(StringDecoder.decodeXor(""))
                            .append(this.userId)
                            .append(StringDecoder.decodeXor(""));
                }
                if (!StringUtils.isEmpty(this.accountId)) {
                    body.append(StringDecoder.decodeXor("")).append(StringDecoder.decodeXor(""))
                            .append(this.accountId)
                            .append(StringDecoder.decodeXor(""));
                }
            }
            body.append(StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""),
                    CryptoUtils.encrypt(body.toString(), StringDecoder.decodeXor(""),
                            StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), false));
            return json.toString();
        } catch (JSONException e) {
            DebugLog2.logException(e);
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
        return null;
    }

    private String buildPlainAltRequest() {
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""), ActionType.PROFILE);
            json.put(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            json.put(StringDecoder.decodeXor(""), this.mdn);
            json.put(StringDecoder.decodeXor(""), this.token);
            return json.toString();
        } catch (Exception e) {
            DebugLog2.logException(e);
        }
        return null;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setAccountId(String id) {
        this.accountId = id;
    }

    public void setUserId(String id) {
        this.userId = id;
    }

    public TVDataBuilder(Context context, LauncherLocalData data, String channel, String secret) {
        this(context, data.getLauncherID(), data.getLauncherVer(), data.getMdn(), data.getClientID(), channel, secret);
    }

    public TVDataBuilder(Context context, String launcherId, String ver, String mdn, String cid, String ch, String secret) {
        this.context = context;
        this.launcherId = launcherId;
        this.launcherVersion = ver;
        this.mdn = mdn;
        this.clientId = cid;
        this.channel = ch;
        this.secret = secret;
    }
}
