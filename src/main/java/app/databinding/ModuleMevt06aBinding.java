package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ModuleMevt06aBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View contentPageNation;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 contentPager;

    @NonNull
    public final android.view.View paddingBottom;

    protected ModuleMevt06aBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View contentPageNation,
            androidx.viewpager2.widget.ViewPager2 contentPager,
            android.view.View paddingBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPageNation = contentPageNation;
        this.contentPager = contentPager;
        this.paddingBottom = paddingBottom;
    }

    @NonNull
    public static ModuleMevt06aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mevt06a, root, attachToRoot);
    }

    @NonNull
    public static ModuleMevt06aBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_mevt06a, null, false);
    }

    public static ModuleMevt06aBinding bind(@NonNull View view) {
        return (ModuleMevt06aBinding) bind(null, view, R.layout.module_mevt06a);
    }
}
