/*
 * A final checked MagicException subtype that only passes its message upward.
 */
package com.soltato.magicvkeypad;

public final class MagicClassCastException extends MagicException {
	public MagicClassCastException(String msg)
	{
		super(msg);
	}
}
