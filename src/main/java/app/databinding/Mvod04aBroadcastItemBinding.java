/*
 * Holds the views of a broadcast item in a video module: a thumbnail, a video view, a flag and
 * remaining-time view, and a title and product info view. These sit in top and bottom layouts
 * inside a rounded container. Subclasses hand the views to the protected constructor, and the
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal with the
 * default binding component or a given one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.flag.MVOD04AFlagAndRemainTimeView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.info.MVOD04ASpecialItemTitleAndProductInfoView;
import com.velbenor.cjmall.media.common.CommonMediaVideoView;

public abstract class Mvod04aBroadcastItemBinding extends ViewDataBinding {

    public final ImageView thumbImage;

    public final MVOD04AFlagAndRemainTimeView flagView;

    /**
     * topLayout and bottomLayout share a type, so their constructor arguments can be swapped
     * without a compile error.
     */
    public final ConstraintLayout topLayout;

    public final ConstraintLayout bottomLayout;

    public final RadiusConstraintLayout container;

    public final CommonMediaVideoView videoView;

    public final MVOD04ASpecialItemTitleAndProductInfoView infoView;

    /**
     * Arguments follow the field declaration order one to one, which keeps each view under its own
     * name.
     */
    protected Mvod04aBroadcastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView thumbImage, MVOD04AFlagAndRemainTimeView flagView,
            ConstraintLayout topLayout, ConstraintLayout bottomLayout,
            RadiusConstraintLayout container, CommonMediaVideoView videoView,
            MVOD04ASpecialItemTitleAndProductInfoView infoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbImage = thumbImage;
        this.flagView = flagView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.container = container;
        this.videoView = videoView;
        this.infoView = infoView;
    }

    @NonNull
    public static Mvod04aBroadcastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil.getDefaultComponent(), so every
        // rooted inflation goes through the same path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Mvod04aBroadcastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<Mvod04aBroadcastItemBinding>inflateInternal(inflater, AppResources.layout.view_mvod04a_broadcast_item, root, attachToRoot, component);
    }

    @NonNull
    public static Mvod04aBroadcastItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Mvod04aBroadcastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root view is returned detached and without layout
        // parameters from a container.
        return ViewDataBinding.<Mvod04aBroadcastItemBinding>inflateInternal(inflater, AppResources.layout.view_mvod04a_broadcast_item, null, false, component);
    }
}
