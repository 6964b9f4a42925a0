package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModulePgmNotificationDBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentDate;

    @NonNull
    public final android.widget.ImageView contentImage;

    @NonNull
    public final android.widget.TextView contentText2;

    @NonNull
    public final android.widget.TextView contentText3;

    @NonNull
    public final android.widget.TextView contentText4;

    @NonNull
    public final android.widget.TextView customerPrice;

    @NonNull
    public final android.widget.TextView easterEgg;

    @NonNull
    public final android.widget.TextView elapsedTime;

    @NonNull
    public final android.widget.ImageView itemImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemInfoLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    @NonNull
    public final android.widget.TextView itemName;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout moduleLayout;

    @NonNull
    public final android.widget.TextView originalPrice;

    @NonNull
    public final android.widget.TextView priceLabel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

    @NonNull
    public final android.widget.TextView priceUnit;

    @NonNull
    public final android.widget.TextView rate;

    @NonNull
    public final com.velbenor.cjmall.module.rowview.pgmnotification.PGMNotificationModuleBUnitView unitView;

    protected ModulePgmNotificationDBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView contentDate,
            android.widget.ImageView contentImage,
            android.widget.TextView contentText2,
            android.widget.TextView contentText3,
            android.widget.TextView contentText4,
            android.widget.TextView customerPrice,
            android.widget.TextView easterEgg,
            android.widget.TextView elapsedTime,
            android.widget.ImageView itemImage,
            androidx.constraintlayout.widget.ConstraintLayout itemInfoLayout,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout,
            android.widget.TextView itemName,
            androidx.constraintlayout.widget.ConstraintLayout moduleLayout,
            android.widget.TextView originalPrice,
            android.widget.TextView priceLabel,
            androidx.constraintlayout.widget.ConstraintLayout priceLayout,
            android.widget.TextView priceUnit,
            android.widget.TextView rate,
            com.velbenor.cjmall.module.rowview.pgmnotification.PGMNotificationModuleBUnitView unitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentDate = contentDate;
        this.contentImage = contentImage;
        this.contentText2 = contentText2;
        this.contentText3 = contentText3;
        this.contentText4 = contentText4;
        this.customerPrice = customerPrice;
        this.easterEgg = easterEgg;
        this.elapsedTime = elapsedTime;
        this.itemImage = itemImage;
        this.itemInfoLayout = itemInfoLayout;
        this.itemLayout = itemLayout;
        this.itemName = itemName;
        this.moduleLayout = moduleLayout;
        this.originalPrice = originalPrice;
        this.priceLabel = priceLabel;
        this.priceLayout = priceLayout;
        this.priceUnit = priceUnit;
        this.rate = rate;
        this.unitView = unitView;
    }

    @NonNull
    public static ModulePgmNotificationDBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_pgm_notification_d, root, attachToRoot);
    }

    @NonNull
    public static ModulePgmNotificationDBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_pgm_notification_d, null, false);
    }

    public static ModulePgmNotificationDBinding bind(@NonNull View view) {
        return (ModulePgmNotificationDBinding) bind(null, view, R.layout.module_pgm_notification_d);
    }
}
