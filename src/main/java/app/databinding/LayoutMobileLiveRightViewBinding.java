package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LayoutMobileLiveRightViewBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View btnBenefits;

    @NonNull
    public final android.view.View btnCertification;

    @NonNull
    public final android.view.View btnChatting;

    @NonNull
    public final android.view.View btnEventVoting;

    @NonNull
    public final android.view.View btnEventWinner;

    @NonNull
    public final android.view.View btnExhibition;

    @NonNull
    public final android.view.View btnFaq;

    @NonNull
    public final android.view.View btnLike;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;

    protected Object mRightView;

    protected LayoutMobileLiveRightViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View btnBenefits,
            android.view.View btnCertification,
            android.view.View btnChatting,
            android.view.View btnEventVoting,
            android.view.View btnEventWinner,
            android.view.View btnExhibition,
            android.view.View btnFaq,
            android.view.View btnLike,
            androidx.constraintlayout.widget.ConstraintLayout parentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBenefits = btnBenefits;
        this.btnCertification = btnCertification;
        this.btnChatting = btnChatting;
        this.btnEventVoting = btnEventVoting;
        this.btnEventWinner = btnEventWinner;
        this.btnExhibition = btnExhibition;
        this.btnFaq = btnFaq;
        this.btnLike = btnLike;
        this.parentLayout = parentLayout;
    }

    public abstract void setRightView(@Nullable Object rightView);

    @Nullable
    public Object getRightView() {
        return mRightView;
    }

    @NonNull
    public static LayoutMobileLiveRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_right_view, root, attachToRoot);
    }

    @NonNull
    public static LayoutMobileLiveRightViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_right_view, null, false);
    }

    public static LayoutMobileLiveRightViewBinding bind(@NonNull View view) {
        return (LayoutMobileLiveRightViewBinding) bind(null, view, R.layout.layout_mobile_live_right_view);
    }
}
