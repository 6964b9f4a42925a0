package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class HotSearchesAllBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView productImage1;

    @NonNull
    public final android.widget.ImageView productImage1Dimmed;

    @NonNull
    public final android.widget.ImageView productImage2;

    @NonNull
    public final android.widget.ImageView productImage2Dimmed;

    @NonNull
    public final android.widget.ImageView productImage3;

    @NonNull
    public final android.widget.ImageView productImage3Dimmed;

    @NonNull
    public final android.widget.ImageView productImage4;

    @NonNull
    public final android.widget.ImageView productImage4Dimmed;

    @NonNull
    public final android.widget.ImageView productImage5;

    @NonNull
    public final android.widget.ImageView productImage5Dimmed;

    @NonNull
    public final android.widget.ImageView productImage6;

    @NonNull
    public final android.widget.ImageView productImage6Dimmed;

    @NonNull
    public final android.widget.LinearLayout priceLayout1;

    @NonNull
    public final android.widget.LinearLayout priceLayout2;

    @NonNull
    public final android.widget.LinearLayout priceLayout3;

    @NonNull
    public final android.widget.LinearLayout priceLayout4;

    @NonNull
    public final android.widget.LinearLayout priceLayout5;

    @NonNull
    public final android.widget.LinearLayout priceLayout6;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.RelativeLayout itemLayout1;

    @NonNull
    public final android.widget.RelativeLayout itemLayout2;

    @NonNull
    public final android.widget.RelativeLayout itemLayout3;

    @NonNull
    public final android.widget.RelativeLayout itemLayout4;

    @NonNull
    public final android.widget.RelativeLayout itemLayout5;

    @NonNull
    public final android.widget.RelativeLayout itemLayout6;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemsLayout;

    @NonNull
    public final android.widget.TextView keywordText;

    @NonNull
    public final android.view.View lastRow;

    @NonNull
    public final android.widget.LinearLayout moreKeyword;

    @NonNull
    public final android.widget.TextView moreKeywordText;

    @NonNull
    public final android.widget.TextView rankText;

    @NonNull
    public final android.widget.TextView productBrand1;

    @NonNull
    public final android.widget.TextView productBrand2;

    @NonNull
    public final android.widget.TextView productBrand3;

    @NonNull
    public final android.widget.TextView productBrand4;

    @NonNull
    public final android.widget.TextView productBrand5;

    @NonNull
    public final android.widget.TextView productBrand6;

    @NonNull
    public final android.widget.LinearLayout moreButtonLayout;

    @NonNull
    public final android.view.View showMoreView;

    protected com.velbenor.cjmall.module.view.HotSearchesAllRowView rowView;

    protected HotSearchesAllBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView productImage1,
            android.widget.ImageView productImage1Dimmed,
            android.widget.ImageView productImage2,
            android.widget.ImageView productImage2Dimmed,
            android.widget.ImageView productImage3,
            android.widget.ImageView productImage3Dimmed,
            android.widget.ImageView productImage4,
            android.widget.ImageView productImage4Dimmed,
            android.widget.ImageView productImage5,
            android.widget.ImageView productImage5Dimmed,
            android.widget.ImageView productImage6,
            android.widget.ImageView productImage6Dimmed,
            android.widget.LinearLayout priceLayout1,
            android.widget.LinearLayout priceLayout2,
            android.widget.LinearLayout priceLayout3,
            android.widget.LinearLayout priceLayout4,
            android.widget.LinearLayout priceLayout5,
            android.widget.LinearLayout priceLayout6,
            android.widget.LinearLayout rootLayout,
            android.widget.RelativeLayout itemLayout1,
            android.widget.RelativeLayout itemLayout2,
            android.widget.RelativeLayout itemLayout3,
            android.widget.RelativeLayout itemLayout4,
            android.widget.RelativeLayout itemLayout5,
            android.widget.RelativeLayout itemLayout6,
            androidx.constraintlayout.widget.ConstraintLayout itemsLayout,
            android.widget.TextView keywordText,
            android.view.View lastRow,
            android.widget.LinearLayout moreKeyword,
            android.widget.TextView moreKeywordText,
            android.widget.TextView rankText,
            android.widget.TextView productBrand1,
            android.widget.TextView productBrand2,
            android.widget.TextView productBrand3,
            android.widget.TextView productBrand4,
            android.widget.TextView productBrand5,
            android.widget.TextView productBrand6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage1 = productImage1;
        this.productImage1Dimmed = productImage1Dimmed;
        this.productImage2 = productImage2;
        this.productImage2Dimmed = productImage2Dimmed;
        this.productImage3 = productImage3;
        this.productImage3Dimmed = productImage3Dimmed;
        this.productImage4 = productImage4;
        this.productImage4Dimmed = productImage4Dimmed;
        this.productImage5 = productImage5;
        this.productImage5Dimmed = productImage5Dimmed;
        this.productImage6 = productImage6;
        this.productImage6Dimmed = productImage6Dimmed;
        this.priceLayout1 = priceLayout1;
        this.priceLayout2 = priceLayout2;
        this.priceLayout3 = priceLayout3;
        this.priceLayout4 = priceLayout4;
        this.priceLayout5 = priceLayout5;
        this.priceLayout6 = priceLayout6;
        this.rootLayout = rootLayout;
        this.itemLayout1 = itemLayout1;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.itemLayout4 = itemLayout4;
        this.itemLayout5 = itemLayout5;
        this.itemLayout6 = itemLayout6;
        this.itemsLayout = itemsLayout;
        this.keywordText = keywordText;
        this.lastRow = lastRow;
        this.moreKeyword = moreKeyword;
        this.moreKeywordText = moreKeywordText;
        this.rankText = rankText;
        this.productBrand1 = productBrand1;
        this.productBrand2 = productBrand2;
        this.productBrand3 = productBrand3;
        this.productBrand4 = productBrand4;
        this.productBrand5 = productBrand5;
        this.productBrand6 = productBrand6;
        this.moreButtonLayout = moreKeyword;
        this.showMoreView = lastRow;
    }

    public abstract void setView(@Nullable com.velbenor.cjmall.module.view.HotSearchesAllRowView view);

    @Nullable
    public com.velbenor.cjmall.module.view.HotSearchesAllRowView getView() {
        return rowView;
    }

    @NonNull
    public static HotSearchesAllBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_hot_searches_all_row, root, attachToRoot);
    }

    @NonNull
    public static HotSearchesAllBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_hot_searches_all_row, null, false);
    }

    public static HotSearchesAllBindingBase bind(@NonNull View view) {
        return (HotSearchesAllBindingBase) bind(null, view, R.layout.module_hot_searches_all_row);
    }
}
