package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class TextTabItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView newFlag;

    @NonNull
    public final android.widget.TextView secondText;

    protected com.velbenor.cjmall.mlc.presentation.component.dialog.faq.viewmodel.MLCFaqTabItemViewModel viewModel;

    protected TextTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView newFlag,
            android.widget.TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newFlag = newFlag;
        this.secondText = secondText;
    }

    public abstract void setViewModel(@Nullable com.velbenor.cjmall.mlc.presentation.component.dialog.faq.viewmodel.MLCFaqTabItemViewModel viewModel);

    @Nullable
    public com.velbenor.cjmall.mlc.presentation.component.dialog.faq.viewmodel.MLCFaqTabItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static TextTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_text_tab_item, root, attachToRoot);
    }

    @NonNull
    public static TextTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_text_tab_item, null, false);
    }

    public static TextTabItemBinding bind(@NonNull View view) {
        return (TextTabItemBinding) bind(null, view, R.layout.view_text_tab_item);
    }
}
