package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LeftMenuRecommendBrandBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected Object mHandler;

    protected LeftMenuRecommendBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static LeftMenuRecommendBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_lmenu_recommend_brand, root, attachToRoot);
    }

    @NonNull
    public static LeftMenuRecommendBrandBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_lmenu_recommend_brand, null, false);
    }

    public static LeftMenuRecommendBrandBinding bind(@NonNull View view) {
        return (LeftMenuRecommendBrandBinding) bind(null, view, R.layout.view_lmenu_recommend_brand);
    }
}
