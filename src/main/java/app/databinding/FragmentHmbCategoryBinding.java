package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class FragmentHmbCategoryBinding extends ViewDataBinding {
    protected FragmentHmbCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentHmbCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hmb_category, root, attachToRoot);
    }

    @NonNull
    public static FragmentHmbCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_hmb_category, null, false);
    }

    public static FragmentHmbCategoryBinding bind(@NonNull View view) {
        return (FragmentHmbCategoryBinding) bind(null, view, R.layout.fragment_hmb_category);
    }
}
