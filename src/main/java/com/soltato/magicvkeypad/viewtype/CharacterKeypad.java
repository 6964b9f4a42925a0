package com.soltato.magicvkeypad.viewtype;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.soltato.magicvkeypad.KeyResourceType;
import com.soltato.magicvkeypad.KeypadSettings;

/**
 * The view character keypad (layout ds_charkeypad, less its title): digit and letter keys with
 * blank keys at random places, shift, symbols, space, delete, replace (new blank places), clear,
 * confirm and cancel (also the close key).
 */
class CharacterKeypad extends KeypadPanel implements View.OnClickListener, View.OnLongClickListener {
    private KeypadSettings settings = null;
    private ImageButton[] numKeys = null, charKeys = null;
    private int keyboardType = KeypadSettings.LOWER_CASE;

    CharacterKeypad(Context context, MagicVKeypadOnClickInterface listener) {
        super(context, listener, null, null);
    }

    /** In parent (when it is a ViewGroup), and with window for the system keyboard flag. */
    CharacterKeypad(Context context, MagicVKeypadOnClickInterface listener, View parent, Window window) {
        super(context, listener, parent, window);
    }

    @Override
    String layoutName() {
        return "ds_charkeypad";
    }

    @Override
    void bindKeys() {
        panel.findViewById(ids.getId(ids.titleLayoutId)).setVisibility(View.GONE);
        settings = new KeypadSettings((Activity) context);
        numKeys = settings.getNumKeys();
        charKeys = settings.getCharKeys();
        for (ImageButton key : numKeys) {
            key.setOnClickListener(this);
        }
        for (ImageButton key : charKeys) {
            key.setOnClickListener(this);
        }
        for (String name : new String[]{ids.keyShiftButton, ids.keyButton1, ids.keyButton2, ids.keyButton3,
                ids.keyButton4, ids.keyButton5, ids.keyButton6, ids.keyButton7, ids.keyButton8, ids.keyButton9,
                ids.insertBoxDeleteButton, ids.rowInsertBoxDeleteButton}) {
            panel.findViewById(ids.getId(name)).setOnClickListener(this);
        }
        panel.findViewById(ids.getId(ids.keyButton4)).setOnLongClickListener(this);
        insertPin = (TextView) panel.findViewById(ids.getId(ids.charInsertPinView));
        rowInsertPin = (TextView) panel.findViewById(ids.getId(ids.rowCharInsertPinView));
        settings.initRandomKeys();
        settings.applyKeyLayout(numKeys, charKeys);
    }

    @Override
    void onConfigurationChanged(Configuration newConfig) {
        showForOrientation(newConfig, ids.activityViewId, ids.insertBoxLayout);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < numKeys.length + charKeys.length; i++) {
            if (v == (i < numKeys.length ? numKeys[i] : charKeys[i - numKeys.length])) {
                type(settings.getKeyChar(keyboardType, i));
                return;
            }
        }
        String name = context.getResources().getResourceEntryName(v.getId());
        if (name.equals(ids.keyShiftButton)) {
            if (keyboardType != KeypadSettings.SYMBOLS) {
                setKeyboardType(keyboardType == KeypadSettings.LOWER_CASE
                        ? KeypadSettings.UPPER_CASE : KeypadSettings.LOWER_CASE);
            }
        } else if (name.equals(ids.keyButton2)) {
            setKeyboardType(keyboardType == KeypadSettings.SYMBOLS ? KeypadSettings.LOWER_CASE : KeypadSettings.SYMBOLS);
        } else if (name.equals(ids.keyButton1)) {
            type((byte) ' ');
        } else if (name.equals(ids.keyButton4)) {
            deleteLast();
        } else if (name.equals(ids.keyButton5)) {
            settings.initRandomKeys();
            setKeyboardType(keyboardType);
        } else if (name.equals(ids.insertBoxDeleteButton) || name.equals(ids.rowInsertBoxDeleteButton)) {
            clear();
        } else if (name.equals(ids.keyButton6) || name.equals(ids.keyButton8)) {
            confirm(v);
        } else if (name.equals(ids.keyButton3) || name.equals(ids.keyButton7) || name.equals(ids.keyButton9)) {
            cancel(v);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        clear();
        return true;
    }

    private void setKeyboardType(int type) {
        keyboardType = type;
        settings.applyKeyLayout(numKeys, charKeys);
        if (type == KeypadSettings.UPPER_CASE) {
            settings.setUpperCaseLayout(numKeys, charKeys);
        } else if (type == KeypadSettings.SYMBOLS) {
            settings.setAltLayout(numKeys, charKeys);
        }
        ((ImageButton) panel.findViewById(ids.getId(KeyResourceType.SHIFT.getResourceName())))
                .setSelected(type == KeypadSettings.UPPER_CASE);
    }
}
