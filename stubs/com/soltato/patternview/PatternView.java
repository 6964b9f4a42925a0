// Stand-in for the vendor pattern lock view (com.soltato.patternview), not served: the members the pattern screens call; a drag across its 3x3 grid of dots makes the pattern, drawn as no pattern art.
package com.soltato.patternview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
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

    /** Each dot the finger passes over (within a third of a cell of its centre) joins the pattern once; lifting the finger ends it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isLockPattern) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            pattern = "";
        }
        float cellWidth = getWidth() / 3f, cellHeight = getHeight() / 3f;
        for (int i = 0; i <= event.getHistorySize(); i++) {
            float x = i < event.getHistorySize() ? event.getHistoricalX(i) : event.getX();
            float y = i < event.getHistorySize() ? event.getHistoricalY(i) : event.getY();
            int column = (int) (x / cellWidth), row = (int) (y / cellHeight);
            String dot = String.valueOf(row * 3 + column + 1);
            if (column >= 0 && column < 3 && row >= 0 && row < 3 && !pattern.contains(dot)
                    && Math.hypot(x - (column + 0.5f) * cellWidth, y - (row + 0.5f) * cellHeight) < Math.min(cellWidth, cellHeight) / 3) {
                pattern += dot;
            }
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            listener.onPatternDetected();
        }
        return true;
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
