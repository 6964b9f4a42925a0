package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class RelatedItemsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentsLayout;

    @NonNull
    public final android.widget.ImageView imvInVodItems;

    @NonNull
    public final android.widget.ImageView imvItemImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view0;

    @NonNull
    public final android.widget.TextView txvItemName;

    protected RelatedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout contentsLayout,
            android.widget.ImageView imvInVodItems,
            android.widget.ImageView imvItemImage,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.constraintlayout.widget.ConstraintLayout view0,
            android.widget.TextView txvItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentsLayout = contentsLayout;
        this.imvInVodItems = imvInVodItems;
        this.imvItemImage = imvItemImage;
        this.rootLayout = rootLayout;
        this.view0 = view0;
        this.txvItemName = txvItemName;
    }

    @NonNull
    public static RelatedItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_related_items, root, attachToRoot);
    }

    @NonNull
    public static RelatedItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_related_items, null, false);
    }

    public static RelatedItemsBinding bind(@NonNull View view) {
        return (RelatedItemsBinding) bind(null, view, R.layout.item_related_items);
    }
}
