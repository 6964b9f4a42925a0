/*
 * Abstract binding for the today-pick image content layout, holding a content info view and an
 * image view that are assigned once in the constructor. It declares no variables. The static
 * inflate overloads all end in ViewDataBinding.inflateInternal with
 * view_purple_dot_today_pick_image_content, and the non-deprecated pair passes DataBindingUtil's
 * default component in place of an explicit one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.PPDTodayPickContentInfoView;

public abstract class PurpleDotTodayPickImageContentBinding extends ViewDataBinding {

    public final PPDTodayPickContentInfoView contentInfoView;
    public final ImageView imageView;

    /**
     * Subclasses pass the two views in this order: the info view first, then the image view.
     */
    protected PurpleDotTodayPickImageContentBinding(Object bindingComponent, View root, int localFieldCount
        , PPDTodayPickContentInfoView contentInfoView
        , ImageView imageView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentInfoView = contentInfoView;
        this.imageView = imageView;
    }

    
    
    @NonNull
    public static PurpleDotTodayPickImageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged; if attachToRoot is true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PurpleDotTodayPickImageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PurpleDotTodayPickImageContentBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_today_pick_image_content, root, attachToRoot, component);
    }

    
    
    @NonNull
    public static PurpleDotTodayPickImageContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, supplying the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static PurpleDotTodayPickImageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller must add the root view to a container itself if
        // it is to be shown.
        return ViewDataBinding.<PurpleDotTodayPickImageContentBinding>inflateInternal(inflater, AppResources.layout.view_purple_dot_today_pick_image_content, null, false, component);
    }

}
