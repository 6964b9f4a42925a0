// Stand-in for the vendor pattern lock view (com.soltato.patternview), not served: the members the pattern screens call.
package com.soltato.patternview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PatternView extends View {

    public static boolean isLockPattern;

    public interface OnPatternDetectedListener {
        void onPatternDetected();
    }

    private OnPatternDetectedListener listener;
    private String pattern = "";

    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternDetectedListener(OnPatternDetectedListener listener) {
        this.listener = listener;
    }

    public int getPatternLength() {
        return pattern.length();
    }

    public void clearDraw() {
        pattern = "";
        invalidate();
    }

    public void wrongPattern() {
        invalidate();
    }

    public String getHashPatternString() {
        return Integer.toHexString(pattern.hashCode());
    }

    public String getSavedPattern() {
        return getContext().getSharedPreferences("patternview", Context.MODE_PRIVATE).getString("pattern", null);
    }

    public void savePattern(Context context) {
        context.getSharedPreferences("patternview", Context.MODE_PRIVATE).edit().putString("pattern", getHashPatternString()).apply();
    }

    public boolean checkExistPattern() {
        return getSavedPattern() != null;
    }

    public byte[] generateSecretKey() {
        return getHashPatternString().getBytes();
    }
}
