package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class Mvod04aCommercialItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout radiusLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.info.MVOD04ASpecialItemTitleAndProductInfoView titleProductInfoView;

    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.pv.VideoPvView videoPvView;

    @NonNull
    public final com.velbenor.cjmall.media.common.CommonMediaVideoView videoView;

    protected Mvod04aCommercialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout radiusLayout,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.info.MVOD04ASpecialItemTitleAndProductInfoView titleProductInfoView,
            com.velbenor.cjmall.main.component.module.component.pv.VideoPvView videoPvView,
            com.velbenor.cjmall.media.common.CommonMediaVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.radiusLayout = radiusLayout;
        this.rootLayout = rootLayout;
        this.titleProductInfoView = titleProductInfoView;
        this.videoPvView = videoPvView;
        this.videoView = videoView;
    }

    @NonNull
    public static Mvod04aCommercialItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mvod04a_commercial_item, root, attachToRoot);
    }

    @NonNull
    public static Mvod04aCommercialItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mvod04a_commercial_item, null, false);
    }

    public static Mvod04aCommercialItemBinding bind(@NonNull View view) {
        return (Mvod04aCommercialItemBinding) bind(null, view, R.layout.view_mvod04a_commercial_item);
    }
}
