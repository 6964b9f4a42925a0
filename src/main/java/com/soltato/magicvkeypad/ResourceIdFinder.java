package com.soltato.magicvkeypad;

import android.content.Context;

/**
 * Resource names of the activity keypads' layouts, views and images, and their lookup by name in
 * the app package (0 when there is none).
 */
public class ResourceIdFinder {
	// DSNumActivity
	public final String contentViewId = "ds_keypad_layout";
	public final String activityViewId = "activity_view";
	public final String titleLayoutId = "title_layout";
	public final String keypadId = "numKeypad";
	public final String rowKeypadId = "numKeypadRow";
	public final String insertPinId = "num_insertPin";
	public final String rowInsertPinId = "num_rowkey_insertPin";
	public final String insertBoxDeleteId = "num_insertbox_delete";
	public final String rowInsertBoxDeleteId = "row_insertbox_delete";
	public final String keyDeleteId = "key_np_delete";
	public final String numLongId = "key_row_delete";
	public final String keyReplaceId = "key_np_replace";
	public final String rowKeyReplaceId = "key_row_replace";
	/** Confirm and cancel: Buttons under the portrait keypad. */
	public final String numButtonId = "ok";
	public final String numButton2Id = "cancel";
	/** Confirm and cancel of the landscape keypad. */
	public final String numButton3Id = "num_rowkey_ok";
	public final String numButton4Id = "num_rowkey_cancel";

	// DSCharActivity
	public final String layoutMain = "ds_charkeypad";
	public final String charActivityLayout = "charKeypadLayout";
	public final String keyboardLayout = "charKeypad";
	public final String insertBoxLayout = "char_insertbox";
	public final String charInsertPinView = "char_insertPin";
	public final String rowCharInsertPinView = "insertPin";
	public final String insertBoxDeleteButton = "char_insertbox_delete";
	public final String rowInsertBoxDeleteButton = "insertbox_delete";
	public final String keyShiftButton = "key_cp_shift";
	public final String keyButton1 = "key_cp_space";
	public final String keyButton2 = "key_cp_change";
	public final String keyButton3 = "key_cp_close";
	public final String keyButton4 = "key_cp_delete";
	public final String keyButton5 = "key_cp_replace";
	/** Confirm and cancel Buttons under the keypad. */
	public final String keyButton6 = "char_ok";
	public final String keyButton7 = "char_cancel";
	/** Confirm and cancel beside the landscape input box. */
	public final String keyButton8 = "ok";
	public final String keyButton9 = "cancel";
	public final String bigButtonOnBg = "ds_txt_bg_press";
	public final String bigButtonOffBg = "ds_txt_bg_nor";

	private final Context context;

	public ResourceIdFinder(Context context) {
		this.context = context;
	}

	public int getId(String name) {
		return ViewLookup.INSTANCE.getViewId(context, name);
	}

	public int getDrawableId(String name) {
		return ViewLookup.INSTANCE.getDrawableId(context, name);
	}

	public int getDrawable(String name) {
		return getDrawableId(name);
	}

	public int getLayoutId(String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public int getLayout(String name) {
		return getLayoutId(name);
	}
}
