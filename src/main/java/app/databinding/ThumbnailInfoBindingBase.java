package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ThumbnailInfoBindingBase extends TvRepProductBinding {
    @NonNull
    public final android.view.View bottomBlank28dp;

    @NonNull
    public final android.widget.TextView easterEggNum;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType03 itemInfo;

    @NonNull
    public final com.velbenor.cjmall.common.view.ThumbnailBroadcastInfoView thumbnailBroadcastInfoView;

    @NonNull
    public final android.widget.TextView title;

    protected ThumbnailInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bottomBlank28dp,
            android.widget.TextView easterEggNum,
            com.velbenor.cjmall.module.view.CommonItemInfoType03 itemInfo,
            com.velbenor.cjmall.common.view.ThumbnailBroadcastInfoView thumbnailBroadcastInfoView,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount, _root, title, itemInfo, thumbnailBroadcastInfoView, easterEggNum, bottomBlank28dp);
        this.bottomBlank28dp = bottomBlank28dp;
        this.easterEggNum = easterEggNum;
        this.itemInfo = itemInfo;
        this.thumbnailBroadcastInfoView = thumbnailBroadcastInfoView;
        this.title = title;
    }

    @NonNull
    public static ThumbnailInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_tv_rep_product, root, attachToRoot);
    }

    @NonNull
    public static ThumbnailInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_tv_rep_product, null, false);
    }

    public static ThumbnailInfoBindingBase bind(@NonNull View view) {
        return (ThumbnailInfoBindingBase) bind(null, view, R.layout.module_tv_rep_product);
    }
}
