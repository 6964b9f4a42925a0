/*
 * Declares typed view fields and inflate entry points for a dialog layout. The layout has a title,
 * a check box inside a layout, a content layout and a close button. The class also holds a
 * protected slot for a PGMPushDisagreeSelectNightDialogFragment. A concrete subclass passes the
 * views to the protected constructor and must implement setFragment, the only variable setter
 * declared here. Every inflate overload reaches inflateInternal with the same layout resource,
 * using the default binding component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.push.view.PGMPushDisagreeSelectNightDialogFragment;

public abstract class PushDisagreeSelectNightBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CheckBox nightCheckBox;
    @NonNull
    public final RelativeLayout nightLayout;
    @NonNull
    public final TextView titleText;

    /**
     * Holds the fragment for the binding; being protected, subclasses can read and assign it.
     */
    protected PGMPushDisagreeSelectNightDialogFragment mFragment;

    /**
     * Views are assigned in parameter order, which differs from the field declaration order, so
     * pass them by this signature.
     */
    protected PushDisagreeSelectNightBinding(Object _bindingComponent, View _root, int _localFieldCount
                                             , TextView titleText
                                             , CheckBox nightCheckBox
                                             , RelativeLayout nightLayout
                                             , LinearLayout contentLayout
                                             , ImageButton closeButton
                                            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.nightCheckBox = nightCheckBox;
        this.nightLayout = nightLayout;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
    }
    /**
     * Null is allowed; what setting it does is defined by the concrete binding.
     */
    public abstract void setFragment(@Nullable PGMPushDisagreeSelectNightDialogFragment fragment);

    @NonNull
    public static PushDisagreeSelectNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so both three-argument paths share one
        // implementation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PushDisagreeSelectNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params, and the caller still has
        // to add the view to a parent.
        return (PushDisagreeSelectNightBinding)ViewDataBinding.<PushDisagreeSelectNightBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_pgm_push_disagree_select_night, root, attachToRoot, component);
    }

    @NonNull
    public static PushDisagreeSelectNightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static PushDisagreeSelectNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so no parent layout params are applied.
        return (PushDisagreeSelectNightBinding)ViewDataBinding.<PushDisagreeSelectNightBinding>inflateInternal(inflater, AppResources.layout.dialog_fragment_pgm_push_disagree_select_night, null, false, component);
    }
}
