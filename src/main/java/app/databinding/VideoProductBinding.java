/*
 * Declares a binding for a video product layout. It exposes view references, including a nested
 * binding for an included layout, and offers factories that either inflate the layout or attach a
 * binding to a view that is already inflated. inflate creates the views from the layout resource,
 * while bind maps an existing view tree of that same layout. Both use the default component when
 * none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class VideoProductBinding extends ViewDataBinding {

    public final com.velbenor.cjmall.deal.common.best.view.DMDLBestDealTimerTagView timerTagView;
    /**
     * A nested binding rather than a view, so the included layout's own views are reached through
     * it.
     */
    public final EasterEggBinding easterEggBinding;
    public final com.velbenor.cjmall.module.view.CommonItemInfoType04 itemInfoView;
    public final com.velbenor.common.player.view.CommonVideoView videoView;
    public final android.widget.RelativeLayout rootLayout;
    /**
     * itemVideo and videoView have the same type but come from separate arguments, so each holds
     * whatever view the subclass passes in its position.
     */
    public final com.velbenor.common.player.view.CommonVideoView itemVideo;
    /**
     * itemVideo comes first among the views, ahead of the order the fields are declared in. A
     * subclass must pass views in this parameter order.
     */
    protected VideoProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velbenor.common.player.view.CommonVideoView itemVideo
        , com.velbenor.cjmall.deal.common.best.view.DMDLBestDealTimerTagView timerTagView, EasterEggBinding easterEggBinding, com.velbenor.cjmall.module.view.CommonItemInfoType04 itemInfoView, com.velbenor.common.player.view.CommonVideoView videoView, android.widget.RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemVideo = itemVideo;
        this.timerTagView = timerTagView;
        this.easterEggBinding = easterEggBinding;
        this.itemInfoView = itemInfoView;
        this.videoView = videoView;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static VideoProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VideoProductBinding)ViewDataBinding.<VideoProductBinding>inflateInternal(inflater, AppResources.layout.module_dmdl03_video_product, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VideoProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (VideoProductBinding)ViewDataBinding.<VideoProductBinding>inflateInternal(inflater, AppResources.layout.module_dmdl03_video_product, null, false, bindingComponent);
    }
    public static VideoProductBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VideoProductBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited static ViewDataBinding.bind with this layout's id, so view must come
        // from that same layout resource. The cast narrows the result to this type.
        return (VideoProductBinding)bind(bindingComponent, view, AppResources.layout.module_dmdl03_video_product);
    }
}
