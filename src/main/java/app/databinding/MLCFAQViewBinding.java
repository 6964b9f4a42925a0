package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MLCFAQViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tabRecyclerView;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonWebLayerTopView topLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected MLCFAQViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView tabRecyclerView,
            com.velbenor.cjmall.module.view.CommonWebLayerTopView topLayout,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabRecyclerView = tabRecyclerView;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MLCFAQViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mlcfaq_view, root, attachToRoot);
    }

    @NonNull
    public static MLCFAQViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.mlcfaq_view, null, false);
    }

    public static MLCFAQViewBinding bind(@NonNull View view) {
        return (MLCFAQViewBinding) bind(null, view, R.layout.mlcfaq_view);
    }
}
