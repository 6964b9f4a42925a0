/*
 * Holds the title and subtitle text views of the view_dmdl_title layout. It has no binding
 * variable, and its inflate overloads create the concrete binding from the layout resource.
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

public abstract class ViewDmdlTitleBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Both arguments are TextView, so swapping them compiles but exchanges which view each field
     * refers to.
     */
    protected ViewDmdlTitleBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView titleText,
            TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ViewDmdlTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDmdlTitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // The inflated view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ViewDmdlTitleBinding>inflateInternal(inflater, AppResources.layout.view_dmdl_title, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDmdlTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewDmdlTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attachment.
        return ViewDataBinding.<ViewDmdlTitleBinding>inflateInternal(inflater, AppResources.layout.view_dmdl_title, null, false, component);
    }
}
