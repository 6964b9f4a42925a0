package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LeftMenuBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomMargin;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final com.velbenor.cjmall.leftmenu.title.LeftMenuTitleView titleLayout;

    @NonNull
    public final android.widget.TextView tooltipButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tooltipLayout;

    @NonNull
    public final android.widget.TextView tooltipTitle;

    protected Object mLeftMenuView;

    protected LeftMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bottomMargin,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            com.velbenor.cjmall.leftmenu.title.LeftMenuTitleView titleLayout,
            android.widget.TextView tooltipButton,
            androidx.constraintlayout.widget.ConstraintLayout tooltipLayout,
            android.widget.TextView tooltipTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomMargin = bottomMargin;
        this.contentLayout = contentLayout;
        this.titleLayout = titleLayout;
        this.tooltipButton = tooltipButton;
        this.tooltipLayout = tooltipLayout;
        this.tooltipTitle = tooltipTitle;
    }

    public abstract void setLeftMenuView(@Nullable Object leftMenuView);

    @Nullable
    public Object getLeftMenuView() {
        return mLeftMenuView;
    }

    @NonNull
    public static LeftMenuBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_lmenu_base, root, attachToRoot);
    }

    @NonNull
    public static LeftMenuBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_lmenu_base, null, false);
    }

    public static LeftMenuBaseBinding bind(@NonNull View view) {
        return (LeftMenuBaseBinding) bind(null, view, R.layout.view_lmenu_base);
    }
}
