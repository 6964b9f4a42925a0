/*
 * Wraps android Log with a global on/off switch and keeps an optional text buffer of debug
 * messages. The d, e and i overloads without a show argument pass the enabled flag, while the
 * overloads taking show ignore it. setDebuMessage appends to the buffer, getDebugMessage reads it
 * and clearDebugMessage discards it.
 */
package com.pririra.util;

import android.util.Log;

public final class PririraLog {
	private static final byte[] messageTable = {
		0x65, -0x74, -0x6b, -0x2e, -0x1f, 0x07, -0x15, 0x22,
		-0x0a, -0x0b, 0x02, -0x01, -0x1c, -0x13, 0x07, -0x07,
		-0x15, -0x3a, 0x4f, -0x4f, -0x01, -0x0d, -0x05, -0x09,
		-0x01, -0x0d, -0x03, 0x24
	};

	private static StringBuffer debugBuffer = null;
	/**
	 * Defaults to true and is changed only by debugOn; printStackTrace also checks it.
	 */
	private static boolean enabled = true;

	// Decodes a string from the delta-encoded table
	private static String decodeLogText(final int startKey, final int lengthKey, final int offset) {
		// Output is 25 - lengthKey * 3 bytes, starting at 91 - startKey * 4. Each next byte adds
		// the table entry plus 7, reading from offset + 5 onward. For lengthKey 2 that gives 19
		// bytes.
		int position = offset + 4;
		int index = -1;
		final int start = 91 - startKey * 4;
		final byte[] table = messageTable;
		final byte[] array = new byte[25 - lengthKey * 3];
		final int last = array.length - 1;
		int current = start;
		while (true) {
			index = index + 1;
			position = position + 1;
			array[index] = (byte)current;
			if (index == last) {
				break;
			}
			current = current + table[position] + 7;
		}
		return new String(array, 0);
	}

	public static synchronized void clearDebugMessage() {
		debugBuffer = null;
	}

	public static void d(final String tag, final String msg) {
		d(enabled, tag, msg);
	}

	public static void d(final boolean show, final String tag, final String msg) {
		if (show) {
			Log.d(tag, msg);
		}
	}

	public static synchronized void debugOn(final boolean enabled) {
		PririraLog.enabled = enabled;
	}

	public static void e(final String tag, final String msg) {
		e(enabled, tag, msg);
	}

	public static void e(final boolean show, final String tag, final String msg) {
		if (show) {
			Log.e(tag, msg);
		}
	}

	public static synchronized String getDebugMessage() {
	    if (debugBuffer == null)
		{
	        return null;
		}

	    return debugBuffer.toString();
	}

	public static void i(final String tag, final String msg) {
		i(enabled, tag, msg);
	}

	public static void i(final boolean show, final String tag, final String msg) {
		if (show) {
			Log.i(tag, msg);
		}
	}

	public static void printStackTrace(final Exception ex) {
		if (enabled) {
			ex.printStackTrace();
		}
	}

	public synchronized static void setDebuMessage(String logMessage) 
	{
	    // On first use the buffer is created holding a decoded prefix, and it then grows with
	    // every call until clearDebugMessage.
	    if (debugBuffer == null) debugBuffer = new StringBuffer(decodeLogText(messageTable[11] + 1, messageTable[11] + 1, messageTable[11]));

	    debugBuffer.append(logMessage);
	}
}
