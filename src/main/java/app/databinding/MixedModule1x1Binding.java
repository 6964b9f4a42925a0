package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MixedModule1x1Binding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final com.velbenor.cjmall.module.view.vod.MixedVodInfoLayout vodInfoLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view0;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;

    @NonNull
    public final com.velbenor.common.player.view.CommonVideoView videoView;

    protected com.velbenor.cjmall.module.view.vod.Mixed1x1Module mModule;

    protected MixedModule1x1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            com.velbenor.cjmall.module.view.vod.MixedVodInfoLayout vodInfoLayout,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.view.View divider,
            androidx.constraintlayout.widget.ConstraintLayout view0,
            androidx.recyclerview.widget.RecyclerView itemList,
            com.velbenor.common.player.view.CommonVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.vodInfoLayout = vodInfoLayout;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.view0 = view0;
        this.itemList = itemList;
        this.videoView = videoView;
    }

    public abstract void setModule(@Nullable com.velbenor.cjmall.module.view.vod.Mixed1x1Module module);

    @Nullable
    public com.velbenor.cjmall.module.view.vod.Mixed1x1Module getModule() {
        return mModule;
    }

    @NonNull
    public static MixedModule1x1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mixed_1x1, root, attachToRoot);
    }

    @NonNull
    public static MixedModule1x1Binding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mixed_1x1, null, false);
    }

    public static MixedModule1x1Binding bind(@NonNull View view) {
        return (MixedModule1x1Binding) bind(null, view, R.layout.module_mixed_1x1);
    }
}
