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
    public final android.widget.ImageView imvAll1ndItem;

    @NonNull
    public final android.widget.ImageView imvAll1ndItemDimmed;

    @NonNull
    public final android.widget.ImageView imvAll2ndItem;

    @NonNull
    public final android.widget.ImageView imvAll2ndItemDimmed;

    @NonNull
    public final android.widget.ImageView imvAll3ndItem;

    @NonNull
    public final android.widget.ImageView imvAll3ndItemDimmed;

    @NonNull
    public final android.widget.ImageView imvAll4ndItem;

    @NonNull
    public final android.widget.ImageView imvAll4ndItemDimmed;

    @NonNull
    public final android.widget.ImageView imvAll5ndItem;

    @NonNull
    public final android.widget.ImageView imvAll5ndItemDimmed;

    @NonNull
    public final android.widget.ImageView imvAll6ndItem;

    @NonNull
    public final android.widget.ImageView moreKeyword;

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
    public final android.widget.LinearLayout productImage1;

    @NonNull
    public final android.widget.RelativeLayout productBrand1;

    @NonNull
    public final android.widget.RelativeLayout productImage2;

    @NonNull
    public final android.widget.RelativeLayout productBrand2;

    @NonNull
    public final android.widget.RelativeLayout productImage3;

    @NonNull
    public final android.widget.RelativeLayout productBrand3;

    @NonNull
    public final android.widget.RelativeLayout productImage4;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowView;

    @NonNull
    public final android.widget.TextView keywordText;

    @NonNull
    public final android.view.View lastRow;

    @NonNull
    public final android.widget.LinearLayout moreButtonLayout;

    @NonNull
    public final android.widget.TextView moreKeywordText;

    @NonNull
    public final android.widget.TextView rankText;

    @NonNull
    public final android.widget.TextView productBrand4;

    @NonNull
    public final android.widget.TextView productImage5;

    @NonNull
    public final android.widget.TextView productBrand5;

    @NonNull
    public final android.widget.TextView productImage6;

    @NonNull
    public final android.widget.TextView productBrand6;

    @NonNull
    public final android.widget.TextView showMoreView;

    protected com.velbenor.cjmall.module.view.HotSearchesAllRowView mView;

    protected HotSearchesAllBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imvAll1ndItem,
            android.widget.ImageView imvAll1ndItemDimmed,
            android.widget.ImageView imvAll2ndItem,
            android.widget.ImageView imvAll2ndItemDimmed,
            android.widget.ImageView imvAll3ndItem,
            android.widget.ImageView imvAll3ndItemDimmed,
            android.widget.ImageView imvAll4ndItem,
            android.widget.ImageView imvAll4ndItemDimmed,
            android.widget.ImageView imvAll5ndItem,
            android.widget.ImageView imvAll5ndItemDimmed,
            android.widget.ImageView imvAll6ndItem,
            android.widget.ImageView moreKeyword,
            android.widget.LinearLayout priceLayout1,
            android.widget.LinearLayout priceLayout2,
            android.widget.LinearLayout priceLayout3,
            android.widget.LinearLayout priceLayout4,
            android.widget.LinearLayout priceLayout5,
            android.widget.LinearLayout priceLayout6,
            android.widget.LinearLayout productImage1,
            android.widget.RelativeLayout productBrand1,
            android.widget.RelativeLayout productImage2,
            android.widget.RelativeLayout productBrand2,
            android.widget.RelativeLayout productImage3,
            android.widget.RelativeLayout productBrand3,
            android.widget.RelativeLayout productImage4,
            androidx.constraintlayout.widget.ConstraintLayout rowView,
            android.widget.TextView keywordText,
            android.view.View lastRow,
            android.widget.LinearLayout moreButtonLayout,
            android.widget.TextView moreKeywordText,
            android.widget.TextView rankText,
            android.widget.TextView productBrand4,
            android.widget.TextView productImage5,
            android.widget.TextView productBrand5,
            android.widget.TextView productImage6,
            android.widget.TextView productBrand6,
            android.widget.TextView showMoreView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvAll1ndItem = imvAll1ndItem;
        this.imvAll1ndItemDimmed = imvAll1ndItemDimmed;
        this.imvAll2ndItem = imvAll2ndItem;
        this.imvAll2ndItemDimmed = imvAll2ndItemDimmed;
        this.imvAll3ndItem = imvAll3ndItem;
        this.imvAll3ndItemDimmed = imvAll3ndItemDimmed;
        this.imvAll4ndItem = imvAll4ndItem;
        this.imvAll4ndItemDimmed = imvAll4ndItemDimmed;
        this.imvAll5ndItem = imvAll5ndItem;
        this.imvAll5ndItemDimmed = imvAll5ndItemDimmed;
        this.imvAll6ndItem = imvAll6ndItem;
        this.moreKeyword = moreKeyword;
        this.priceLayout1 = priceLayout1;
        this.priceLayout2 = priceLayout2;
        this.priceLayout3 = priceLayout3;
        this.priceLayout4 = priceLayout4;
        this.priceLayout5 = priceLayout5;
        this.priceLayout6 = priceLayout6;
        this.productImage1 = productImage1;
        this.productBrand1 = productBrand1;
        this.productImage2 = productImage2;
        this.productBrand2 = productBrand2;
        this.productImage3 = productImage3;
        this.productBrand3 = productBrand3;
        this.productImage4 = productImage4;
        this.rowView = rowView;
        this.keywordText = keywordText;
        this.lastRow = lastRow;
        this.moreButtonLayout = moreButtonLayout;
        this.moreKeywordText = moreKeywordText;
        this.rankText = rankText;
        this.productBrand4 = productBrand4;
        this.productImage5 = productImage5;
        this.productBrand5 = productBrand5;
        this.productImage6 = productImage6;
        this.productBrand6 = productBrand6;
        this.showMoreView = showMoreView;
    }

    public abstract void setView(@Nullable com.velbenor.cjmall.module.view.HotSearchesAllRowView view);

    @Nullable
    public com.velbenor.cjmall.module.view.HotSearchesAllRowView getView() {
        return mView;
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
