package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewProductBestBItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout benefitLayout;

    @NonNull
    public final android.widget.ImageView brandIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout brandLayout;

    @NonNull
    public final android.widget.TextView brandName;

    @NonNull
    public final android.widget.TextView firstFlag;

    @NonNull
    public final android.widget.ImageView itemImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemInfoLayout;

    @NonNull
    public final android.widget.TextView itemTitle;

    @NonNull
    public final android.widget.ImageView manualImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout manualImageLayout;

    @NonNull
    public final android.widget.TextView moduleCode;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView priceUnit;

    @NonNull
    public final android.widget.TextView productType;

    @NonNull
    public final android.widget.TextView ranking;

    @NonNull
    public final android.widget.TextView secondFlag;

    @NonNull
    public final android.widget.ImageView storeIcon;

    protected com.velbenor.cjmall.module.view.product.ProductBestModuleBItem mView;

    protected ViewProductBestBItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout benefitLayout,
            android.widget.ImageView brandIcon,
            androidx.constraintlayout.widget.ConstraintLayout brandLayout,
            android.widget.TextView brandName,
            android.widget.TextView firstFlag,
            android.widget.ImageView itemImage,
            androidx.constraintlayout.widget.ConstraintLayout itemInfoLayout,
            android.widget.TextView itemTitle,
            android.widget.ImageView manualImage,
            androidx.constraintlayout.widget.ConstraintLayout manualImageLayout,
            android.widget.TextView moduleCode,
            androidx.constraintlayout.widget.ConstraintLayout priceLayout,
            android.widget.TextView priceText,
            android.widget.TextView priceUnit,
            android.widget.TextView productType,
            android.widget.TextView ranking,
            android.widget.TextView secondFlag,
            android.widget.ImageView storeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitLayout = benefitLayout;
        this.brandIcon = brandIcon;
        this.brandLayout = brandLayout;
        this.brandName = brandName;
        this.firstFlag = firstFlag;
        this.itemImage = itemImage;
        this.itemInfoLayout = itemInfoLayout;
        this.itemTitle = itemTitle;
        this.manualImage = manualImage;
        this.manualImageLayout = manualImageLayout;
        this.moduleCode = moduleCode;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.priceUnit = priceUnit;
        this.productType = productType;
        this.ranking = ranking;
        this.secondFlag = secondFlag;
        this.storeIcon = storeIcon;
    }

    public abstract void setView(@Nullable com.velbenor.cjmall.module.view.product.ProductBestModuleBItem view);

    @Nullable
    public com.velbenor.cjmall.module.view.product.ProductBestModuleBItem getView() {
        return mView;
    }

    @NonNull
    public static ViewProductBestBItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_best_b_item, root, attachToRoot);
    }

    @NonNull
    public static ViewProductBestBItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_best_b_item, null, false);
    }

    public static ViewProductBestBItemBinding bind(@NonNull View view) {
        return (ViewProductBestBItemBinding) bind(null, view, R.layout.view_product_best_b_item);
    }
}
