package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class RankingRecentProductRowBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemImage productImage;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType02 productInfo;

    @NonNull
    public final android.widget.LinearLayout rowLayout;

    protected com.velbenor.cjmall.module.rowview.ranking.RankingProductRowView mRankingProductRowView;

    protected RankingRecentProductRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.view.CommonItemImage productImage,
            com.velbenor.cjmall.module.view.CommonItemInfoType02 productInfo,
            android.widget.LinearLayout rowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.productInfo = productInfo;
        this.rowLayout = rowLayout;
    }

    public abstract void setRankingProductRowView(@Nullable com.velbenor.cjmall.module.rowview.ranking.RankingProductRowView rankingProductRowView);

    @Nullable
    public com.velbenor.cjmall.module.rowview.ranking.RankingProductRowView getRankingProductRowView() {
        return mRankingProductRowView;
    }

    @NonNull
    public static RankingRecentProductRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_ranking_recent_product_module_a_row, root, attachToRoot);
    }

    @NonNull
    public static RankingRecentProductRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_ranking_recent_product_module_a_row, null, false);
    }

    public static RankingRecentProductRowBinding bind(@NonNull View view) {
        return (RankingRecentProductRowBinding) bind(null, view, R.layout.view_ranking_recent_product_module_a_row);
    }
}
