package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class CommonItemInfoHorizontalCustomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionView;

    @NonNull
    public final android.widget.TextView tagView;

    @NonNull
    public final android.widget.TextView badgeView;

    @NonNull
    public final android.widget.LinearLayout optionLayout;

    @NonNull
    public final android.widget.TextView footerView;

    @NonNull
    public final android.widget.ImageView thumbImage;

    @NonNull
    public final android.widget.LinearLayout infoLayout;

    @NonNull
    public final android.widget.TextView detailView;

    @NonNull
    public final android.widget.LinearLayout priceLayout;

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final android.widget.LinearLayout actionLayout;

    @NonNull
    public final android.widget.TextView labelView;

    @NonNull
    public final android.widget.TextView subtitleView;

    @NonNull
    public final android.widget.TextView optionView;

    @NonNull
    public final android.widget.TextView noteView;

    @NonNull
    public final android.widget.TextView countView;

    @NonNull
    public final android.widget.TextView priceView;

    @NonNull
    public final android.widget.TextView titleView;

    protected CommonItemInfoHorizontalCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView actionView,
            android.widget.TextView tagView,
            android.widget.TextView badgeView,
            android.widget.LinearLayout optionLayout,
            android.widget.TextView footerView,
            android.widget.ImageView thumbImage,
            android.widget.LinearLayout infoLayout,
            android.widget.TextView detailView,
            android.widget.LinearLayout priceLayout,
            android.widget.TextView nameView,
            android.widget.LinearLayout actionLayout,
            android.widget.TextView labelView,
            android.widget.TextView subtitleView,
            android.widget.TextView optionView,
            android.widget.TextView noteView,
            android.widget.TextView countView,
            android.widget.TextView priceView,
            android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.tagView = tagView;
        this.badgeView = badgeView;
        this.optionLayout = optionLayout;
        this.footerView = footerView;
        this.thumbImage = thumbImage;
        this.infoLayout = infoLayout;
        this.detailView = detailView;
        this.priceLayout = priceLayout;
        this.nameView = nameView;
        this.actionLayout = actionLayout;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.optionView = optionView;
        this.noteView = noteView;
        this.countView = countView;
        this.priceView = priceView;
        this.titleView = titleView;
    }

    @NonNull
    public static CommonItemInfoHorizontalCustomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.common_item_info_horizontal_custom, root, attachToRoot);
    }

    @NonNull
    public static CommonItemInfoHorizontalCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.common_item_info_horizontal_custom, null, false);
    }

    public static CommonItemInfoHorizontalCustomBinding bind(@NonNull View view) {
        return (CommonItemInfoHorizontalCustomBinding) bind(null, view, R.layout.common_item_info_horizontal_custom);
    }
}
