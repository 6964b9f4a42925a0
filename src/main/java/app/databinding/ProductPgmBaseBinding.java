package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductPgmBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView pgmImage;

    @NonNull
    public final android.widget.ImageView pgmImageFg;

    @NonNull
    public final android.widget.ImageView pgmMoveButton;

    @NonNull
    public final android.widget.TextView pgmTitle;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02 productImage;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02 productInfo;

    protected ProductPgmBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView pgmImage,
            android.widget.ImageView pgmImageFg,
            android.widget.ImageView pgmMoveButton,
            android.widget.TextView pgmTitle,
            com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02 productImage,
            com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02 productInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pgmImage = pgmImage;
        this.pgmImageFg = pgmImageFg;
        this.pgmMoveButton = pgmMoveButton;
        this.pgmTitle = pgmTitle;
        this.productImage = productImage;
        this.productInfo = productInfo;
    }

    @NonNull
    public static ProductPgmBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrec03a_item_row_view, root, attachToRoot);
    }

    @NonNull
    public static ProductPgmBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrec03a_item_row_view, null, false);
    }

    public static ProductPgmBaseBinding bind(@NonNull View view) {
        return (ProductPgmBaseBinding) bind(null, view, R.layout.module_mrec03a_item_row_view);
    }
}
