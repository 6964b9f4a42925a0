package com.soltato.magicvkeypad;

/**
 * 보안 키패드 클릭 결과를 제공해주는 Listener 인터페이스
 */
public interface MagicVKeypadClickListener {
	/**
	 * 보안 키패드 클릭 결과를 사용자에게 제공하는 콜백 메소드입니다.
	 */
	public void onMagicVKeypadClick(final MagicVKeypadResult magicVkeypadResult);
}
