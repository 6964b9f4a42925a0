package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class HotSearchesRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView firstItemClickView;

    @NonNull
    public final android.widget.ImageView productImage1;

    @NonNull
    public final android.widget.ImageView secondItemClickView;

    @NonNull
    public final android.widget.ImageView productImage2;

    @NonNull
    public final android.widget.ImageView thirdItemClickView;

    @NonNull
    public final android.widget.ImageView productImage3;

    @NonNull
    public final android.widget.LinearLayout priceLayout1;

    @NonNull
    public final android.widget.LinearLayout priceLayout2;

    @NonNull
    public final android.widget.LinearLayout priceLayout3;

    @NonNull
    public final android.widget.RelativeLayout itemLayout1;

    @NonNull
    public final android.widget.RelativeLayout itemLayout2;

    @NonNull
    public final android.widget.RelativeLayout itemLayout3;

    @NonNull
    public final android.widget.LinearLayout moreClickLayout;

    @NonNull
    public final android.widget.ImageView moreButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout expandedLayout;

    @NonNull
    public final android.widget.TextView keywordText;

    @NonNull
    public final android.widget.LinearLayout animationLayout;

    @NonNull
    public final android.widget.LinearLayout expandedBottomLayout;

    @NonNull
    public final android.widget.TextView selectedKeywordText;

    @NonNull
    public final android.widget.ImageView rankStatusImage;

    @NonNull
    public final android.widget.TextView rankText;

    @NonNull
    public final android.view.View selectBorderView;

    @NonNull
    public final android.widget.TextView brandText1;

    @NonNull
    public final android.widget.TextView brandText2;

    @NonNull
    public final android.widget.TextView brandText3;

    protected com.velbenor.cjmall.module.view.HotSearchesRowView rowView;

    protected HotSearchesRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView firstItemClickView,
            android.widget.ImageView productImage1,
            android.widget.ImageView secondItemClickView,
            android.widget.ImageView productImage2,
            android.widget.ImageView thirdItemClickView,
            android.widget.ImageView productImage3,
            android.widget.LinearLayout priceLayout1,
            android.widget.LinearLayout priceLayout2,
            android.widget.LinearLayout priceLayout3,
            android.widget.RelativeLayout itemLayout1,
            android.widget.RelativeLayout itemLayout2,
            android.widget.RelativeLayout itemLayout3,
            android.widget.LinearLayout moreClickLayout,
            android.widget.ImageView moreButton,
            androidx.constraintlayout.widget.ConstraintLayout expandedLayout,
            android.widget.TextView keywordText,
            android.widget.LinearLayout animationLayout,
            android.widget.LinearLayout expandedBottomLayout,
            android.widget.TextView selectedKeywordText,
            android.widget.ImageView rankStatusImage,
            android.widget.TextView rankText,
            android.view.View selectBorderView,
            android.widget.TextView brandText1,
            android.widget.TextView brandText2,
            android.widget.TextView brandText3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstItemClickView = firstItemClickView;
        this.productImage1 = productImage1;
        this.secondItemClickView = secondItemClickView;
        this.productImage2 = productImage2;
        this.thirdItemClickView = thirdItemClickView;
        this.productImage3 = productImage3;
        this.priceLayout1 = priceLayout1;
        this.priceLayout2 = priceLayout2;
        this.priceLayout3 = priceLayout3;
        this.itemLayout1 = itemLayout1;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.moreClickLayout = moreClickLayout;
        this.moreButton = moreButton;
        this.expandedLayout = expandedLayout;
        this.keywordText = keywordText;
        this.animationLayout = animationLayout;
        this.expandedBottomLayout = expandedBottomLayout;
        this.selectedKeywordText = selectedKeywordText;
        this.rankStatusImage = rankStatusImage;
        this.rankText = rankText;
        this.selectBorderView = selectBorderView;
        this.brandText1 = brandText1;
        this.brandText2 = brandText2;
        this.brandText3 = brandText3;
    }

    public abstract void setRowView(@Nullable com.velbenor.cjmall.module.view.HotSearchesRowView rowView);

    @Nullable
    public com.velbenor.cjmall.module.view.HotSearchesRowView getRowView() {
        return rowView;
    }

    @NonNull
    public static HotSearchesRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_hot_searches_row, root, attachToRoot);
    }

    @NonNull
    public static HotSearchesRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_hot_searches_row, null, false);
    }

    public static HotSearchesRowBinding bind(@NonNull View view) {
        return (HotSearchesRowBinding) bind(null, view, R.layout.module_hot_searches_row);
    }
}
