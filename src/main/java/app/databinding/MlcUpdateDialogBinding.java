package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MlcUpdateDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnClose;

    @NonNull
    public final android.view.View btnCloseAllDay;

    @NonNull
    public final android.widget.TextView btnUpdate;

    @NonNull
    public final android.widget.ImageView ivImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected Object mCallback;

    protected MlcUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View btnClose,
            android.view.View btnCloseAllDay,
            android.widget.TextView btnUpdate,
            android.widget.ImageView ivImage,
            androidx.constraintlayout.widget.ConstraintLayout layoutContent,
            android.widget.TextView tvMessage,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnCloseAllDay = btnCloseAllDay;
        this.btnUpdate = btnUpdate;
        this.ivImage = ivImage;
        this.layoutContent = layoutContent;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public abstract void setCallback(@Nullable Object callback);

    @Nullable
    public Object getCallback() {
        return mCallback;
    }

    @NonNull
    public static MlcUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_mlc_update, root, attachToRoot);
    }

    @NonNull
    public static MlcUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_mlc_update, null, false);
    }

    public static MlcUpdateDialogBinding bind(@NonNull View view) {
        return (MlcUpdateDialogBinding) bind(null, view, R.layout.dialog_fragment_mlc_update);
    }
}
