/*
 * Keeps response callbacks in a map keyed by callback id, behind a lazily created shared instance.
 * registerCallback wraps a callback and request code in a ResponseDispatcher and returns its id,
 * and takeCallback hands that dispatcher out once. decodeString is a standalone character
 * transform.
 */
package com.priretec.onepass;

import com.priretec.onepass.api.OnePassManager;
import com.priretec.onepass.common.util.OPRandomKeyGenerator;

import java.util.HashMap;
import java.util.Map;

public class OPResponseManager {
	private Map<String, Object> callbacks = null;
	private static OPResponseManager instance;
	private static final String TAG = "OPResponseManager";

	public static OPResponseManager getInstance() {
		if(instance == null) {
			instance = new OPResponseManager();
		}
		return instance;
	}

	/**
	 * Works as a one-shot lookup that returns null for an unknown id. Only registerCallback
	 * creates the map, so a take before any registration hits a null map.
	 */
	public ResponseDispatcher takeCallback(String callbackId) {
		ResponseDispatcher rd = (ResponseDispatcher) callbacks.get(callbackId);
		callbacks.remove(callbackId);
		return rd;
	}

	public String registerCallback(OnePassManager.ResponseCallback callback, int requestCode, String callbackId) {
		if(callbacks == null) {
			callbacks = new HashMap<String, Object>();
		}
		
		// A null or empty id is replaced by a random numeric key. A repeated id overwrites the
		// earlier dispatcher.
		if (callbackId == null || callbackId.isEmpty()) {
			callbackId = new OPRandomKeyGenerator().nextNumberKey();
		}
		
		ResponseDispatcher rd = new ResponseDispatcher(callback, requestCode);
		callbacks.put(callbackId, rd);
		return callbackId;
	}

	// Walks the string from the end, XOR-ing characters alternately with 0x08 and 0x04
	public static String decodeString(String str) {
		int len = str.length();
		char[] result = new char[len];

		// Pairs are taken from the end, so for length 3, index 2 gets 0x08, index 1 gets 0x04 and
		// index 0 gets 0x08.
		for (int i = len - 1; i >= 0; i -= 2) {
			char next = (char) (str.charAt(i) ^ 0x08);
			result[i] = next;

			if (i - 1 >= 0) {
				next = (char) (str.charAt(i - 1) ^ 0x04);
				result[i - 1] = next;
			} else {
				break;
			}
		}
		String ret = new String(result);
		return ret;
	}
}
