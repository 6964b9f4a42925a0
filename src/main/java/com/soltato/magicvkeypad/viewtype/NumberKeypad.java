package com.soltato.magicvkeypad.viewtype;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.soltato.magicvkeypad.KeypadSettings;
import com.soltato.magicvkeypad.KeypadViewId;

import java.util.List;

/**
 * The view number keypad (layout ds_numkeypad): ten digit keys in a shuffled order, portrait and
 * landscape (row) forms, replace (a new order, when allowed), delete, clear, confirm and cancel.
 */
class NumberKeypad extends KeypadPanel implements View.OnClickListener {
    private Boolean useReplace = true;
    private Boolean multiClick = false;
    private final ImageButton[] keys = new ImageButton[10];
    private final ImageButton[] rowKeys = new ImageButton[10];
    private List<Byte> keyValues = null;

    NumberKeypad(Context context, MagicVKeypadOnClickInterface listener) {
        super(context, listener, null, null);
    }

    void setOptions(String fieldName, int masking, int maxLength, Boolean backgroundClickable,
                    Boolean useReplace, Boolean multiClick) {
        setOptions(fieldName, masking, maxLength, backgroundClickable);
        this.useReplace = useReplace;
        this.multiClick = multiClick;
        if (panel != null) {
            applyOptions();
        }
    }

    @Override
    String layoutName() {
        return "ds_numkeypad";
    }

    @Override
    void bindKeys() {
        for (int j = 0; j < keys.length; j++) {
            keys[j] = find(KeypadViewId.KEY_NP.getValue() + (j + 1));
            rowKeys[j] = find(KeypadViewId.KEY_ROW_NP.getValue() + (j + 1));
            keys[j].setOnClickListener(this);
            rowKeys[j].setOnClickListener(this);
        }
        for (KeypadViewId id : new KeypadViewId[]{KeypadViewId.REPLACE, KeypadViewId.REPLACE_ROW,
                KeypadViewId.DELETE, KeypadViewId.DELETE_ROW, KeypadViewId.INSERTBOX_DELETE,
                KeypadViewId.INSERTBOX_DELETE_ROW, KeypadViewId.OK, KeypadViewId.OK_ROW,
                KeypadViewId.CANCEL, KeypadViewId.CANCEL_ROW}) {
            find(id.getValue()).setOnClickListener(this);
        }
        insertPin = (TextView) panel.findViewById(ids.getId(KeypadViewId.INSERT_PIN.getValue()));
        rowInsertPin = (TextView) panel.findViewById(ids.getId(KeypadViewId.INSERT_PIN_ROW.getValue()));
        shuffle();
        applyOptions();
    }

    @Override
    void onConfigurationChanged(Configuration newConfig) {
        showForOrientation(newConfig, KeypadViewId.NUM_KEYPAD_LAYOUT.getValue(),
                KeypadViewId.NUM_KEYPAD_ROW_LAYOUT.getValue());
    }

    @Override
    public void onClick(View v) {
        for (int j = 0; j < keys.length; j++) {
            if (keys[j] == v || rowKeys[j] == v) {
                type((byte) ('0' + keyValues.get(j)));
                return;
            }
        }
        String name = context.getResources().getResourceEntryName(v.getId());
        if (is(name, KeypadViewId.REPLACE, KeypadViewId.REPLACE_ROW)) {
            shuffle();
        } else if (is(name, KeypadViewId.DELETE, KeypadViewId.DELETE_ROW)) {
            deleteLast();
        } else if (is(name, KeypadViewId.INSERTBOX_DELETE, KeypadViewId.INSERTBOX_DELETE_ROW)) {
            clear();
        } else if (is(name, KeypadViewId.OK, KeypadViewId.OK_ROW)) {
            confirm(v);
        } else if (is(name, KeypadViewId.CANCEL, KeypadViewId.CANCEL_ROW)) {
            cancel(v);
        }
    }

    private static boolean is(String name, KeypadViewId a, KeypadViewId b) {
        return name.equals(a.getValue()) || name.equals(b.getValue());
    }

    private void shuffle() {
        keyValues = KeypadSettings.createKeyValues();
        for (int j = 0; j < keys.length; j++) {
            int image = ids.getDrawableId(KeypadViewId.NUM_KEY.getValue() + keyValues.get(j));
            keys[j].setImageResource(image);
            rowKeys[j].setImageResource(image);
            String description = KeypadSettings.byteToString(keyValues.get(j));
            keys[j].setContentDescription(description);
            rowKeys[j].setContentDescription(description);
        }
    }

    /** Replace on or off; several keys pressed at once only with multiClick. */
    private void applyOptions() {
        for (KeypadViewId id : new KeypadViewId[]{KeypadViewId.REPLACE, KeypadViewId.REPLACE_ROW}) {
            ImageButton replace = find(id.getValue());
            replace.setEnabled(useReplace);
            replace.setImageResource(ids.getDrawable(useReplace ? KeypadViewId.BTN_NO_REPLACE.getValue() : "transparent"));
        }
        for (KeypadViewId id : new KeypadViewId[]{KeypadViewId.KEYPAD, KeypadViewId.KEYPAD_ROW}) {
            setSplitting((ViewGroup) panel.findViewById(ids.getId(id.getValue())), multiClick);
        }
    }

    private static void setSplitting(ViewGroup group, boolean split) {
        group.setMotionEventSplittingEnabled(split);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof ViewGroup) {
                setSplitting((ViewGroup) group.getChildAt(i), split);
            }
        }
    }

    private ImageButton find(String name) {
        return (ImageButton) panel.findViewById(ids.getId(name));
    }
}
