package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveFaqViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tabList;

    @NonNull
    public final com.velbenor.cjmall.module.view.CommonWebLayerTopView topLayout;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected MobileLiveFaqViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView tabList,
            com.velbenor.cjmall.module.view.CommonWebLayerTopView topLayout,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabList = tabList;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MobileLiveFaqViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mobile_live_faq_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveFaqViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.mobile_live_faq_view, null, false);
    }

    public static MobileLiveFaqViewBinding bind(@NonNull View view) {
        return (MobileLiveFaqViewBinding) bind(null, view, R.layout.mobile_live_faq_view);
    }
}
