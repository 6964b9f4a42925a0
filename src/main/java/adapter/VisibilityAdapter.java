package adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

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
    public static void setFontStyle(TextView view, String fontStyle) {
        view.setTypeface(Typeface.create(view.getTypeface(), "bold".equals(fontStyle) ? Typeface.BOLD : Typeface.NORMAL));
    }
}
