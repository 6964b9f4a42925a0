package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewMainPopupDialogRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView mainPopupImage;

    @NonNull
    public final android.widget.TextView mainPopupText;

    protected Object mHandler;

    protected ViewMainPopupDialogRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView mainPopupImage,
            android.widget.TextView mainPopupText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainPopupImage = mainPopupImage;
        this.mainPopupText = mainPopupText;
    }

    public abstract void setHandler(@Nullable Object handler);

    @Nullable
    public Object getHandler() {
        return mHandler;
    }

    @NonNull
    public static ViewMainPopupDialogRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_main_popup_dialog_row, root, attachToRoot);
    }

    @NonNull
    public static ViewMainPopupDialogRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_main_popup_dialog_row, null, false);
    }

    public static ViewMainPopupDialogRowBinding bind(@NonNull View view) {
        return (ViewMainPopupDialogRowBinding) bind(null, view, R.layout.view_main_popup_dialog_row);
    }
}
