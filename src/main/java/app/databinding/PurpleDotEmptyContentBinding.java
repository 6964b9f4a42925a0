/*
 * Holds the single title text view of the purple_dot_component_empty_content layout and offers
 * inflate overloads that build the binding. The overloads without a component argument fetch the
 * default component and delegate to the deprecated ones, which do the inflation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class PurpleDotEmptyContentBinding extends ViewDataBinding {

    public final TextView titleText;

    protected PurpleDotEmptyContentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned only here. Because the field is final, the view reference cannot be replaced
        // later.
        this.titleText = titleText;
    }

    @NonNull
    public static PurpleDotEmptyContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PurpleDotEmptyContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // When attachToRoot is false, root only supplies layout params. When it is true, the
        // inflated view is also added to root.
        return ViewDataBinding.<PurpleDotEmptyContentBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_empty_content, root, attachToRoot, component);
    }

    @NonNull
    public static PurpleDotEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PurpleDotEmptyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout's root view gets no layout params until it is added
        // somewhere.
        return ViewDataBinding.<PurpleDotEmptyContentBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_empty_content, null, false, component);
    }
}
