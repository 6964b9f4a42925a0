package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowRankingProductInfoViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView counselLabel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

    @NonNull
    public final android.widget.ImageView productItemImageView;

    @NonNull
    public final android.widget.TextView productLabel;

    @NonNull
    public final android.widget.TextView productName;

    @NonNull
    public final android.widget.TextView productPrice;

    @NonNull
    public final android.widget.TextView productSalePrice;

    @NonNull
    public final android.widget.TextView productSalePriceText;

    @NonNull
    public final android.widget.TextView wonLabel;

    protected LiveShowRankingProductInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView counselLabel,
            androidx.constraintlayout.widget.ConstraintLayout infoLayout,
            androidx.constraintlayout.widget.ConstraintLayout priceLayout,
            android.widget.ImageView productItemImageView,
            android.widget.TextView productLabel,
            android.widget.TextView productName,
            android.widget.TextView productPrice,
            android.widget.TextView productSalePrice,
            android.widget.TextView productSalePriceText,
            android.widget.TextView wonLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counselLabel = counselLabel;
        this.infoLayout = infoLayout;
        this.priceLayout = priceLayout;
        this.productItemImageView = productItemImageView;
        this.productLabel = productLabel;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productSalePrice = productSalePrice;
        this.productSalePriceText = productSalePriceText;
        this.wonLabel = wonLabel;
    }

    @NonNull
    public static LiveShowRankingProductInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_ranking_product_info_view, root, attachToRoot);
    }

    @NonNull
    public static LiveShowRankingProductInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_show_ranking_product_info_view, null, false);
    }

    public static LiveShowRankingProductInfoViewBinding bind(@NonNull View view) {
        return (LiveShowRankingProductInfoViewBinding) bind(null, view, R.layout.live_show_ranking_product_info_view);
    }
}
