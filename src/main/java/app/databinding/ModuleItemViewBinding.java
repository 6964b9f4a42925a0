/*
 * Gives typed access to the module_dm0077a_item_view layout: a root and a content
 * ConstraintLayout, a RadiusConstraintLayout, a title and a video view. The constructor only
 * stores the views handed to it. The inflate overloads load the layout through inflateInternal and
 * cast the result. The overloads without a component supply the default data binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.media.common.CommonMediaVideoView;

public abstract class ModuleItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RadiusConstraintLayout radiusLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CommonMediaVideoView videoView;

    /**
     * contentLayout and rootLayout share a type and come first and second, so swapping them
     * compiles but binds the wrong views.
     */
    protected ModuleItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout
        , ConstraintLayout rootLayout
        , RadiusConstraintLayout radiusLayout
        , TextView titleText
        , CommonMediaVideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.radiusLayout = radiusLayout;
        this.titleText = titleText;
        this.videoView = videoView;
    }

    @NonNull
    public static ModuleItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root is added to the given parent; with false the parent
        // is used only for LayoutParams.
        return (ModuleItemViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_dm0077a_item_view, root, attachToRoot, component);
    }
    @NonNull
    public static ModuleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ModuleItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root stays detached, and its layout attributes produce no
        // LayoutParams.
        return (ModuleItemViewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_dm0077a_item_view, null, false, component);
    }

}
