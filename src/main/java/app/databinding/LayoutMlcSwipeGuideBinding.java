/*
 * Binds the layout_mlc_swipe_guide layout, a gesture icon and its text, using view binding rather
 * than data binding. inflate adds the layout's views directly into the given parent and then hands
 * the parent to bind. bind looks up both views and throws if either is missing, so the binding's
 * root is the parent itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;

public final class LayoutMlcSwipeGuideBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView gestureIcon;

    @NonNull
    public final TextView gestureText;

    private LayoutMlcSwipeGuideBinding(@NonNull View rootView, @NonNull ImageView gestureIcon,
        @NonNull TextView gestureText) {
        this.rootView = rootView;
        this.gestureIcon = gestureIcon;
        this.gestureText = gestureText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMlcSwipeGuideBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
        // Checked at run time because the annotation alone does not stop a null from Java callers.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent, so bind can then search parent
        // for them.
        inflater.inflate(AppResources.layout.layout_mlc_swipe_guide, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutMlcSwipeGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.gesture_ic;
            ImageView gestureIcon = ViewBindings.findChildViewById(rootView, id);
            if (gestureIcon == null) {
                break missingId;
            }

            id = AppResources.id.gesture_text;
            TextView gestureText = ViewBindings.findChildViewById(rootView, id);
            if (gestureText == null) {
                break missingId;
            }

            return new LayoutMlcSwipeGuideBinding(rootView, gestureIcon, gestureText);
        }
        // id still holds the last id looked up, so the message names the view that was not found.
        // For example, if gesture_ic is present but gesture_text is not, the message names
        // gesture_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
