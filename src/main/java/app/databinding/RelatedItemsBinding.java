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
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.ImageView thumbnailImage;

    @NonNull
    public final android.widget.ImageView badgeImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView titleText;

    protected RelatedItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.widget.ImageView thumbnailImage,
            android.widget.ImageView badgeImage,
            androidx.constraintlayout.widget.ConstraintLayout itemLayout,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.thumbnailImage = thumbnailImage;
        this.badgeImage = badgeImage;
        this.itemLayout = itemLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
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
