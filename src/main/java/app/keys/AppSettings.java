/*
 * Holds the settings from one parsed configuration response in a string-keyed table, plus a
 * separate list of service entries. Setters go through store and getters go through lookup, so a
 * value that was never set, or was set to null, reads back as null. getResolvedUrl combines two
 * stored values: the value from getSettingH decides whether the address is returned as stored or
 * may get a default prefix. toString joins most getters into one line.
 */
package app.keys;

import app.bridge3.StringDecoder;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class AppSettings {
	/**
	 * Hashtable rejects null values with an exception, which is why store skips nulls instead of
	 * putting them.
	 */
	public Hashtable cache;
	private static final String keyAlpha = StringDecoder.decodeXor("");
	private static final String keyBravo = StringDecoder.decodeXor("");
	private static final String keyCharlie = StringDecoder.decodeXor("");
	private static final String keyDelta = StringDecoder.decodeXor("");
	private static final String keyEcho = StringDecoder.decodeXor("");
	private static final String keyFoxtrot = StringDecoder.decodeXor("");
	private static final String keyGolf = StringDecoder.decodeXor("");
	private static final String keyHotel = StringDecoder.decodeXor("");
	private static final String keyIndia = StringDecoder.decodeXor("");
	private static final String keyJuliet = StringDecoder.decodeXor("");
	private static final String keyKilo = StringDecoder.decodeXor("");
	/**
	 * ResponseParser fills this with CallQuestServiceData entries; setItems can replace it with
	 * null, so callers of getItems must check for null.
	 */
	public List items = null;
	public AppSettings () {
	    cache = new Hashtable();
	    items = new ArrayList();
	}
	// Prepends the default prefix unless the value already starts with one of the known prefixes.
	private String ensureScheme(String s) {
	    String lower;
	    // Null and empty inputs come back unchanged, so this method never returns a bare prefix.
	    if (s == null || s.length() == 0) {
	        return s;
	    }
	    // The matching below is case-sensitive, because lower is the same string and not a
	    // lowercased copy.
	    lower = s;
		if (lower.startsWith(StringDecoder.decodeXor("")) || lower.startsWith(StringDecoder.decodeXor("")) || lower.startsWith(StringDecoder.decodeXor("")) || lower.startsWith(StringDecoder.decodeXor("")) || lower.startsWith(StringDecoder.decodeXor(""))) {
	        return s;
	    }
	    return StringDecoder.decodeXor("") + s;
	}
	private String lookup(final String key) {
	    // The empty string comes back only if the public cache field was set to null; a missing
	    // key yields null from get instead.
	    if (cache == null) {
	        return "";
	    }
	    return (String) cache.get(key);
	}
	private boolean isSentinelValue() {
	    String h;
	    h = getSettingH();
	    // A null or empty value counts as no match, so getResolvedUrl falls through to the
	    // prefixing path.
	    if (h == null || h.length() == 0) {
	        return false;
	    }
		if (h.equals(StringDecoder.decodeXor("")) || h.equals(StringDecoder.decodeXor("")) || h.equals(StringDecoder.decodeXor("")) || h.equals(StringDecoder.decodeXor(""))) {
			return true;
		}
		return false;
	}
	private void store(final String key, final String val) {
	    // A null value leaves any earlier entry for that key in place rather than clearing it.
	    if (cache != null && val != null) {
	        cache.put(key, val);
	    }
	}
	public String getSettingA() {
	    return lookup(StringDecoder.decodeXor(""));
	}
	public String getSettingB() {
	    return lookup(StringDecoder.decodeXor(""));
	}
	public String getSettingC() {
	    return lookup(StringDecoder.decodeXor(""));
	}
	public String getSettingD() {
	    return lookup(StringDecoder.decodeXor(""));
	}
	public String getSettingE() {
	    return lookup(StringDecoder.decodeXor(""));
	}
	public String getSettingF() {
	    return lookup(StringDecoder.decodeXor(""));
	}
	public List getItems() {
	    return items;
	}
	public String getSettingH() {
	    return lookup(StringDecoder.decodeXor(""));
	}
	public String getSettingI() {
	    return lookup(StringDecoder.decodeXor(""));
	}
	public String getResolvedUrl() {
	    // When the value from getSettingH matches one of the known constants, the stored address
	    // is returned as it is; otherwise ensureScheme may prepend the default prefix.
	    if (isSentinelValue()) {
	        return lookup(StringDecoder.decodeXor(""));
	    }
	    return ensureScheme(lookup(StringDecoder.decodeXor("")));
	}
	public String getSettingM() {
	    return lookup(StringDecoder.decodeXor(""));
	}
	public void setSettingO(final String o) {
	    store(StringDecoder.decodeXor(""), o);
	}
	public void setSettingP(final String p) {
	    store(StringDecoder.decodeXor(""), p);
	}
	public void setSettingQ(final String q) {
	    store(StringDecoder.decodeXor(""), q);
	}
	public void setSettingR(final String r) {
	    store(StringDecoder.decodeXor(""), r);
	}
	public void setItems(final List t) {
	    items = t;
	}
	public void setSettingT(final String s) {
	    store(StringDecoder.decodeXor(""), s);
	}
	@Override
	public String toString() {
		// String concatenation turns absent values into the text null; getResolvedUrl runs here as
		// well, and getSettingE is appended twice.
		return (StringDecoder.decodeXor("") + getSettingH() + StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + getSettingC()+ StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + getSettingF()+ StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + getSettingD()+ StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + getSettingE()+ StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + getResolvedUrl()+ StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + getSettingA()+ StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + getSettingB() + StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + getSettingM() + StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + StringDecoder.decodeXor("") + getSettingE());
	}
	public void setSettingU2(final String sta) {
	    store(StringDecoder.decodeXor(""), sta);
	}
	public String getClientID() {
	    return lookup(StringDecoder.decodeXor(""));
	}
	public String getMngNumber() {
	    return lookup(StringDecoder.decodeXor(""));
	}
	public String getSignature() {
	    return lookup(StringDecoder.decodeXor(""));
	}
}
