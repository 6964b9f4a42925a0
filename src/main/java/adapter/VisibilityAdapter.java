package adapter;

import android.view.View;

/**
 * Binding adapter that shows a view when its flag is set and removes it from the layout otherwise.
 */
public final class VisibilityAdapter {
    private VisibilityAdapter() {
    }

    public static void bindVisibility(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // "bold" makes the text bold; any other value makes it normal.
    public static void setFontStyle(android.widget.TextView view, String fontStyle) {
        view.setTypeface(android.graphics.Typeface.create(view.getTypeface(), "bold".equals(fontStyle) ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL));
    }
}
