package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class Contents3ItemMixedBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View iconView;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemImage itemImage;

    @NonNull
    public final android.widget.ImageView itemBackground;

    @NonNull
    public final android.widget.ImageView badgeIcon;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType02 itemInfo;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    @NonNull
    public final android.widget.TextView itemTitle;

    protected Contents3ItemMixedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View iconView,
            com.velbenor.cjmall.module.view.CommonItemImage itemImage,
            android.widget.ImageView itemBackground,
            android.widget.ImageView badgeIcon,
            com.velbenor.cjmall.module.view.CommonItemInfoType02 itemInfo,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout,
            android.widget.TextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.itemImage = itemImage;
        this.itemBackground = itemBackground;
        this.badgeIcon = badgeIcon;
        this.itemInfo = itemInfo;
        this.itemLayout = itemLayout;
        this.itemTitle = itemTitle;
    }

    @NonNull
    public static Contents3ItemMixedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_contents_3item_mixed_16x9, root, attachToRoot);
    }

    @NonNull
    public static Contents3ItemMixedBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_contents_3item_mixed_16x9, null, false);
    }

    public static Contents3ItemMixedBinding bind(@NonNull View view) {
        return (Contents3ItemMixedBinding) bind(null, view, R.layout.layout_contents_3item_mixed_16x9);
    }
}
