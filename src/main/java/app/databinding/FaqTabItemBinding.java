package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class FaqTabItemBinding extends ViewDataBinding {
    protected Object mViewModel;

    protected FaqTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FaqTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.faq_tab_item, root, attachToRoot);
    }

    @NonNull
    public static FaqTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.faq_tab_item, null, false);
    }

    public static FaqTabItemBinding bind(@NonNull View view) {
        return (FaqTabItemBinding) bind(null, view, R.layout.faq_tab_item);
    }
}
