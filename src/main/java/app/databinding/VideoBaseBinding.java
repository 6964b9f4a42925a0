package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class VideoBaseBinding extends Mvod04aCommercialItemBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutItemClick;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view0;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout contentLayout;

    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.pv.VideoPvView videoPv;

    @NonNull
    public final com.velbenor.cjmall.media.common.CommonMediaVideoView videoView;

    @NonNull
    public final com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.info.MVOD04ASpecialItemTitleAndProductInfoView viewSpecialTitleAndProduct;

    protected VideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout layoutItemClick,
            androidx.constraintlayout.widget.ConstraintLayout view0,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout contentLayout,
            com.velbenor.cjmall.main.component.module.component.pv.VideoPvView videoPv,
            com.velbenor.cjmall.media.common.CommonMediaVideoView videoView,
            com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.info.MVOD04ASpecialItemTitleAndProductInfoView viewSpecialTitleAndProduct) {
        super(_bindingComponent, _root, _localFieldCount, layoutItemClick, contentLayout, view0, viewSpecialTitleAndProduct, videoPv, videoView);
        this.layoutItemClick = layoutItemClick;
        this.view0 = view0;
        this.contentLayout = contentLayout;
        this.videoPv = videoPv;
        this.videoView = videoView;
        this.viewSpecialTitleAndProduct = viewSpecialTitleAndProduct;
    }

    @NonNull
    public static VideoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mvod04a_commercial_item, root, attachToRoot);
    }

    @NonNull
    public static VideoBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mvod04a_commercial_item, null, false);
    }

    public static VideoBaseBinding bind(@NonNull View view) {
        return (VideoBaseBinding) bind(null, view, R.layout.view_mvod04a_commercial_item);
    }
}
