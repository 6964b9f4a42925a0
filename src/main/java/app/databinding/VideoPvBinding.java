/*
 * Abstract data-binding holder for the view_video_pv layout, exposing a ConstraintLayout item
 * container, an ImageView and a title TextView. The inflate overloads are its only factories.
 * Those without a component argument look up DataBindingUtil's default component and delegate to
 * the deprecated forms, which inflate through ViewDataBinding.inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class VideoPvBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments come as layout, title, image, unlike the field order; because the three types
     * differ, a wrong order fails to compile.
     */
    protected VideoPvBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout itemLayout, TextView titleText, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @NonNull
    public static VideoPvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoPvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding mapper returning this type for view_video_pv.
        return (VideoPvBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_video_pv, root, attachToRoot, component);
    }

    @NonNull
    public static VideoPvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoPvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (VideoPvBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_video_pv, (ViewGroup) null, false, component);
    }
}
