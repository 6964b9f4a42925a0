package com.soltato.magicvkeypad.viewtype;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltato.magicvkeypad.CryptoUtil;
import com.soltato.magicvkeypad.DSVirtualKeyPad;
import com.soltato.magicvkeypad.DummyDataGenerator;
import com.soltato.magicvkeypad.ResourceIdFinder;

/**
 * What the view keypads share: a panel over the bottom of the screen (in the given parent view, or
 * the activity's content) holding one keypad layout, the encrypted input and its dummy data, and
 * the confirm/cancel hand-over through MagicVKeypadTO.
 */
abstract class KeypadPanel {
    final Context context;
    final ResourceIdFinder ids;
    private final MagicVKeypadOnClickInterface listener;
    private final ViewGroup parent;
    private final Window window;
    final CryptoUtil cryptoUtil = new CryptoUtil();
    private final DummyDataGenerator generator = new DummyDataGenerator();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MagicVKeypadTO data = new MagicVKeypadTO();
    RelativeLayout panel = null;
    /** The two text views showing the input (portrait and landscape), set by bindKeys. */
    TextView insertPin = null, rowInsertPin = null;

    byte[] encData = null;
    String dummyData = "";
    String fieldName = null;
    /** How long (ms) the last typed character shows before it is masked; 0 or less masks at once. */
    int masking = -1;
    /** -1: no limit. */
    int maxLength = -1;
    /** false: the panel takes the touches outside the keypad, so the screen behind can't be used. */
    Boolean backgroundClickable = true;

    KeypadPanel(Context context, MagicVKeypadOnClickInterface listener, View parent, Window window) {
        this.context = context;
        this.listener = listener;
        this.parent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        this.window = window;
        this.ids = new ResourceIdFinder(context);
    }

    /** Name of the layout this keypad shows. */
    abstract String layoutName();

    /** Looks the keys up in the new panel and sets their listeners. */
    abstract void bindKeys();

    void setOptions(String fieldName, int masking, int maxLength, Boolean backgroundClickable) {
        this.fieldName = fieldName;
        this.masking = masking;
        this.maxLength = maxLength;
        this.backgroundClickable = backgroundClickable;
    }

    final void show() {
        if (panel == null) {
            panel = new RelativeLayout(context);
            LayoutInflater.from(context).inflate(ids.getLayoutId(layoutName()), panel, true);
            ViewGroup host = parent != null ? parent
                    : (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
            host.addView(panel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            bindKeys();
        }
        panel.setClickable(!backgroundClickable);
        onConfigurationChanged(context.getResources().getConfiguration());
        // The system keyboard stays away while the secure keypad is up (the close task undoes it).
        keypadWindow().addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        panel.setVisibility(View.VISIBLE);
        showText();
    }

    final void hide() {
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
    }

    final boolean isShowing() {
        return panel != null && panel.getVisibility() == View.VISIBLE;
    }

    abstract void onConfigurationChanged(Configuration newConfig);

    /** Shows the portrait view or the landscape view of the panel, as newConfig's orientation asks. */
    final void showForOrientation(Configuration newConfig, String portraitName, String landscapeName) {
        if (panel == null) {
            return;
        }
        boolean landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        panel.findViewById(ids.getId(portraitName)).setVisibility(landscape ? View.GONE : View.VISIBLE);
        panel.findViewById(ids.getId(landscapeName)).setVisibility(landscape ? View.VISIBLE : View.GONE);
    }

    final Window keypadWindow() {
        return window != null ? window : ((Activity) context).getWindow();
    }

    final String getDummyData() {
        return data.getDummyData();
    }

    final byte[] getEncryptData() {
        return data.getEncryptData();
    }

    final void type(byte value) {
        if (maxLength >= 0 && cryptoUtil.length(encData) >= maxLength) {
            return;
        }
        encData = cryptoUtil.append(encData, value);
        dummyData += generator.generate();
        handler.removeCallbacksAndMessages(null);
        if (masking > 0) {
            showText(new String(cryptoUtil.encryptChars(encData)));
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showText();
                }
            }, masking);
        } else {
            showText();
        }
    }

    final void deleteLast() {
        encData = cryptoUtil.removeLast(encData);
        dummyData = dummyData.substring(0, Math.max(0, dummyData.length() - 10));
        showText();
    }

    final void clear() {
        encData = null;
        dummyData = "";
        showText();
    }

    /** Confirm: the input (E2E-encrypted when a public key is set) goes to the listener. */
    final void confirm(View button) {
        byte[] out = encData;
        if (out != null && DSVirtualKeyPad.isE2EEnabled()) {
            out = cryptoUtil.encryptWithKey(cryptoUtil.decrypt(out));
        }
        data.clear();
        data.setEncryptData(out);
        data.setDummyData(dummyData);
        hand(button);
    }

    final void cancel(View button) {
        clear();
        data.clear();
        data.setDummyData("");
        hand(button);
    }

    private void hand(View button) {
        data.setFieldName(fieldName);
        data.setFocus(button.getId());
        if (listener != null) {
            listener.onMagicVKeypadClick(data);
        }
    }

    /** One ● per typed character. */
    private void showText() {
        StringBuilder sb = new StringBuilder();
        for (int i = cryptoUtil.length(encData); i > 0; i--) {
            sb.append('●');
        }
        for (TextView view : new TextView[]{insertPin, rowInsertPin}) {
            view.setText(sb);
        }
    }

    /** Masked, but the last character shown. */
    private void showText(String last) {
        StringBuilder sb = new StringBuilder();
        for (int i = cryptoUtil.length(encData); i > 1; i--) {
            sb.append('●');
        }
        sb.append(last);
        for (TextView view : new TextView[]{insertPin, rowInsertPin}) {
            view.setText(sb);
        }
    }
}
