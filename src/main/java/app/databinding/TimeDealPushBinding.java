/*
 * Declares typed fields for five views of the layout_time_deal_push layout: title and time text, a
 * push CheckBox, a container and a close button. It also provides static factories that inflate
 * the layout into this type. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate. The deprecated ones call
 * ViewDataBinding.inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TimeDealPushBinding extends ViewDataBinding {

    /**
     * Views come already found in the inflated tree. titleText and timeText share a type, so
     * swapping those two arguments would still compile.
     */
    protected TimeDealPushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView timeText
        , CheckBox pushCheckBox
        , LinearLayout container
        , ImageButton closeButton
    ) {
        // The superclass is built first; the final fields below are assigned only in this
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
        this.pushCheckBox = pushCheckBox;
        this.container = container;
        this.closeButton = closeButton;
    }
    public final TextView titleText;
    public final TextView timeText;
    public final CheckBox pushCheckBox;
    public final LinearLayout container;
    public final ImageButton closeButton;
    @NonNull
    public static TimeDealPushBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the two-argument overload, which passes a null parent and false for attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TimeDealPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TimeDealPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the library maps layout_time_deal_push to a binding that is
        // not a subclass of this type.
        return (TimeDealPushBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.layout_time_deal_push, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TimeDealPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The returned root has no parent, so the caller must place it in a container.
        return (TimeDealPushBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.layout_time_deal_push, null, false, bindingComponent);
    }
}
