package com.dream.magic.fido.rpsdk.util;

import android.content.Context;

import com.dream.magic.fido.client.ResourceIds;

/**
 * Result texts of the RP SDK, kept as string resources named "RP_" + key.
 */
public class ResourceStrings {

	public static String getString(Context context, String key) {
		int id = ResourceIds.getStringResource(context, "RP_" + key);
		return id == 0 ? key : context.getString(id);
	}

	public static String get(Context context, String key) {
		return getString(context, key);
	}
}
