package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class RecyclerViewBindingBase extends RelatedProductBinding {
    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView relatedProducts;

    protected RecyclerViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.common.view.CustomRecyclerView relatedProducts) {
        super(_bindingComponent, _root, _localFieldCount, relatedProducts);
        this.relatedProducts = relatedProducts;
    }

    @NonNull
    public static RecyclerViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_msrt01_related_product, root, attachToRoot);
    }

    @NonNull
    public static RecyclerViewBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_msrt01_related_product, null, false);
    }

    public static RecyclerViewBindingBase bind(@NonNull View view) {
        return (RecyclerViewBindingBase) bind(null, view, R.layout.module_msrt01_related_product);
    }
}
