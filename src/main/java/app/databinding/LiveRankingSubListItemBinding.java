package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveRankingSubListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType02 itemInfo;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemImage mainImage;

    protected LiveRankingSubListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.view.CommonItemInfoType02 itemInfo,
            com.velbenor.cjmall.module.view.CommonItemImage mainImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemInfo = itemInfo;
        this.mainImage = mainImage;
    }

    @NonNull
    public static LiveRankingSubListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_ranking_sub_list_item, root, attachToRoot);
    }

    @NonNull
    public static LiveRankingSubListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_ranking_sub_list_item, null, false);
    }

    public static LiveRankingSubListItemBinding bind(@NonNull View view) {
        return (LiveRankingSubListItemBinding) bind(null, view, R.layout.live_ranking_sub_list_item);
    }
}
