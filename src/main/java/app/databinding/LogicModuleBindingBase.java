package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LogicModuleBindingBase extends ProductLogicBinding {
    @NonNull
    public final android.widget.ImageView backgroundImage;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView listView;

    @NonNull
    public final android.widget.RelativeLayout view0;

    @NonNull
    public final android.widget.LinearLayout logicLayout;

    protected com.velbenor.cjmall.module.view.product.ProductLogicModuleA productLogicModule;

    protected LogicModuleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backgroundImage,
            com.velbenor.common.view.CustomRecyclerView listView,
            android.widget.RelativeLayout view0,
            android.widget.LinearLayout logicLayout) {
        super(_bindingComponent, _root, _localFieldCount, backgroundImage, listView, view0, logicLayout);
        this.backgroundImage = backgroundImage;
        this.listView = listView;
        this.view0 = view0;
        this.logicLayout = logicLayout;
    }

    public abstract void setProductLogicModule(@Nullable com.velbenor.cjmall.module.view.product.ProductLogicModuleA productLogicModule);

    @Nullable
    public com.velbenor.cjmall.module.view.product.ProductLogicModuleA getProductLogicModule() {
        return productLogicModule;
    }

    @NonNull
    public static LogicModuleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_logic_a, root, attachToRoot);
    }

    @NonNull
    public static LogicModuleBindingBase inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_product_logic_a, null, false);
    }

    public static LogicModuleBindingBase bind(@NonNull View view) {
        return (LogicModuleBindingBase) bind(null, view, R.layout.module_product_logic_a);
    }
}
