package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ActivityLeftMenuBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout brandLayout;

    @NonNull
    public final android.widget.TextView chatbotButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.widget.ImageView gradeIcon;

    @NonNull
    public final android.widget.TextView gradeLabel;

    @NonNull
    public final android.view.View loginBackground;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loginLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView menuList;

    @NonNull
    public final com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView progressBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout progressLayout;

    @NonNull
    public final android.widget.TextView staffMallButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userInfoLayout;

    @NonNull
    public final android.widget.TextView userNameText;

    protected Object mActivity;

    protected ActivityLeftMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout brandLayout,
            android.widget.TextView chatbotButton,
            androidx.constraintlayout.widget.ConstraintLayout contentContainer,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.widget.ImageView gradeIcon,
            android.widget.TextView gradeLabel,
            android.view.View loginBackground,
            androidx.constraintlayout.widget.ConstraintLayout loginLayout,
            androidx.recyclerview.widget.RecyclerView menuList,
            com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView progressBar,
            androidx.constraintlayout.widget.ConstraintLayout progressLayout,
            android.widget.TextView staffMallButton,
            androidx.constraintlayout.widget.ConstraintLayout userInfoLayout,
            android.widget.TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandLayout = brandLayout;
        this.chatbotButton = chatbotButton;
        this.contentContainer = contentContainer;
        this.contentLayout = contentLayout;
        this.gradeIcon = gradeIcon;
        this.gradeLabel = gradeLabel;
        this.loginBackground = loginBackground;
        this.loginLayout = loginLayout;
        this.menuList = menuList;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.staffMallButton = staffMallButton;
        this.userInfoLayout = userInfoLayout;
        this.userNameText = userNameText;
    }

    public abstract void setActivity(@Nullable Object activity);

    @Nullable
    public Object getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_left_menu, root, attachToRoot);
    }

    @NonNull
    public static ActivityLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_left_menu, null, false);
    }

    public static ActivityLeftMenuBinding bind(@NonNull View view) {
        return (ActivityLeftMenuBinding) bind(null, view, R.layout.activity_left_menu);
    }
}
