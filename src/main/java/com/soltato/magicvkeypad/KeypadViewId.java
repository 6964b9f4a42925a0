/*
 * Maps each keypad view to the resource name string it is looked up by. The entries are grouped by
 * keypad style (standard, row, widget, translucent and four-line), plus shared key, replace,
 * background and logo entries.
 */
package com.soltato.magicvkeypad;

public enum KeypadViewId {
	NUM_KEY("ds_btn_no_0"),
	NUM_WHITE("num_white_"),
	BTN_NO_REPLACE("ds_btn_no_replace"),
    BTN_BG_SELECTOR("ds_btn_key_bg_selector"),
    LOGO_KEYPAD_BLANK("logo_keypad_blank"),
	/**
	 * 일반키패드레이아웃
	 */
    NUM_KEYPAD_LAYOUT("numKeypadLayout"),
	KEYPAD("numKeypad"),
	INSERTBOX("num_insertbox"),
	/**
	 * row 키패드레이아웃
	 */
    NUM_KEYPAD_ROW_LAYOUT("numKeypadRowLayout"),
	KEYPAD_ROW("numKeypadRow"),
	INSERTBOX_ROW("num_row_insertbox"),
	/**
	 * 일반키패드
	 */
	KEY_NP("key_np"),
	KEY_ROW_NP("key_row_np"),
	INSERTBOX_DELETE("num_insertbox_delete"),
	OK("num_ok"),
	CANCEL("num_cancel"),
	DELETE("key_np_delete"),
	REPLACE("key_np_replace"),
	/**
	 * row 키패드
	 */
	INSERTBOX_DELETE_ROW("row_insertbox_delete"),
	OK_ROW("num_rowkey_ok"),
	CANCEL_ROW("num_rowkey_cancel"),
	DELETE_ROW("key_row_delete"),
	REPLACE_ROW("key_row_replace"),
	/**
	 * pin번호 입력
	 */
	INSERT_PIN("num_insertPin"),
	INSERT_PIN_ROW("num_rowkey_insertPin"),
	
	/**
	 * 위젯키패드
	 */
	NUM_WIDGET_KEYPAD_LAYOUT("numWidgetKeypadLayout"),
	NUM_WIDGET_KEYPAD("numWidgetKeypad"),
	KEY_WIDGET_NP("key_widget_np"),
	WIDGET_DELETE("key_widget_delete"),
	WIDGET_OK("key_widget_ok"),
	/**
	 * 반투명키패드
	 */
	NUM_TRANSLUCENT_KEYPAD_LAYOUT("numTranslucentKeypadLayout"),
	NUM_TRANSLUCENT_KEYPAD("numTranslucentKeypad"),
	KEY_TRANSLUCENT_NP("key_translucent_np"),
	TRANSLUCENT_DELETE("key_translucent_delete"),
	TRANSLUCENT_OK("key_translucent_ok"),
	/**
	 * num_four_lines keypad
	 */
	NUM_FOUR_LINES_KEYPAD_LAYOUT("numFourLinesKeypadLayout"),
	NUM_FOUR_LINES_KEYPAD("numFourLinesKeypad"),
	KEY_FOUR_LINES_NP("key_four_lines_np"),
	FOUR_LINES_REPLACE("key_four_lines_replace"),
	FOUR_LINES_DELETE("key_four_lines_delete"),
	FOUR_LINES_OK("key_four_lines_ok");
	/**
	 * The resource name string returned by getValue, fixed per constant.
	 */
	private final String value;
	
	KeypadViewId(String value) {
		this.value = value;
	}

	/**
	 * Looks up a constant by its Java constant name, such as "OK_ROW", not by its resource string.
	 * An unknown name throws IllegalArgumentException and a null name throws NullPointerException.
	 */
	public static KeypadViewId byName(String aName) {
		return KeypadViewId.valueOf(KeypadViewId.class, aName);
	}

	public final String getValue() { 
		return value; 
	}
	
	/**
	 * Returns a separate array, so a caller can reorder or overwrite it without affecting any
	 * other caller's copy.
	 */
	public static KeypadViewId[] copyValues() {
		return values().clone();
	}
}
