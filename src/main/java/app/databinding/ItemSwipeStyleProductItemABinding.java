package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ItemSwipeStyleProductItemABinding extends ViewDataBinding {
    protected ItemSwipeStyleProductItemABinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSwipeStyleProductItemABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_swipe_style_product_item_a, root, attachToRoot);
    }

    @NonNull
    public static ItemSwipeStyleProductItemABinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_swipe_style_product_item_a, null, false);
    }

    public static ItemSwipeStyleProductItemABinding bind(@NonNull View view) {
        return (ItemSwipeStyleProductItemABinding) bind(null, view, R.layout.item_swipe_style_product_item_a);
    }
}
