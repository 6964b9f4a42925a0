package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ComingSoonItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemImage itemImage;

    @NonNull
    public final com.velbenor.cjmall.deal.dm0032f.component.comingsoon.component.DM0032FComingSoonItemInfoType04 itemInfoView;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout layoutRoot;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSchedule;

    @NonNull
    public final android.widget.TextView subText;

    protected ComingSoonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            com.velbenor.cjmall.module.view.CommonItemImage itemImage,
            com.velbenor.cjmall.deal.dm0032f.component.comingsoon.component.DM0032FComingSoonItemInfoType04 itemInfoView,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout layoutRoot,
            androidx.constraintlayout.widget.ConstraintLayout priceLayout,
            androidx.constraintlayout.widget.ConstraintLayout layoutSchedule,
            android.widget.TextView subText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.itemImage = itemImage;
        this.itemInfoView = itemInfoView;
        this.layoutRoot = layoutRoot;
        this.priceLayout = priceLayout;
        this.layoutSchedule = layoutSchedule;
        this.subText = subText;
    }

    @NonNull
    public static ComingSoonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_dm0032f_coming_soon_item_view, root, attachToRoot);
    }

    @NonNull
    public static ComingSoonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_dm0032f_coming_soon_item_view, null, false);
    }

    public static ComingSoonItemBinding bind(@NonNull View view) {
        return (ComingSoonItemBinding) bind(null, view, R.layout.module_dm0032f_coming_soon_item_view);
    }
}
