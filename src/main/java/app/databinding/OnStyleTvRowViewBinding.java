/*
 * Holds direct references to the views of the module_onstyle_tv_row_view layout and to the row
 * view variable bound to it, and creates instances through the inflate overloads. Subclasses
 * supply the constructor arguments and implement setTvRowView, while getTvRowView reads the
 * protected field. Three fields are second names for views already stored in other fields, so
 * anything done through one name shows through the other.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView;
import com.velbenor.cjmall.module.rowview.live.OnStyleTvRowView;
import com.velbenor.cjmall.module.view.CommonItemInfoType04;
import com.velbenor.cjmall.module.view.live.OnStyleLiveInfoView;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class OnStyleTvRowViewBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final ConstraintLayout secondaryLayout;

    public final FrameLayout frameLayout;

    public final CommonItemInfoType04 itemInfoView;

    public final LinearLayout linearLayout;

    public final CustomRecyclerView recyclerView;

    public final TextView titleText;

    public final CardView cardView;

    public final OnStyleLiveInfoView liveInfoView;

    /**
     * videoView and viewVideo come from two separate constructor arguments and are not aliased to
     * each other.
     */
    public final CommonInfiniteVideoView videoView;
    public final CommonInfiniteVideoView viewVideo;
    /**
     * layoutRoot, contentsLayout and viewVideoInfo are not separate views. The constructor sets
     * them to the same objects as secondaryLayout, linearLayout and liveInfoView.
     */
    public final ConstraintLayout layoutRoot;
    public final LinearLayout contentsLayout;
    public final OnStyleLiveInfoView viewVideoInfo;

    /**
     * Returned by getTvRowView. Nothing in this class writes it, so it stays null unless a
     * subclass stores a value.
     */
    protected OnStyleTvRowView mTvRowView;

    /**
     * The parameter order differs from the field declaration order, and callers must follow this
     * signature. Several parameters share a type, so a swap would still compile.
     */
    protected OnStyleTvRowViewBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            CommonInfiniteVideoView viewVideo,
            ConstraintLayout rootLayout,
            ImageView imageView,
            ConstraintLayout secondaryLayout,
            FrameLayout frameLayout,
            CommonItemInfoType04 itemInfoView,
            LinearLayout linearLayout,
            CustomRecyclerView recyclerView,
            TextView titleText,
            CardView cardView,
            OnStyleLiveInfoView liveInfoView,
            CommonInfiniteVideoView videoView
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewVideo = viewVideo;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.secondaryLayout = secondaryLayout;
        this.frameLayout = frameLayout;
        this.itemInfoView = itemInfoView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.cardView = cardView;
        this.liveInfoView = liveInfoView;
        this.videoView = videoView;
        // These three assignments reuse the objects stored just above rather than separate views.
        this.layoutRoot = secondaryLayout;
        this.contentsLayout = linearLayout;
        this.viewVideoInfo = liveInfoView;
    }

    public abstract void setTvRowView(OnStyleTvRowView tvRowView);
    @Nullable
    public OnStyleTvRowView getTvRowView() {
        return mTvRowView;
    }

    @NonNull
    public static OnStyleTvRowViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so callers who need none can avoid the deprecated
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnStyleTvRowViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Inflates the layout under root. When attachToRoot is true the new view is added to root;
        // otherwise root only supplies layout params. The result is cast to this type, so the
        // layout must map to a subclass of it.
        return ViewDataBinding.<OnStyleTvRowViewBinding>inflateInternal(inflater, AppResources.layout.module_onstyle_tv_row_view, root, attachToRoot, component);
    }

    @NonNull
    public static OnStyleTvRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OnStyleTvRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params are not applied until the
        // view is added to a parent.
        return ViewDataBinding.<OnStyleTvRowViewBinding>inflateInternal(inflater, AppResources.layout.module_onstyle_tv_row_view, null, false, component);
    }
}
