/*
 * Holds references to the notification row's views twice, once under descriptive names and once
 * under single-letter names, with both sets pointing at the same seven view objects. A subclass
 * passes the views to the protected constructor, which fills both sets. The static inflate methods
 * inflate view_pgmnotification_module_d_row and return that subclass via inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PgmNotificationRowBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final LinearLayout contentRow;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout labelTextLayout;
    @NonNull
    public final FrameLayout rootFrame;
    /** Short names the row view reads: fl_icon, fl_icon_group, ic_off, ic_on, tv_off, tv_on, root. */
    public final FrameLayout b;
    public final LinearLayout c;
    public final ImageView d;
    public final ImageView e;
    public final TextView f;
    public final TextView g;
    public final LinearLayout h;

    /**
     * The views are positional. The two ImageViews, the two TextViews or the two LinearLayouts
     * could be swapped without a compile error, and each swap would reach both the descriptive
     * field and its alias.
     */
    protected PgmNotificationRowBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootFrame
        , LinearLayout contentRow
        , ImageView iconImage
        , ImageView arrowImage
        , TextView labelText
        , TextView descriptionText
        , LinearLayout labelTextLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.contentRow = contentRow;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.labelTextLayout = labelTextLayout;
        this.rootFrame = rootFrame;
        // Each single-letter field is assigned the same instance as a descriptive field, so a
        // change made through one name shows through the other. If the parameter list changes,
        // both sets must be updated together.
        this.b = rootFrame;
        this.c = contentRow;
        this.d = iconImage;
        this.e = arrowImage;
        this.f = labelText;
        this.g = descriptionText;
        this.h = labelTextLayout;
    }

    @NonNull
    public static PgmNotificationRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PgmNotificationRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PgmNotificationRowBinding2>inflateInternal(inflater, com.velbenor.R.layout.view_pgmnotification_module_d_row, root, attachToRoot, component);
    }

    @NonNull
    public static PgmNotificationRowBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PgmNotificationRowBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PgmNotificationRowBinding2>inflateInternal(inflater, com.velbenor.R.layout.view_pgmnotification_module_d_row, null, false, component);
    }
}
