package com.soltato.magicvkeypad;

/**
 * 보안 키패드 높이를 제공해주는 Listener 인터페이스
 */
public interface MagicVKeypadHeightListener {
	public void onMagicVKeypadHeight(MagicVKeypadHeight magicVKeypadHeight);
}
