/*
 * View binding for a program notification row. bind looks up nine required children of a
 * FrameLayout root by id and throws as soon as one is missing. The inflate overloads inflate the
 * row layout and then call bind. Each child is exposed as a public field, and two of those fields
 * point at objects that other fields already hold.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;

/**
 * 프로그램 알림 Row의 Binding
 */
public final class PgmNotificationRowBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as rowFrame.
     */
    @NonNull
    private final FrameLayout rootFrame;

    public final ImageView bgOff;

    public final ImageView bgOn;

    /**
     * Holds the view with id fl_icon, not fl_icon_group.
     */
    public final FrameLayout contentFrame;

    public final FrameLayout iconFrame;

    /** fl_icon_group, the name PGMAlarmManager uses (same object as iconFrame). */
    public final FrameLayout iconGroupFrame;

    public final FrameLayout innerFrame;

    public final ImageView icOff;

    public final ImageView icOn;

    public final ImageView imageView;

    public final TextView timeText;

    /**
     * Set from the root in bind, so it is the root FrameLayout itself, not a child.
     */
    public final FrameLayout rowFrame;

    /**
     * In bind, rootView and rowFrame receive the same argument, and iconFrame is stored in two
     * fields.
     */
    private PgmNotificationRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgOff,
            @NonNull ImageView bgOn, @NonNull FrameLayout contentFrame,
            @NonNull FrameLayout iconFrame, @NonNull FrameLayout innerFrame,
            @NonNull ImageView icOff, @NonNull ImageView icOn, @NonNull ImageView imageView,
            @NonNull TextView timeText, @NonNull FrameLayout rowFrame) {
        this.rootFrame = rootView;
        this.bgOff = bgOff;
        this.bgOn = bgOn;
        this.contentFrame = contentFrame;
        this.iconFrame = iconFrame;
        this.iconGroupFrame = iconFrame;
        this.innerFrame = innerFrame;
        this.icOff = icOff;
        this.icOn = icOn;
        this.imageView = imageView;
        this.timeText = timeText;
        this.rowFrame = rowFrame;
    }

    @NonNull
    public static PgmNotificationRowBinding bind(@NonNull View rootView) {
        // Keeps the id currently being looked up, so the failure path can name the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and reaches
        // the exception below. Lookups run in order, so if both bg_on and tv_time are absent,
        // bg_on is the one reported.
        missingId: {
            id = AppResources.id.bg_off;
            ImageView bgOff = ViewBindings.findChildViewById(rootView, id);
            if (bgOff == null) {
                break missingId;
            }

            id = AppResources.id.bg_on;
            ImageView bgOn = ViewBindings.findChildViewById(rootView, id);
            if (bgOn == null) {
                break missingId;
            }

            id = AppResources.id.fl_icon;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = AppResources.id.fl_icon_group;
            FrameLayout iconFrame = ViewBindings.findChildViewById(rootView, id);
            if (iconFrame == null) {
                break missingId;
            }

            id = AppResources.id.fl_inner;
            FrameLayout innerFrame = ViewBindings.findChildViewById(rootView, id);
            if (innerFrame == null) {
                break missingId;
            }

            id = AppResources.id.ic_off;
            ImageView icOff = ViewBindings.findChildViewById(rootView, id);
            if (icOff == null) {
                break missingId;
            }

            id = AppResources.id.ic_on;
            ImageView icOn = ViewBindings.findChildViewById(rootView, id);
            if (icOn == null) {
                break missingId;
            }

            id = AppResources.id.iv_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = AppResources.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // This cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException.
            FrameLayout rootFrame = (FrameLayout) rootView;

            return new PgmNotificationRowBinding(rootFrame, bgOff, bgOn, contentFrame,
                    iconFrame, innerFrame, icOff, icOn, imageView, timeText, rootFrame);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PgmNotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller receives a detached row.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PgmNotificationRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the row itself is returned, then adds it by hand.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(AppResources.layout.view_pgmnotification_module_b_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }
}
