package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewShakeLiveInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View broadTypeBackground;

    @NonNull
    public final android.widget.ImageView broadTypeIcon;

    @NonNull
    public final android.widget.TextView broadTypeLabel;

    @NonNull
    public final android.widget.TextView customerPrice;

    @NonNull
    public final android.widget.ImageView itemImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemImageLayout;

    @NonNull
    public final android.widget.TextView label;

    @NonNull
    public final android.widget.TextView layoutItemPrice;

    @NonNull
    public final android.widget.TextView otherItemCount;

    @NonNull
    public final android.widget.TextView pvCount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout pvLayout;

    @NonNull
    public final android.widget.TextView singleLabel;

    @NonNull
    public final android.widget.CheckBox soundOnOff;

    protected Object mHandler;

    protected Object mEventModel;

    protected ViewShakeLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View broadTypeBackground,
            android.widget.ImageView broadTypeIcon,
            android.widget.TextView broadTypeLabel,
            android.widget.TextView customerPrice,
            android.widget.ImageView itemImage,
            androidx.constraintlayout.widget.ConstraintLayout itemImageLayout,
            android.widget.TextView label,
            android.widget.TextView layoutItemPrice,
            android.widget.TextView otherItemCount,
            android.widget.TextView pvCount,
            androidx.constraintlayout.widget.ConstraintLayout pvLayout,
            android.widget.TextView singleLabel,
            android.widget.CheckBox soundOnOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.broadTypeBackground = broadTypeBackground;
        this.broadTypeIcon = broadTypeIcon;
        this.broadTypeLabel = broadTypeLabel;
        this.customerPrice = customerPrice;
        this.itemImage = itemImage;
        this.itemImageLayout = itemImageLayout;
        this.label = label;
        this.layoutItemPrice = layoutItemPrice;
        this.otherItemCount = otherItemCount;
        this.pvCount = pvCount;
        this.pvLayout = pvLayout;
        this.singleLabel = singleLabel;
        this.soundOnOff = soundOnOff;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    public abstract void setEventModel(@Nullable Object eventModel);

    @Nullable
    public Object getEventModel() {
        return mEventModel;
    }

    @NonNull
    public static ViewShakeLiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_shake_live_info, root, attachToRoot);
    }

    @NonNull
    public static ViewShakeLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_shake_live_info, null, false);
    }

    public static ViewShakeLiveInfoBinding bind(@NonNull View view) {
        return (ViewShakeLiveInfoBinding) bind(null, view, R.layout.view_shake_live_info);
    }
}
