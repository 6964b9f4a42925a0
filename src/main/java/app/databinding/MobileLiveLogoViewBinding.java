package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveLogoViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnAlarm;

    @NonNull
    public final android.view.View btnClose;

    @NonNull
    public final android.view.View btnPip;

    @NonNull
    public final android.view.View btnShare;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonContainer;

    @NonNull
    public final android.widget.ImageView ivLogo;

    @NonNull
    public final android.view.View layoutButtons;

    protected Object mView;

    protected MobileLiveLogoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView btnAlarm,
            android.view.View btnClose,
            android.view.View btnPip,
            android.view.View btnShare,
            androidx.constraintlayout.widget.ConstraintLayout buttonContainer,
            android.widget.ImageView ivLogo,
            android.view.View layoutButtons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAlarm = btnAlarm;
        this.btnClose = btnClose;
        this.btnPip = btnPip;
        this.btnShare = btnShare;
        this.buttonContainer = buttonContainer;
        this.ivLogo = ivLogo;
        this.layoutButtons = layoutButtons;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveLogoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_logo_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveLogoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_logo_view, null, false);
    }

    public static MobileLiveLogoViewBinding bind(@NonNull View view) {
        return (MobileLiveLogoViewBinding) bind(null, view, R.layout.layout_mobile_live_logo_view);
    }
}
