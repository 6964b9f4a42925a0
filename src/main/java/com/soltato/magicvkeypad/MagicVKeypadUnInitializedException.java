package com.soltato.magicvkeypad;

/**
 * MagicVKeypad class 가 초기화되지 않은 경우 Exception Class
 */
public final class MagicVKeypadUnInitializedException extends MagicException {
	public MagicVKeypadUnInitializedException(String msg)
	{
		super(msg);
	}
}
