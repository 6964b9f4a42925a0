/*
 * Turns JSON response text into AppSettings or ServerInfo objects. Both fetch methods first read a
 * status field into lastError and return null when that field is missing or empty, so getLastError
 * reflects the latest call that got that far. fetchConfig has two paths: with a key it decrypts
 * the whole payload and then most fields one by one through CryptoUtils, and without a key it
 * reads plain fields. The helpers return null instead of throwing, so nested lookups can chain and
 * an absent parent object just leaves its child fields null. Any other exception in a fetch method
 * is logged and yields null.
 */
package app.keys;

import app.bridge3.StringDecoder;
import app.env.util.CryptoUtils;
import app.env.util.DebugLog2;
import app.env.util.StringUtils;

import com.pririra.service.callquest.CallQuestServiceData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseParser {
	/**
	 * Each fetch call that reaches the status field overwrites this, possibly with null when the
	 * field is absent.
	 */
	private String lastError = "";

	private String getStringOrNull(JSONObject obj, String key) {
		if (obj == null) {
			return null;
		}
		// This check comes first so that an absent key returns null quietly instead of going
		// through the exception path.
		if (!obj.has(key)) {
			return null;
		}
		try {
			return obj.getString(key);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	private List parseServiceDataList(JSONArray list) {
	    // A null or empty array yields null rather than an empty list, so setItems may end up
	    // storing null.
	    if (list == null || list.length() == 0) {
	        return null;
	    }
	    List result = new ArrayList();
	    int i = 0;
	    while (i < list.length()) {
	        CallQuestServiceData serviceData = new CallQuestServiceData();
	        JSONObject item = null;
	        // One try block wraps the whole item, so any failure discards every entry already
	        // built and returns null for the list. For example, a default gateway value of "x"
	        // makes Integer.parseInt throw.
	        try {
	            item = list.getJSONObject(i);
	            serviceData.a0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.b0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.c0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.d0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.f0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.h0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.g0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.i0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.t0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.v0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.z0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.H0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.I0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.J0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.A0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.u0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.w0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.k0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.Z(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.Y(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.X(getStringOrNull(item, StringDecoder.decodeXor("")));
	            // The rate object is nested JSON text read by getObjectOrNull. When it is absent,
	            // perMinObj and perCallObj are null too, and all of their fields stay null.
	            JSONObject rateObj = getObjectOrNull(item, StringDecoder.decodeXor(""));
	            serviceData.p0(getStringOrNull(rateObj, StringDecoder.decodeXor("")));
	            serviceData.l0(getStringOrNull(rateObj, StringDecoder.decodeXor("")));
	            JSONObject perMinObj = getObjectOrNull(rateObj, StringDecoder.decodeXor(""));
	            JSONObject perCallObj = getObjectOrNull(rateObj, StringDecoder.decodeXor(""));
	            serviceData.s0(getStringOrNull(perMinObj, StringDecoder.decodeXor("")));
	            serviceData.r0(getStringOrNull(perMinObj, StringDecoder.decodeXor("")));
	            serviceData.q0(getStringOrNull(perMinObj, StringDecoder.decodeXor("")));
	            serviceData.o0(getStringOrNull(perCallObj, StringDecoder.decodeXor("")));
	            serviceData.n0(getStringOrNull(perCallObj, StringDecoder.decodeXor("")));
	            serviceData.m0(getStringOrNull(perCallObj, StringDecoder.decodeXor("")));
	            serviceData.y0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.x0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            serviceData.e0(getStringOrNull(item, StringDecoder.decodeXor("")));
	            String defaultGw = getStringOrNull(item, StringDecoder.decodeXor(""));
	            // The number is parsed only when the value is present and non-empty, so j0 is not
	            // called for a missing value.
	            if (!StringUtils.isEmpty(defaultGw)) {
	                serviceData.j0(Integer.parseInt(defaultGw));
	            }
	            JSONObject gwObj = getObjectOrNull(item, StringDecoder.decodeXor(""));
	            serviceData.G0(getStringOrNull(gwObj, StringDecoder.decodeXor("")));
	            serviceData.D0(getStringOrNull(gwObj, StringDecoder.decodeXor("")));
	            serviceData.F0(getStringOrNull(gwObj, StringDecoder.decodeXor("")));
	            serviceData.C0(getStringOrNull(gwObj, StringDecoder.decodeXor("")));
	            serviceData.E0(getStringOrNull(gwObj, StringDecoder.decodeXor("")));
	            result.add(serviceData);
	            // The index advances only after the entry is added; on failure the method returns,
	            // so the loop cannot repeat on one bad item.
	            i++;
	        } catch (Exception e) {
	            return null;
	        }
	    }
	    return result;
	}

	private JSONArray getArrayOrNull(JSONObject obj, String key) {
	    if (obj == null) {
	        return null;
	    }
	    if (!obj.has(key)) {
	        return null;
	    }
	    try {
	        return obj.getJSONArray(key);
	    } catch (Exception e) {
	        // This helper logs through DebugLog2, while the other two helpers print the stack
	        // trace.
	        DebugLog2.logException(e);
	        return null;
	    }
	}

	private JSONObject getObjectOrNull(JSONObject obj, String key) {
		if (obj == null) {
			return null;
		}
		if (!obj.has(key)) {
			return null;
		}
		try {
			// The value is read as a string and parsed as a separate JSON document, so a nested
			// object is expected as JSON text.
			String rawValue = obj.getString(key);
			return new JSONObject(rawValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getLastError() {
		return lastError;
	}

	public AppSettings fetchConfig(String jsonStr, String key) {
		if (jsonStr == null) {
			return null;
		}
		try {
			JSONObject jsonObj = null;
			AppSettings response = null;

			// With a key, the payload and most of its fields arrive encrypted.
			if (key != null) {
				jsonStr = CryptoUtils.decrypt(jsonStr, StringDecoder.decodeXor(""), key,
						StringDecoder.decodeXor(""));
				response = new AppSettings();
				// If decryption yields null, jsonObj stays null and the empty AppSettings created
				// above is returned instead of null.
				if (jsonStr != null) {
					jsonObj = new JSONObject(jsonStr);
				}
			} else {
				jsonObj = new JSONObject(jsonStr);
			}

			if (jsonObj != null) {
			    // A missing or empty status field makes the call return null and leaves lastError
			    // holding that null or empty value.
			    String r = getStringOrNull(jsonObj, StringDecoder.decodeXor(""));
	            lastError = r;
	            if (StringUtils.isEmpty(r)) {
	                DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
	                return null;
	            }
			    if (key != null) {
			        // If decryption yields null for a field, store drops it, and that field's
			        // getter later returns null.
			        response.setSettingO(CryptoUtils.decrypt(getStringOrNull(jsonObj, StringDecoder.decodeXor("")), StringDecoder.decodeXor(""), key, StringDecoder.decodeXor("")));
					response.setSettingR(CryptoUtils.decrypt(getStringOrNull(jsonObj, StringDecoder.decodeXor("")), StringDecoder.decodeXor(""), key, StringDecoder.decodeXor("")));
	                response.setSettingP(CryptoUtils.decrypt(getStringOrNull(jsonObj, StringDecoder.decodeXor("")), StringDecoder.decodeXor(""), key, StringDecoder.decodeXor("")));
	                response.setSettingQ(CryptoUtils.decrypt(getStringOrNull(jsonObj, StringDecoder.decodeXor("")), StringDecoder.decodeXor(""), key, StringDecoder.decodeXor("")));
	                String data = CryptoUtils.decrypt(getStringOrNull(jsonObj, StringDecoder.decodeXor("")), StringDecoder.decodeXor(""), key, StringDecoder.decodeXor(""));
	                DebugLog2.logInfo(StringDecoder.decodeXor(""),
	                        new StringBuilder().insert(0, StringDecoder.decodeXor("")).append(data).toString());
	                // In this path the list arrives as encrypted JSON text and is parsed into an
	                // array here. The path without a key reads it directly as a JSON array field.
	                if (data != null) {
	                    JSONArray list = new JSONArray(data);
	                    response.setItems(parseServiceDataList(list));
	                }
	                // This one field is stored without decryption.
	                response.setSettingU2(getStringOrNull(jsonObj, StringDecoder.decodeXor("")));
	                response.setSettingT(CryptoUtils.decrypt(getStringOrNull(jsonObj, StringDecoder.decodeXor("")), StringDecoder.decodeXor(""), key, StringDecoder.decodeXor("")));
			    } else {
				response = new AppSettings();
				response.setSettingO( getStringOrNull(jsonObj, StringDecoder.decodeXor("")));
				response.setSettingR(getStringOrNull(jsonObj, StringDecoder.decodeXor("")));
				response.setSettingP(getStringOrNull(jsonObj, StringDecoder.decodeXor("")));
				response.setSettingQ(getStringOrNull(jsonObj, StringDecoder.decodeXor("")));
				response.setItems(parseServiceDataList(getArrayOrNull(jsonObj, StringDecoder.decodeXor(""))));
                response.setSettingT(getStringOrNull(jsonObj, StringDecoder.decodeXor("")));
			}
			}
			return response;
		} catch (Exception e) {
			DebugLog2.logException(e);
		}
		return null;
	}
	public ServerInfo fetchServerInfo(String jsonStr) {
		if (jsonStr == null) {
			return null;
		}
		try {
			ServerInfo response = new ServerInfo();
				// Unlike fetchConfig there is no decryption step; after the same status check, the
				// four fields are stored as plain strings.
				JSONObject jsonObj = new JSONObject(jsonStr);
			String r = getStringOrNull(jsonObj, StringDecoder.decodeXor(""));
			lastError = r;
            if (StringUtils.isEmpty(r)) {
                DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                return null;
            }

				response.setSettingG(getStringOrNull(jsonObj, StringDecoder.decodeXor("")));
				response.setSettingH(getStringOrNull(jsonObj, StringDecoder.decodeXor("")));
				response.setSettingI(getStringOrNull(jsonObj, StringDecoder.decodeXor("")));
				response.setSettingF(getStringOrNull(jsonObj, StringDecoder.decodeXor("")));

			return response;
		} catch (Exception e) {
		    DebugLog2.logException(e);
		}
	    return null;
	}
}
