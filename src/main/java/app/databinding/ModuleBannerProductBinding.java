package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleBannerProductBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.view.CommonItemImage image;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView recycler;

    protected com.velbenor.cjmall.module.view.banner.BannerProductModule mModule;

    protected ModuleBannerProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.view.CommonItemImage image,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.widget.TextView title,
            com.velbenor.common.view.CustomRecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.title = title;
        this.recycler = recycler;
    }

    public abstract void setModule(@Nullable com.velbenor.cjmall.module.view.banner.BannerProductModule module);

    @Nullable
    public com.velbenor.cjmall.module.view.banner.BannerProductModule getModule() {
        return mModule;
    }

    @NonNull
    public static ModuleBannerProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_banner_product, root, attachToRoot);
    }

    @NonNull
    public static ModuleBannerProductBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_banner_product, null, false);
    }

    public static ModuleBannerProductBinding bind(@NonNull View view) {
        return (ModuleBannerProductBinding) bind(null, view, R.layout.module_banner_product);
    }
}
