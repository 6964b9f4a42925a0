package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ItemFashionPersonalizeViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageMainItem;

    @NonNull
    public final android.widget.ImageView imageMore;

    @NonNull
    public final android.widget.ImageView imageMoreCover;

    @NonNull
    public final android.widget.ImageView imageRelatedItem1;

    @NonNull
    public final android.widget.ImageView imageRelatedItem2;

    @NonNull
    public final android.widget.ImageView imageRelatedItem3;

    @NonNull
    public final android.widget.ImageView imageRelatedItem4;

    @NonNull
    public final android.widget.ImageView imageRelatedItem5;

    @NonNull
    public final android.widget.ImageView imageRelatedItemCover1;

    @NonNull
    public final android.widget.ImageView imageRelatedItemCover2;

    @NonNull
    public final android.widget.ImageView imageRelatedItemCover3;

    @NonNull
    public final android.widget.ImageView imageRelatedItemCover4;

    @NonNull
    public final android.widget.ImageView imageRelatedItemCover5;

    @NonNull
    public final android.view.View layoutBrand;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMainPriceInfo;

    @NonNull
    public final android.view.View layoutRelatedItemEmpty;

    @NonNull
    public final android.widget.LinearLayout layoutRelatedItemPrice1;

    @NonNull
    public final android.widget.LinearLayout layoutRelatedItemPrice2;

    @NonNull
    public final android.widget.LinearLayout layoutRelatedItemPrice3;

    @NonNull
    public final android.widget.LinearLayout layoutRelatedItemPrice4;

    @NonNull
    public final android.widget.LinearLayout layoutRelatedItemPrice5;

    @NonNull
    public final android.view.View layoutStyleTag1;

    @NonNull
    public final android.view.View layoutStyleTag2;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutStyleTagArea;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutStyleTagBar;

    @NonNull
    public final android.widget.TextView textBrandName;

    @NonNull
    public final android.widget.TextView textItemName;

    @NonNull
    public final android.widget.TextView textMoreLabel;

    @NonNull
    public final android.widget.TextView textMoreTitle;

    @NonNull
    public final android.widget.TextView textStyleTagName1;

    @NonNull
    public final android.widget.TextView textStyleTagName2;

    @NonNull
    public final android.widget.TextView textStyleTagPrefix1;

    @NonNull
    public final android.widget.TextView textStyleTagPrefix2;

    @NonNull
    public final android.widget.ImageView viewMoreIcon;

    @NonNull
    public final android.view.View viewStyleTagDivider;

    @NonNull
    public final android.view.View viewStyleTagIndicator1;

    @NonNull
    public final android.view.View viewStyleTagIndicator2;

    protected Object mView;

    protected ItemFashionPersonalizeViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageMainItem,
            android.widget.ImageView imageMore,
            android.widget.ImageView imageMoreCover,
            android.widget.ImageView imageRelatedItem1,
            android.widget.ImageView imageRelatedItem2,
            android.widget.ImageView imageRelatedItem3,
            android.widget.ImageView imageRelatedItem4,
            android.widget.ImageView imageRelatedItem5,
            android.widget.ImageView imageRelatedItemCover1,
            android.widget.ImageView imageRelatedItemCover2,
            android.widget.ImageView imageRelatedItemCover3,
            android.widget.ImageView imageRelatedItemCover4,
            android.widget.ImageView imageRelatedItemCover5,
            android.view.View layoutBrand,
            androidx.constraintlayout.widget.ConstraintLayout layoutMainPriceInfo,
            android.view.View layoutRelatedItemEmpty,
            android.widget.LinearLayout layoutRelatedItemPrice1,
            android.widget.LinearLayout layoutRelatedItemPrice2,
            android.widget.LinearLayout layoutRelatedItemPrice3,
            android.widget.LinearLayout layoutRelatedItemPrice4,
            android.widget.LinearLayout layoutRelatedItemPrice5,
            android.view.View layoutStyleTag1,
            android.view.View layoutStyleTag2,
            androidx.constraintlayout.widget.ConstraintLayout layoutStyleTagArea,
            androidx.constraintlayout.widget.ConstraintLayout layoutStyleTagBar,
            android.widget.TextView textBrandName,
            android.widget.TextView textItemName,
            android.widget.TextView textMoreLabel,
            android.widget.TextView textMoreTitle,
            android.widget.TextView textStyleTagName1,
            android.widget.TextView textStyleTagName2,
            android.widget.TextView textStyleTagPrefix1,
            android.widget.TextView textStyleTagPrefix2,
            android.widget.ImageView viewMoreIcon,
            android.view.View viewStyleTagDivider,
            android.view.View viewStyleTagIndicator1,
            android.view.View viewStyleTagIndicator2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageMainItem = imageMainItem;
        this.imageMore = imageMore;
        this.imageMoreCover = imageMoreCover;
        this.imageRelatedItem1 = imageRelatedItem1;
        this.imageRelatedItem2 = imageRelatedItem2;
        this.imageRelatedItem3 = imageRelatedItem3;
        this.imageRelatedItem4 = imageRelatedItem4;
        this.imageRelatedItem5 = imageRelatedItem5;
        this.imageRelatedItemCover1 = imageRelatedItemCover1;
        this.imageRelatedItemCover2 = imageRelatedItemCover2;
        this.imageRelatedItemCover3 = imageRelatedItemCover3;
        this.imageRelatedItemCover4 = imageRelatedItemCover4;
        this.imageRelatedItemCover5 = imageRelatedItemCover5;
        this.layoutBrand = layoutBrand;
        this.layoutMainPriceInfo = layoutMainPriceInfo;
        this.layoutRelatedItemEmpty = layoutRelatedItemEmpty;
        this.layoutRelatedItemPrice1 = layoutRelatedItemPrice1;
        this.layoutRelatedItemPrice2 = layoutRelatedItemPrice2;
        this.layoutRelatedItemPrice3 = layoutRelatedItemPrice3;
        this.layoutRelatedItemPrice4 = layoutRelatedItemPrice4;
        this.layoutRelatedItemPrice5 = layoutRelatedItemPrice5;
        this.layoutStyleTag1 = layoutStyleTag1;
        this.layoutStyleTag2 = layoutStyleTag2;
        this.layoutStyleTagArea = layoutStyleTagArea;
        this.layoutStyleTagBar = layoutStyleTagBar;
        this.textBrandName = textBrandName;
        this.textItemName = textItemName;
        this.textMoreLabel = textMoreLabel;
        this.textMoreTitle = textMoreTitle;
        this.textStyleTagName1 = textStyleTagName1;
        this.textStyleTagName2 = textStyleTagName2;
        this.textStyleTagPrefix1 = textStyleTagPrefix1;
        this.textStyleTagPrefix2 = textStyleTagPrefix2;
        this.viewMoreIcon = viewMoreIcon;
        this.viewStyleTagDivider = viewStyleTagDivider;
        this.viewStyleTagIndicator1 = viewStyleTagIndicator1;
        this.viewStyleTagIndicator2 = viewStyleTagIndicator2;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ItemFashionPersonalizeViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_fashion_personalize_view_pager, root, attachToRoot);
    }

    @NonNull
    public static ItemFashionPersonalizeViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_fashion_personalize_view_pager, null, false);
    }

    public static ItemFashionPersonalizeViewPagerBinding bind(@NonNull View view) {
        return (ItemFashionPersonalizeViewPagerBinding) bind(null, view, R.layout.item_fashion_personalize_view_pager);
    }
}
