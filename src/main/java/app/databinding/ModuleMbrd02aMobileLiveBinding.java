package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMbrd02aMobileLiveBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout group;

    @NonNull
    public final android.view.View loadingView;

    @NonNull
    public final android.view.View pagination;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected ModuleMbrd02aMobileLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout group,
            android.view.View loadingView,
            android.view.View pagination,
            androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.loadingView = loadingView;
        this.pagination = pagination;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ModuleMbrd02aMobileLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mbrd02a_mobile_live, root, attachToRoot);
    }

    @NonNull
    public static ModuleMbrd02aMobileLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mbrd02a_mobile_live, null, false);
    }

    public static ModuleMbrd02aMobileLiveBinding bind(@NonNull View view) {
        return (ModuleMbrd02aMobileLiveBinding) bind(null, view, R.layout.module_mbrd02a_mobile_live);
    }
}
