package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveFaqTabBinding extends ViewDataBinding {
    protected Object mViewModel;

    protected MobileLiveFaqTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MobileLiveFaqTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.mobile_live_faq_tab, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveFaqTabBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.mobile_live_faq_tab, null, false);
    }

    public static MobileLiveFaqTabBinding bind(@NonNull View view) {
        return (MobileLiveFaqTabBinding) bind(null, view, R.layout.mobile_live_faq_tab);
    }
}
