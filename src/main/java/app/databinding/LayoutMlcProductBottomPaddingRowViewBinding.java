package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LayoutMlcProductBottomPaddingRowViewBinding extends ViewDataBinding {
    protected LayoutMlcProductBottomPaddingRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutMlcProductBottomPaddingRowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_product_bottom_padding_row_view, root, attachToRoot);
    }

    @NonNull
    public static LayoutMlcProductBottomPaddingRowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_product_bottom_padding_row_view, null, false);
    }

    public static LayoutMlcProductBottomPaddingRowViewBinding bind(@NonNull View view) {
        return (LayoutMlcProductBottomPaddingRowViewBinding) bind(null, view, R.layout.layout_mlc_product_bottom_padding_row_view);
    }
}
