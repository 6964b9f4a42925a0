/*
 * A final checked subtype of MagicException whose constructor forwards only its message.
 */
package com.soltato.magicvkeypad;

public final class MagicNullPointerException extends MagicException {
	public MagicNullPointerException(String msg)
	{
		super(msg);
	}
}
