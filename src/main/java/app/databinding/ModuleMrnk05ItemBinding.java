package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMrnk05ItemBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View productInfoView;

    @NonNull
    public final android.widget.ImageView productThumb;

    @NonNull
    public final android.widget.TextView titleText;

    protected ModuleMrnk05ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View productInfoView,
            android.widget.ImageView productThumb,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productInfoView = productInfoView;
        this.productThumb = productThumb;
        this.titleText = titleText;
    }

    @NonNull
    public static ModuleMrnk05ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrnk05_item_view, root, attachToRoot);
    }

    @NonNull
    public static ModuleMrnk05ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mrnk05_item_view, null, false);
    }

    public static ModuleMrnk05ItemBinding bind(@NonNull View view) {
        return (ModuleMrnk05ItemBinding) bind(null, view, R.layout.module_mrnk05_item_view);
    }
}
