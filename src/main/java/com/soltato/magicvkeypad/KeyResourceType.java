/*
 * Pairs each constant with a resource name string. That string is either a ResourceIds field name
 * or, for ENG_NUM_KEY, ENG_SMALL_KEY, ENG_BIG_KEY, SPECIAL_KEY_FIRST_ROW, SPECIAL_KEY and KEY_CP,
 * a prefix shared by a numbered or lettered run of fields.
 */
package com.soltato.magicvkeypad;

public enum KeyResourceType {
    ENG_NUM_KEY("ds_no_0"),
    ENG_SMALL_KEY("ds_txt_s_"),
    ENG_BIG_KEY("ds_txt_big_"),
    SPECIAL_KEY_FIRST_ROW("ds_no_c"),
    /**
     * ds_txt_s is also a prefix of the ds_txt_s_ names held by ENG_SMALL_KEY, so a prefix match on
     * it reaches both runs.
     */
    SPECIAL_KEY("ds_txt_s"),
    CHAR_NO_BG("ds_no_bg_nor"),
    CHAR_TXT_BG("ds_txt_bg_nor"),
    CHAR_NO_BG_SELECTOR("ds_btn_top_bg_selector"),
    CHAR_TXT_BG_SELECTOR("ds_btn_key_bg_selector"),
    KEYPAD_LAYOUT("charKeypadLayout"),
    INSERTBOX("char_insertbox"),
    KEYPAD("charKeypad"),
    FIRST_LINE("char_first_line"),
    SECOND_LINE("char_second_line"),
    THIRD_LINE("char_third_line"),
    FORTH_LINE("char_forth_line"),
    KEY_CP("key_cp_"),
    INSERTBOX_DELETE("char_insertbox_delete"),
    OK("char_ok"),
    CANCEL("char_cancel"),
    SHIFT("key_cp_shift"),
    DELETE("key_cp_delete"),
    REPLACE("key_cp_replace"),
    SPACE("key_cp_space"),
    CHANGE("key_cp_change"),
    CLOSE("key_cp_close"),
    INSERT_PIN("char_insertPin");

    private final String resourceName;

    KeyResourceType(String resourceName) {
        this.resourceName = resourceName;
    }

    /**
     * Looks up by constant name: "OK" returns OK, while "char_ok" throws IllegalArgumentException.
     */
    public static KeyResourceType fromName(String name) {
        return KeyResourceType.valueOf(KeyResourceType.class, name);
    }

    public final String getResourceName() {
        return resourceName;
    }

    public static KeyResourceType[] getAll() {
        return KeyResourceType.values().clone();
    }
}
