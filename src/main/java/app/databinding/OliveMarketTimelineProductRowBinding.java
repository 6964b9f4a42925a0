package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class OliveMarketTimelineProductRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemImage itemImage;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemInfoType05 itemInfo;

    protected Object mRowView;

    protected Object mRelationItem;

    protected OliveMarketTimelineProductRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout container,
            com.velbenor.cjmall.module.view.CommonItemImage itemImage,
            com.velbenor.cjmall.module.view.CommonItemInfoType05 itemInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.itemImage = itemImage;
        this.itemInfo = itemInfo;
    }

    public abstract void setRowView(@Nullable Object rowView);

    @Nullable
    public Object getRowView() {
        return mRowView;
    }

    public abstract void setRelationItem(@Nullable Object relationItem);

    @Nullable
    public Object getRelationItem() {
        return mRelationItem;
    }

    @NonNull
    public static OliveMarketTimelineProductRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_olivemarket_timeline_product_row, root, attachToRoot);
    }

    @NonNull
    public static OliveMarketTimelineProductRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_olivemarket_timeline_product_row, null, false);
    }

    public static OliveMarketTimelineProductRowBinding bind(@NonNull View view) {
        return (OliveMarketTimelineProductRowBinding) bind(null, view, R.layout.view_olivemarket_timeline_product_row);
    }
}
