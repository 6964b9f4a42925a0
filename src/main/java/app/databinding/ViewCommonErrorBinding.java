/*
 * Abstract binding for the view_common_error layout. It exposes the error image, message text,
 * retry text, refresh control and the layouts holding them as final fields. Callers get an
 * instance through a static inflate overload, each of which ends in
 * ViewDataBinding.inflateInternal with that layout id. Because the class declares no bound
 * variables, callers then update the views directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewCommonErrorBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final TextView retryText;
    /**
     * Typed as plain View. It can take a click listener, but it must be cast for anything specific
     * to a layout class.
     */
    @NonNull
    public final View btnRefresh;

    /**
     * btnRefresh comes first in the parameter list, ahead of the other views. A subclass must keep
     * this order, because the same-typed pairs would compile even if swapped.
     */
    protected ViewCommonErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View btnRefresh, LinearLayout errorLayout, LinearLayout contentLayout, TextView messageText, ConstraintLayout rootLayout, ImageView errorImage, TextView retryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.errorLayout = errorLayout;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.rootLayout = rootLayout;
        this.errorImage = errorImage;
        this.retryText = retryText;
    }

    @NonNull
    public static ViewCommonErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCommonErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewCommonErrorBinding>inflateInternal(inflater, R.layout.view_common_error, root, attachToRoot, component);
    }
    @NonNull
    public static ViewCommonErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewCommonErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with a null parent and no attach.
        return ViewDataBinding.<ViewCommonErrorBinding>inflateInternal(inflater, R.layout.view_common_error, null, false, component);
    }
}
