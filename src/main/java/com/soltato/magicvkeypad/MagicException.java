/*
 * A checked exception carrying only a message, extended by the keypad exceptions here.
 */
package com.soltato.magicvkeypad;

public class MagicException extends Exception {
	public MagicException(String msg)
	{
		super(msg);
	}
	
}
