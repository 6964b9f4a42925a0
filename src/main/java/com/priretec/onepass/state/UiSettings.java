/*
 * Holds UI text and options in static fields shared by the whole process: titles, messages, button
 * texts, choice and label arrays, a timeout, typefaces, authenticator types, extras and a
 * listener. Callers set values before a screen reads them. Nothing here clears them, so a value
 * stays until it is overwritten. Setters store references as given, and several setters and
 * getters also log the value passed or returned.
 */
package com.priretec.onepass.state;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import com.priretec.onepass.callback.OPAsmListUIListener;
import com.priretec.onepass.common.OperationHelper;
import com.priretec.onepass.common.context.data.AdditionalInfoContext;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.application.UAFDefine;
import com.priretec.onepass.fido.uaf.auth.common.AuthException;
import com.priretec.onepass.struct.AuthenticatorTypeList;

public class UiSettings {
	private static final String placeholder = "";

	/**
	 * Arrays are kept by reference, so later changes the caller makes to the same array are
	 * visible to readers.
	 */
	private static String[] choices = null;
	private static String[] labels = null;
	/**
	 * Zero or negative values mean no timeout; getTimeoutSeconds reports them as 0.
	 */
	private static int timeoutSeconds = 0;
	private static String confirmText = null;
	private static String primaryText = null;
	private static String negativeText = null;
	private static String subtitle = null;
	private static String message = null;
	private static String hint = null;
	private static String title = null;
	private static String footer = null;
	private static AuthenticatorTypeList authenticatorTypes = null;
	private static Typeface typeface = null;
	private static Typeface fallbackTypeface = null;
	private static int mode = 1;
	private static AdditionalInfoContext additionalInfo = null;
	private static Bundle extras = null;
	/**
	 * Defaults to false until setCancellable is called.
	 */
	private static boolean cancellable;
	private static String[] extraChoices = null;
	private static OPAsmListUIListener listener = null;
	private static String packageName = null;
	private static String pushId = null;
	private static String loginId = null;
	private static String alias = null;

	public static void setMessage(String text) {
		// Logs the text before storing it, as the other logging setters do.
		OnePassLogger.i("", AuthException.decodeString(""), UAFDefine.decodeString("") + text);
		message = text;
	}

	public static String getSubtitle() {
		// Reading also logs the stored value, so every call adds a log entry.
		OnePassLogger.i("", AuthException.decodeString(""), UAFDefine.decodeString("") + subtitle);
		return subtitle;
	}

	public static String getTitle() {
		OnePassLogger.i("", AuthException.decodeString(""), UAFDefine.decodeString("") + title);
		return title;
	}

	public static void setNegativeText(String text) {
		OnePassLogger.i("", AuthException.decodeString(""), UAFDefine.decodeString("") + text);
		negativeText = text;
	}

	public static String getNegativeText() {
		OnePassLogger.i("", AuthException.decodeString(""), UAFDefine.decodeString("") + negativeText);
		return negativeText;
	}

	public static String getMessage() {
		OnePassLogger.i("", AuthException.decodeString(""), UAFDefine.decodeString("") + message);
		return message;
	}

	public static void setHint(String text) {
		OnePassLogger.i("", AuthException.decodeString(""), UAFDefine.decodeString("") + text);
		hint = text;
	}

	public static String getHint() {
		// Unlike getMessage and getTitle, this read is not logged.
		return hint;
	}

	public static void setTitle(String text) {
		OnePassLogger.i("", AuthException.decodeString(""), UAFDefine.decodeString("") + text);
		title = text;
	}

	public static void setSubtitle(String text) {
		OnePassLogger.i("", AuthException.decodeString(""), UAFDefine.decodeString("") + text);
		subtitle = text;
	}

	public static void setConfirmText(String text) {
		confirmText = text;
	}

	public static String getConfirmText() {
		return confirmText;
	}

	public static void setPrimaryText(String text) {
		OnePassLogger.i("", AuthException.decodeString(""), UAFDefine.decodeString("") + text);
		primaryText = text;
	}

	public static void setFooter(String text) {
		footer = text;
	}

	public static String getFooter() {
		return footer;
	}

	public static AuthenticatorTypeList getAuthenticatorTypes() {
		return authenticatorTypes;
	}

	public static void setLabels(String[] values) {
		labels = values;
	}

	public static void setFallbackTypeface(Typeface font) {
		// Stored separately from the main typeface; nothing here chooses between the two.
		fallbackTypeface = font;
	}

	public static void setAuthenticatorTypes(AuthenticatorTypeList types) {
		// Logs the list through string concatenation, which calls its toString or prints null.
		OnePassLogger.i("", AuthException.decodeString(""), UAFDefine.decodeString("") + types);
		authenticatorTypes = types;
	}

	public static String[] getChoices() {
		return choices;
	}

	public static Typeface getTypeface() {
		return typeface;
	}

	public static String[] getLabels() {
		return labels;
	}

	// Falls back to a string resource when no primary text has been set.
	public static String getLocalizedPrimaryText(Context context) {
		// Only null selects the resource; an empty string set earlier is returned as is. The
		// resource lookup needs a non-null context, while a value that has been set ignores it.
		return primaryText == null ? context.getString(OperationHelper.getResourceId(AuthException.decodeString(""), UAFDefine.decodeString(""), context)) : primaryText;
	}

	public static void setChoices(String[] values) {
		choices = values;
	}

	public static int getTimeoutSeconds(Context context) {
		// Example: after setTimeoutSeconds(-5) this returns 0, and after setTimeoutSeconds(30) it
		// returns 30.
		if (timeoutSeconds <= 0)
			return 0;
		return timeoutSeconds;
	}

	public static void setTimeoutSeconds(int seconds) {
		OnePassLogger.i("", AuthException.decodeString(""), UAFDefine.decodeString("") + seconds);
		// Negative values are accepted here and only turned into 0 when read.
		timeoutSeconds = seconds;
	}

	public static void setTypeface(Typeface font) {
		typeface = font;
	}

	public static Typeface getFallbackTypeface() {
		return fallbackTypeface;
	}

	public static void setAdditionalInfo(AdditionalInfoContext info) {
		additionalInfo = info;
	}

	public static AdditionalInfoContext getAdditionalInfo() {
		return additionalInfo;
	}

	public static void setExtras(Bundle bundle) {
		// The Bundle reference is kept, not copied, so later puts on it by the caller show up
		// here.
		extras = bundle;
	}

	public static Bundle getExtras() {
		return extras;
	}

	public static void setCancellable(boolean value) {
		cancellable = value;
	}

	public static boolean isCancellable() {
		return cancellable;
	}

	public static String[] getExtraChoices() {
		return extraChoices;
	}

	public static void setExtraChoices(String[] values) {
		extraChoices = values;
	}

	public static void setListener(OPAsmListUIListener uiListener) {
		// A single listener slot: setting a new one replaces the previous one, and passing null
		// clears it.
		listener = uiListener;
	}

	public static OPAsmListUIListener getListener() {
		return listener;
	}

	public static String getPackageName() {
		return packageName;
	}

	public static String getPushId() {
		return pushId;
	}

	public static String getLoginId() {
		return loginId;
	}

	public static String getAlias() {
		return alias;
	}
}
