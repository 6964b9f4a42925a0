/*
 * Exposes typed fields for a row layout made of a root ConstraintLayout and a text, and inflates
 * that layout. A concrete binding supplies both views through the protected constructor. The four
 * inflate overloads all end in inflateInternal with the same layout resource, using the default
 * component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ViewScheduleFilterRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView filterText;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * rootLayout comes before filterText; both fields are final and set once here.
     */
    protected ViewScheduleFilterRowBinding(Object _bindingComponent, View _root, int _localFieldCount
                                           , ConstraintLayout rootLayout
                                           , TextView filterText
                                          ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.filterText = filterText;
    }

    @NonNull
    public static ViewScheduleFilterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ViewScheduleFilterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is null, attachToRoot is ignored and no parent layout params are applied.
        return (ViewScheduleFilterRowBinding)ViewDataBinding.<ViewScheduleFilterRowBinding>inflateInternal(inflater, AppResources.layout.view_schedule_filter_row_view, root, attachToRoot, component);
    }

    @NonNull
    public static ViewScheduleFilterRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ViewScheduleFilterRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached root; the caller must add it to a parent before it can be shown.
        return (ViewScheduleFilterRowBinding)ViewDataBinding.<ViewScheduleFilterRowBinding>inflateInternal(inflater, AppResources.layout.view_schedule_filter_row_view, null, false, component);
    }
}
