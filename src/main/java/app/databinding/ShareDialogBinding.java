package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ShareDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView loadingView;

    @NonNull
    public final android.widget.LinearLayout pushDialogLayout;

    @NonNull
    public final android.widget.ImageView view1;

    @NonNull
    public final android.widget.ImageView kakaoIcon;

    @NonNull
    public final android.widget.ImageView facebookIcon;

    @NonNull
    public final android.widget.TextView twitterIcon;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.ImageView copyIcon;

    protected com.velbenor.cjmall.common.view.dialog.ShareDialogFragment fragment;

    protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView loadingView,
            android.widget.LinearLayout pushDialogLayout,
            android.widget.ImageView view1,
            android.widget.ImageView kakaoIcon,
            android.widget.ImageView facebookIcon,
            android.widget.TextView twitterIcon,
            android.widget.TextView titleText,
            android.widget.ImageView copyIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.pushDialogLayout = pushDialogLayout;
        this.view1 = view1;
        this.kakaoIcon = kakaoIcon;
        this.facebookIcon = facebookIcon;
        this.twitterIcon = twitterIcon;
        this.titleText = titleText;
        this.copyIcon = copyIcon;
    }

    public abstract void setFragment(@Nullable com.velbenor.cjmall.common.view.dialog.ShareDialogFragment fragment);

    @Nullable
    public com.velbenor.cjmall.common.view.dialog.ShareDialogFragment getFragment() {
        return fragment;
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_share_popup, root, attachToRoot);
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_share_popup, null, false);
    }

    public static ShareDialogBinding bind(@NonNull View view) {
        return (ShareDialogBinding) bind(null, view, R.layout.dialog_fragment_share_popup);
    }
}
