// Stand-in for the vendor pattern lock view (com.soltato.patternview), not served: the members the pattern screens call; a drag across its 3x3 grid of dots makes the pattern, drawn as nine plain dots and the line through the dots of the drawing.
package com.soltato.patternview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Base64;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;
import com.soltato.etc.DSPatternConfig;
import com.soltato.pattern.DSPattern;

public class PatternView extends View {

    public static boolean isLockPattern;

    public interface OnPatternDetectedListener {
        void onPatternDetected();
    }

    private OnPatternDetectedListener listener;
    private String pattern = "";
    /** The last finished drawing: the secret key comes from it, also after the screen cleared the drawing. */
    private String drawn = "";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** A new grid starts unlocked (a screen still locked locks it again on its first tick), so a lock-out cancelled on the verify screen does not block the next screen. */
    public PatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isLockPattern = false;
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** The nine dots at the cell centres, and the line from dot to dot of the drawing in progress. */
    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 3f, cellHeight = getHeight() / 3f;
        paint.setColor(Color.DKGRAY);
        for (int i = 0; i < 9; i++) {
            canvas.drawCircle((i % 3 + 0.5f) * cellWidth, (i / 3 + 0.5f) * cellHeight, Math.min(cellWidth, cellHeight) / 10, paint);
        }
        paint.setColor(Color.BLUE);
        for (int i = 1; i < pattern.length(); i++) {
            int from = pattern.charAt(i - 1) - '1', to = pattern.charAt(i) - '1';
            canvas.drawLine((from % 3 + 0.5f) * cellWidth, (from / 3 + 0.5f) * cellHeight, (to % 3 + 0.5f) * cellWidth, (to / 3 + 0.5f) * cellHeight, paint);
        }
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
        invalidate();
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            drawn = pattern;
            if (listener != null) {
                listener.onPatternDetected();
            }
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
        return store(getContext()).getString(DSPatternConfig.PATTERN_PASSWORD, null);
    }

    public void savePattern(Context context) {
        store(context).edit().putString(DSPatternConfig.PATTERN_PASSWORD, getHashPatternString()).commit();
    }

    public boolean checkExistPattern() {
        return getSavedPattern() != null;
    }

    public byte[] generateSecretKey() {
        return Integer.toHexString(drawn.hashCode()).getBytes();
    }

    /** The pattern screens' store (DSPattern's): one per app and user when both are set, else the default one; encrypted where the key store allows. */
    private static SharedPreferences store(Context context) {
        String name = DSPattern.mUserName != null && DSPattern.mAppID != null
                ? Base64.encodeToString(DSPattern.mAppID.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP) + "_" + DSPattern.mUserName.toLowerCase()
                : context.getPackageName() + "_preferences";
        try {
            return EncryptedSharedPreferences.create(context, name,
                    new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            return context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }
}
