/*
 * Gives typed access to the views of the full-page indicator layout and inflates that layout
 * through the data binding library. Subclasses pass the views they find into the protected
 * constructor, which stores them in final fields. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, using the default binding
 * component unless the caller supplies one.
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

import com.velbenor.AppResources;

public abstract class FullPageIndicatorBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final View view;

    public final TextView titleText;

    public final LinearLayout linearLayout;

    public final ConstraintLayout constraintLayout;

    public final TextView subtitleText;

    /**
     * Views arrive in field declaration order: image, plain view, title, linear layout, constraint
     * layout, subtitle. Title and subtitle are both TextView, so swapping those two arguments
     * still compiles and stores each view under the other's name.
     */
    protected FullPageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, View view, TextView titleText, LinearLayout linearLayout,
            ConstraintLayout constraintLayout, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.view = view;
        this.titleText = titleText;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static FullPageIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false lets the inflater take layout parameters from
        // the parent without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FullPageIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FullPageIndicatorBinding>inflateInternal(inflater, AppResources.layout.view_full_page_indicator, root, attachToRoot, component);
    }

    @NonNull
    public static FullPageIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FullPageIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FullPageIndicatorBinding>inflateInternal(inflater, AppResources.layout.view_full_page_indicator, null, false, component);
    }
}
