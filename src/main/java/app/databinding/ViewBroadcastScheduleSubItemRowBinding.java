package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewBroadcastScheduleSubItemRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView buyBtn;

    @NonNull
    public final android.widget.TextView counselBtn;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemRowLayout;

    @NonNull
    public final android.widget.ImageView pgmAlarmBtn;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceInfoLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

    @NonNull
    public final android.widget.TextView priceText;

    @NonNull
    public final android.widget.TextView priceTitleText;

    @NonNull
    public final android.widget.TextView priceUnitText;

    @NonNull
    public final android.widget.ImageView productImage;

    @NonNull
    public final android.widget.TextView productPageBtn;

    @NonNull
    public final android.widget.TextView productTitleText;

    @NonNull
    public final android.widget.TextView simpleOrderBtn;

    protected Object mView;

    protected ViewBroadcastScheduleSubItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView buyBtn,
            android.widget.TextView counselBtn,
            androidx.constraintlayout.widget.ConstraintLayout itemRowLayout,
            android.widget.ImageView pgmAlarmBtn,
            androidx.constraintlayout.widget.ConstraintLayout priceInfoLayout,
            androidx.constraintlayout.widget.ConstraintLayout priceLayout,
            android.widget.TextView priceText,
            android.widget.TextView priceTitleText,
            android.widget.TextView priceUnitText,
            android.widget.ImageView productImage,
            android.widget.TextView productPageBtn,
            android.widget.TextView productTitleText,
            android.widget.TextView simpleOrderBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buyBtn = buyBtn;
        this.counselBtn = counselBtn;
        this.itemRowLayout = itemRowLayout;
        this.pgmAlarmBtn = pgmAlarmBtn;
        this.priceInfoLayout = priceInfoLayout;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.priceTitleText = priceTitleText;
        this.priceUnitText = priceUnitText;
        this.productImage = productImage;
        this.productPageBtn = productPageBtn;
        this.productTitleText = productTitleText;
        this.simpleOrderBtn = simpleOrderBtn;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ViewBroadcastScheduleSubItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_sub_item_row, root, attachToRoot);
    }

    @NonNull
    public static ViewBroadcastScheduleSubItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_sub_item_row, null, false);
    }

    public static ViewBroadcastScheduleSubItemRowBinding bind(@NonNull View view) {
        return (ViewBroadcastScheduleSubItemRowBinding) bind(null, view, R.layout.view_broadcast_schedule_sub_item_row);
    }
}
