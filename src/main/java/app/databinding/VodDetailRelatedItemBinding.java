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
    public final androidx.constraintlayout.widget.ConstraintLayout contentsLayout;

    @NonNull
    public final android.widget.ImageView imvInVodItems;

    @NonNull
    public final android.widget.ImageView imvItemImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view0;

    @NonNull
    public final android.widget.TextView recyclerView;

    protected VodDetailRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout contentsLayout,
            android.widget.ImageView imvInVodItems,
            android.widget.ImageView imvItemImage,
            androidx.constraintlayout.widget.ConstraintLayout containerLayout,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.constraintlayout.widget.ConstraintLayout view0,
            android.widget.TextView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsLayout = contentsLayout;
        this.imvInVodItems = imvInVodItems;
        this.imvItemImage = imvItemImage;
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
        this.view0 = view0;
        this.recyclerView = recyclerView;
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
