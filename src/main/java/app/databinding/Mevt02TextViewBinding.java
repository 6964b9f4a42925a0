package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class Mevt02TextViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView firstText;

    @NonNull
    public final android.widget.TextView secondText;

    @NonNull
    public final android.widget.ImageView todayIcon;

    protected Mevt02TextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView firstText,
            android.widget.TextView secondText,
            android.widget.ImageView todayIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.todayIcon = todayIcon;
    }

    @NonNull
    public static Mevt02TextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mevt02_text_view, root, attachToRoot);
    }

    @NonNull
    public static Mevt02TextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mevt02_text_view, null, false);
    }

    public static Mevt02TextViewBinding bind(@NonNull View view) {
        return (Mevt02TextViewBinding) bind(null, view, R.layout.view_mevt02_text_view);
    }
}
