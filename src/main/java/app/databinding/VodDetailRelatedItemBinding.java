package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class VodDetailRelatedItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView icon;

    @NonNull
    public final android.widget.ImageView thumbnail;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    @NonNull
    public final android.widget.TextView titleText;

    protected VodDetailRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ImageView icon,
            android.widget.ImageView thumbnail,
            androidx.constraintlayout.widget.ConstraintLayout infoLayout,
            androidx.constraintlayout.widget.ConstraintLayout priceLayout,
            androidx.constraintlayout.widget.ConstraintLayout containerLayout,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.infoLayout = infoLayout;
        this.priceLayout = priceLayout;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static VodDetailRelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_vod_detail_related, root, attachToRoot);
    }

    @NonNull
    public static VodDetailRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_vod_detail_related, null, false);
    }

    public static VodDetailRelatedItemBinding bind(@NonNull View view) {
        return (VodDetailRelatedItemBinding) bind(null, view, R.layout.item_vod_detail_related);
    }
}
