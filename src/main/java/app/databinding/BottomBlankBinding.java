package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class BottomBlankBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View container;

    @NonNull
    public final android.view.View secondBlank;

    @NonNull
    public final android.view.View bottomBlank;

    @NonNull
    public final android.widget.LinearLayout firstBlank;

    @NonNull
    public final android.view.View thirdBlank;

    protected BottomBlankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View container,
            android.view.View secondBlank,
            android.view.View bottomBlank,
            android.widget.LinearLayout firstBlank,
            android.view.View thirdBlank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.secondBlank = secondBlank;
        this.bottomBlank = bottomBlank;
        this.firstBlank = firstBlank;
        this.thirdBlank = thirdBlank;
    }

    @NonNull
    public static BottomBlankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.module_bottom_blank, root, attachToRoot);
    }

    @NonNull
    public static BottomBlankBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.module_bottom_blank, null, false);
    }

    public static BottomBlankBinding bind(@NonNull View view) {
        return (BottomBlankBinding) bind(null, view, R.layout.module_bottom_blank);
    }
}
