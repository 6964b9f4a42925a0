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
	public final String keypadId = KeypadViewId.KEYPAD.getValue();
	public final String rowKeypadId = KeypadViewId.KEYPAD_ROW.getValue();
	public final String insertPinId = KeypadViewId.INSERT_PIN.getValue();
	public final String rowInsertPinId = KeypadViewId.INSERT_PIN_ROW.getValue();
	public final String insertBoxDeleteId = KeypadViewId.INSERTBOX_DELETE.getValue();
	public final String rowInsertBoxDeleteId = KeypadViewId.INSERTBOX_DELETE_ROW.getValue();
	public final String keyDeleteId = KeypadViewId.DELETE.getValue();
	public final String numLongId = KeypadViewId.DELETE_ROW.getValue();
	public final String keyReplaceId = KeypadViewId.REPLACE.getValue();
	public final String rowKeyReplaceId = KeypadViewId.REPLACE_ROW.getValue();
	/** Confirm and cancel: Buttons under the portrait keypad. */
	public final String numButtonId = "ok";
	public final String numButton2Id = "cancel";
	/** Confirm and cancel of the landscape keypad. */
	public final String numButton3Id = KeypadViewId.OK_ROW.getValue();
	public final String numButton4Id = KeypadViewId.CANCEL_ROW.getValue();

	// DSCharActivity
	public final String layoutMain = "ds_charkeypad";
	public final String charActivityLayout = KeyResourceType.KEYPAD_LAYOUT.getResourceName();
	public final String keyboardLayout = KeyResourceType.KEYPAD.getResourceName();
	public final String insertBoxLayout = KeyResourceType.INSERTBOX.getResourceName();
	public final String charInsertPinView = KeyResourceType.INSERT_PIN.getResourceName();
	public final String rowCharInsertPinView = "insertPin";
	public final String insertBoxDeleteButton = KeyResourceType.INSERTBOX_DELETE.getResourceName();
	public final String rowInsertBoxDeleteButton = "insertbox_delete";
	public final String keyShiftButton = KeyResourceType.SHIFT.getResourceName();
	public final String keyButton1 = KeyResourceType.SPACE.getResourceName();
	public final String keyButton2 = KeyResourceType.CHANGE.getResourceName();
	public final String keyButton3 = KeyResourceType.CLOSE.getResourceName();
	public final String keyButton4 = KeyResourceType.DELETE.getResourceName();
	public final String keyButton5 = KeyResourceType.REPLACE.getResourceName();
	/** Confirm and cancel Buttons under the keypad. */
	public final String keyButton6 = KeyResourceType.OK.getResourceName();
	public final String keyButton7 = KeyResourceType.CANCEL.getResourceName();
	/** Confirm and cancel beside the landscape input box. */
	public final String keyButton8 = "ok";
	public final String keyButton9 = "cancel";
	public final String bigButtonOnBg = "ds_txt_bg_press";
	public final String bigButtonOffBg = KeyResourceType.CHAR_TXT_BG.getResourceName();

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
