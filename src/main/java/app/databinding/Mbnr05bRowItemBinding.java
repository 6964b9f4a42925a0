package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class Mbnr05bRowItemBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.media.MediaViewStub mediaStub;

    protected Mbnr05bRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.module.common.compoent.media.MediaViewStub mediaStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaStub = mediaStub;
    }

    @NonNull
    public static Mbnr05bRowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mbnr05b_row_item, root, attachToRoot);
    }

    @NonNull
    public static Mbnr05bRowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mbnr05b_row_item, null, false);
    }

    public static Mbnr05bRowItemBinding bind(@NonNull View view) {
        return (Mbnr05bRowItemBinding) bind(null, view, R.layout.view_mbnr05b_row_item);
    }
}
