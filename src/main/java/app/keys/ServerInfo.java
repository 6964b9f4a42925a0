/*
 * Holds four server fields in a string-keyed table, filled by ResponseParser.fetchServerInfo. The
 * table is static and each constructor call replaces it, so every instance reads and writes
 * whichever table the latest construction created.
 */
package app.keys;

import app.bridge3.StringDecoder;

import java.util.Hashtable;

public class ServerInfo {
    public static Hashtable cache;
	public ServerInfo() {
	    // Creating a new instance discards the values stored through any earlier instance.
	    cache = new Hashtable();
	}
	public static final String keyD = StringDecoder.decodeXor("");
	public static final String keyC = StringDecoder.decodeXor("");
	public static final String keyB = StringDecoder.decodeXor("");
	public static final String keyA = StringDecoder.decodeXor("");
	private static String lookup(final String key) {
	    if (cache == null) {
	        return "";
	    }
	    // A missing key returns null; the empty string comes back only if cache is null.
	    return (String) cache.get(key);
	}
	private void store(final String key, final String val) {
	    // Nulls are skipped because Hashtable rejects null values.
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
	public void setSettingF(final String f) {
	    store(StringDecoder.decodeXor(""), f);
	}
	public void setSettingG(final String g) {
	    store(StringDecoder.decodeXor(""), g);
	}
	public void setSettingH(final String h) {
	    store(StringDecoder.decodeXor(""), h);
	}
	public void setSettingI(final String i) {
	    store(StringDecoder.decodeXor(""), i);
	}
}
