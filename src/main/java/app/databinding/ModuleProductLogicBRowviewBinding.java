package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleProductLogicBRowviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView productImage;

    @NonNull
    public final android.widget.TextView rankingText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowLayout;

    protected Object mView;

    protected ModuleProductLogicBRowviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView productImage,
            android.widget.TextView rankingText,
            androidx.constraintlayout.widget.ConstraintLayout rowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productImage = productImage;
        this.rankingText = rankingText;
        this.rowLayout = rowLayout;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ModuleProductLogicBRowviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_logic_b_rowview, root, attachToRoot);
    }

    @NonNull
    public static ModuleProductLogicBRowviewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_logic_b_rowview, null, false);
    }

    public static ModuleProductLogicBRowviewBinding bind(@NonNull View view) {
        return (ModuleProductLogicBRowviewBinding) bind(null, view, R.layout.module_product_logic_b_rowview);
    }
}
