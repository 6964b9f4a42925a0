package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PgmNotificationModuleDBinding_Base extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView customerPrice;

    @NonNull
    public final android.widget.LinearLayout customerPriceLayout;

    @NonNull
    public final androidx.cardview.widget.CardView cvImg;

    @NonNull
    public final androidx.cardview.widget.CardView cvImgSub;

    @NonNull
    public final android.widget.ImageView image;

    @NonNull
    public final android.widget.ImageView imageProduct;

    @NonNull
    public final android.widget.ImageView imgDim;

    @NonNull
    public final android.widget.TextView label;

    @NonNull
    public final android.widget.LinearLayout layoutItem;

    @NonNull
    public final android.widget.FrameLayout layoutProductImgInfo;

    @NonNull
    public final com.velbenor.cjmall.module.rowview.pgmnotification.PGMNotificationModuleDUnitView layoutRow;

    @NonNull
    public final android.widget.LinearLayout layoutTxt;

    @NonNull
    public final android.widget.TextView liveEasterEggNum;

    @NonNull
    public final android.widget.LinearLayout moduleLayout;

    @NonNull
    public final android.widget.TextView priceUnit;

    @NonNull
    public final android.widget.LinearLayout productLayout;

    @NonNull
    public final android.widget.TextView rate;

    @NonNull
    public final android.widget.TextView salePrice;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvPgm;

    @NonNull
    public final android.widget.TextView tvProductName;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvTxt1;

    @NonNull
    public final android.widget.TextView tvTxt2;

    protected com.velbenor.cjmall.module.view.pgmnotification.PGMNotificationModuleD module;

    protected PgmNotificationModuleDBinding_Base(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView customerPrice,
            android.widget.LinearLayout customerPriceLayout,
            androidx.cardview.widget.CardView cvImg,
            androidx.cardview.widget.CardView cvImgSub,
            android.widget.ImageView image,
            android.widget.ImageView imageProduct,
            android.widget.ImageView imgDim,
            android.widget.TextView label,
            android.widget.LinearLayout layoutItem,
            android.widget.FrameLayout layoutProductImgInfo,
            com.velbenor.cjmall.module.rowview.pgmnotification.PGMNotificationModuleDUnitView layoutRow,
            android.widget.LinearLayout layoutTxt,
            android.widget.TextView liveEasterEggNum,
            android.widget.LinearLayout moduleLayout,
            android.widget.TextView priceUnit,
            android.widget.LinearLayout productLayout,
            android.widget.TextView rate,
            android.widget.TextView salePrice,
            android.widget.TextView tvDate,
            android.widget.TextView tvPgm,
            android.widget.TextView tvProductName,
            android.widget.TextView tvTime,
            android.widget.TextView tvTxt1,
            android.widget.TextView tvTxt2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerPrice = customerPrice;
        this.customerPriceLayout = customerPriceLayout;
        this.cvImg = cvImg;
        this.cvImgSub = cvImgSub;
        this.image = image;
        this.imageProduct = imageProduct;
        this.imgDim = imgDim;
        this.label = label;
        this.layoutItem = layoutItem;
        this.layoutProductImgInfo = layoutProductImgInfo;
        this.layoutRow = layoutRow;
        this.layoutTxt = layoutTxt;
        this.liveEasterEggNum = liveEasterEggNum;
        this.moduleLayout = moduleLayout;
        this.priceUnit = priceUnit;
        this.productLayout = productLayout;
        this.rate = rate;
        this.salePrice = salePrice;
        this.tvDate = tvDate;
        this.tvPgm = tvPgm;
        this.tvProductName = tvProductName;
        this.tvTime = tvTime;
        this.tvTxt1 = tvTxt1;
        this.tvTxt2 = tvTxt2;
    }

    public abstract void setModule(@Nullable com.velbenor.cjmall.module.view.pgmnotification.PGMNotificationModuleD module);

    @Nullable
    public com.velbenor.cjmall.module.view.pgmnotification.PGMNotificationModuleD getModule() {
        return module;
    }

    @NonNull
    public static PgmNotificationModuleDBinding_Base inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_pgm_notification_d, root, attachToRoot);
    }

    @NonNull
    public static PgmNotificationModuleDBinding_Base inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_pgm_notification_d, null, false);
    }

    public static PgmNotificationModuleDBinding_Base bind(@NonNull View view) {
        return (PgmNotificationModuleDBinding_Base) bind(null, view, R.layout.module_pgm_notification_d);
    }
}
