/*
 * Abstract data-binding holder for the view_styling_module_swipe_type_a_row layout, exposing badge
 * and thumbnail images, a RelativeLayout, a NestedScrollableWrapper, a MeasureRecyclerView and a
 * CommonVideoView, plus a protected slot for the row view object. A concrete subclass supplies the
 * views and implements setRowView. Instances are made only by the inflate overloads, which call
 * ViewDataBinding.inflateInternal with the layout id and cast the result. The overloads lacking a
 * component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.cjmall.module.rowview.styling.StylingModuleSwipeTypeARowView;
import com.velbenor.common.player.view.CommonVideoView;
import com.velbenor.common.view.MeasureRecyclerView;

public abstract class StylingModuleSwipeTypeARowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final CommonVideoView videoView;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final NestedScrollableWrapper scrollWrapper;
    @NonNull
    public final MeasureRecyclerView recyclerView;
    /**
     * Nothing in this class assigns or reads this field.
     */
    protected StylingModuleSwipeTypeARowView mRowView;

    /**
     * The two ImageViews come first, badge then thumbnail, and swapping them still compiles, so
     * the order here is what binds each. The video view arrives last even though it is the third
     * field.
     */
    protected StylingModuleSwipeTypeARowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView badgeImage, ImageView thumbnailImage, RelativeLayout contentLayout,
                                                NestedScrollableWrapper scrollWrapper, MeasureRecyclerView recyclerView, CommonVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.videoView = videoView;
        this.thumbnailImage = thumbnailImage;
        this.scrollWrapper = scrollWrapper;
        this.recyclerView = recyclerView;
    }

    /**
     * Accepts null per its annotation; what happens to the row view is decided by the implementing
     * subclass.
     */
    public abstract void setRowView(@Nullable StylingModuleSwipeTypeARowView rowView);

    @NonNull
    public static StylingModuleSwipeTypeARowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StylingModuleSwipeTypeARowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StylingModuleSwipeTypeARowBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_styling_module_swipe_type_a_row, root, attachToRoot, component);
    }

    @NonNull
    public static StylingModuleSwipeTypeARowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StylingModuleSwipeTypeARowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent, so the row is returned detached and its layout params are not
        // resolved against any container.
        return (StylingModuleSwipeTypeARowBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_styling_module_swipe_type_a_row, (ViewGroup) null, false, component);
    }
}
