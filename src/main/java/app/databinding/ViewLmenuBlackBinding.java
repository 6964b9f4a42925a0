package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewLmenuBlackBinding extends ViewDataBinding {
    protected Object mView;

    protected Object mSizeMap;

    protected ViewLmenuBlackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    public abstract void setSizeMap(@Nullable Object sizeMap);

    @Nullable
    public Object getSizeMap() {
        return mSizeMap;
    }

    @NonNull
    public static ViewLmenuBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_lmenu_black, root, attachToRoot);
    }

    @NonNull
    public static ViewLmenuBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_lmenu_black, null, false);
    }

    public static ViewLmenuBlackBinding bind(@NonNull View view) {
        return (ViewLmenuBlackBinding) bind(null, view, R.layout.view_lmenu_black);
    }
}
