package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewMbnr01RowBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View imageFlag;

    @NonNull
    public final com.velbenor.cjmall.module.common.compoent.media.MediaViewStub mediaView;

    @NonNull
    public final android.widget.TextView subtitleText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final com.velbenor.cjmall.common.view.info.AdToolTipView txtAdFlag;

    protected ViewMbnr01RowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View imageFlag,
            com.velbenor.cjmall.module.common.compoent.media.MediaViewStub mediaView,
            android.widget.TextView subtitleText,
            android.widget.TextView titleText,
            com.velbenor.cjmall.common.view.info.AdToolTipView txtAdFlag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFlag = imageFlag;
        this.mediaView = mediaView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.txtAdFlag = txtAdFlag;
    }

    @NonNull
    public static ViewMbnr01RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mbnr01_row, root, attachToRoot);
    }

    @NonNull
    public static ViewMbnr01RowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mbnr01_row, null, false);
    }

    public static ViewMbnr01RowBinding bind(@NonNull View view) {
        return (ViewMbnr01RowBinding) bind(null, view, R.layout.view_mbnr01_row);
    }
}
