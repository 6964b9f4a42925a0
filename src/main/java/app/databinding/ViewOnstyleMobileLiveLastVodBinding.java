package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewOnstyleMobileLiveLastVodBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.TextView customerPrice;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout customerPriceLayout;

    @NonNull
    public final android.widget.TextView label;

    @NonNull
    public final android.view.View priceUnit;

    @NonNull
    public final android.widget.TextView productName;

    @NonNull
    public final android.widget.TextView singleLabel;

    @NonNull
    public final android.widget.TextView updateDate;

    @NonNull
    public final com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView video;

    @NonNull
    public final android.widget.TextView vodTime;

    protected Object mRowView;

    protected ViewOnstyleMobileLiveLastVodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.widget.TextView customerPrice,
            androidx.constraintlayout.widget.ConstraintLayout customerPriceLayout,
            android.widget.TextView label,
            android.view.View priceUnit,
            android.widget.TextView productName,
            android.widget.TextView singleLabel,
            android.widget.TextView updateDate,
            com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView video,
            android.widget.TextView vodTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.customerPrice = customerPrice;
        this.customerPriceLayout = customerPriceLayout;
        this.label = label;
        this.priceUnit = priceUnit;
        this.productName = productName;
        this.singleLabel = singleLabel;
        this.updateDate = updateDate;
        this.video = video;
        this.vodTime = vodTime;
    }

    public abstract void setRowView(@Nullable Object rowView);

    @Nullable
    public Object getRowView() {
        return mRowView;
    }

    @NonNull
    public static ViewOnstyleMobileLiveLastVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_mobile_live_last_vod, root, attachToRoot);
    }

    @NonNull
    public static ViewOnstyleMobileLiveLastVodBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_mobile_live_last_vod, null, false);
    }

    public static ViewOnstyleMobileLiveLastVodBinding bind(@NonNull View view) {
        return (ViewOnstyleMobileLiveLastVodBinding) bind(null, view, R.layout.view_onstyle_mobile_live_last_vod);
    }
}
