package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ListTitleHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView headerImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageHeaderLayout;

    @NonNull
    public final android.widget.ImageView linkArrow;

    @NonNull
    public final android.view.View textHeaderView;

    @NonNull
    public final android.widget.TextView titleText;

    protected Object mModule;

    protected ListTitleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView headerImage,
            androidx.constraintlayout.widget.ConstraintLayout imageHeaderLayout,
            android.widget.ImageView linkArrow,
            android.view.View textHeaderView,
            android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.imageHeaderLayout = imageHeaderLayout;
        this.linkArrow = linkArrow;
        this.textHeaderView = textHeaderView;
        this.titleText = titleText;
    }

    public abstract void setModule(@Nullable Object module);

    @Nullable
    public Object getModule() {
        return mModule;
    }

    @NonNull
    public static ListTitleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_list_title_header, root, attachToRoot);
    }

    @NonNull
    public static ListTitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_list_title_header, null, false);
    }

    public static ListTitleHeaderBinding bind(@NonNull View view) {
        return (ListTitleHeaderBinding) bind(null, view, R.layout.module_list_title_header);
    }
}
