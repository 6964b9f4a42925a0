package com.soltato.magicvkeypad;

/**
 * 레이아웃 뷰 리소스 이름 정의
 */
public enum ViewId {
	TITLE_CUSTOM("title_custom"),
	OK("ok"),
	CANCEL("cancel"),
	INSERTBOX_DELETE("insertbox_delete"),
	TITLE("title"),
	CUSTOM_TITLE_TV("custom_title_tv"),
	SUB_TITLE("sub_title"),
	INSERT_PIN("insertPin");
	/** 리소스 이름 */
	private final String value;
	
	/**
	 * @param value 리소스 이름
	 */
	ViewId(String value) {
		this.value = value;
	}

	/**
	 * 이름으로 상수 조회
	 * @param aName 상수명
	 * @return ViewId 상수
	 */
	public static ViewId byName(String aName) {
		// Looks up by constant name such as "OK", not by resource name; an unknown name throws
		// IllegalArgumentException.
		return ViewId.valueOf(ViewId.class, aName);
	}
	
	/**
     * 리소스 이름 반환
     * @return 리소스 이름
     */
	public final String getValue() { 
		return value; 
	}
	
	/**
	 * 상수 배열 copy
	 * @return ViewId 배열
	 */
	public static ViewId[] copyValues() {
		// Returns a fresh array; changing it does not affect the enum.
		return values().clone();
	}
}
