/*
 * Exposes the views of one video page item as final fields: a title, a list, a video view, a
 * thumbnail, a divider and the layout containers. A subclass fills them through the protected
 * constructor. The static inflate methods inflate view_mvod04a_page_item and return the binding
 * through inflateInternal, and the overloads without a component use DataBindingUtil's default
 * one.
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

import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.KBFListView;
import com.velbenor.cjmall.media.common.CommonMediaVideoView;

public abstract class MvodPageItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final KBFListView kbfList;
    @NonNull
    public final ConstraintLayout pageRoot;
    @NonNull
    public final RadiusConstraintLayout radiusLayout;
    /**
     * thumnail is typed as a plain View, so callers must cast it to reach any method beyond
     * View's.
     */
    @NonNull
    public final View thumnail;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CommonMediaVideoView videoView;
    @NonNull
    public final View dividerView;

    /**
     * The eight views are passed by position, in an order unlike the field order. dividerView and
     * thumnail are both View, and contentLayout and pageRoot are both ConstraintLayout, so
     * swapping either pair still compiles but binds the wrong view.
     */
    protected MvodPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerView
        , ConstraintLayout contentLayout
        , KBFListView kbfList
        , ConstraintLayout pageRoot
        , RadiusConstraintLayout radiusLayout
        , TextView titleText
        , View thumnail
        , CommonMediaVideoView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.kbfList = kbfList;
        this.pageRoot = pageRoot;
        this.radiusLayout = radiusLayout;
        this.thumnail = thumnail;
        this.titleText = titleText;
        this.videoView = videoView;
    }

    @NonNull
    public static MvodPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MvodPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MvodPageItemBinding>inflateInternal(inflater, com.velbenor.R.layout.view_mvod04a_page_item, root, attachToRoot, component);
    }

    @NonNull
    public static MvodPageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, which the caller must attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MvodPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MvodPageItemBinding>inflateInternal(inflater, com.velbenor.R.layout.view_mvod04a_page_item, null, false, component);
    }
}
