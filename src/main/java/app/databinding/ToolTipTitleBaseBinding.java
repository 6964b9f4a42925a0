package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ToolTipTitleBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dividerBottom;

    @NonNull
    public final android.view.View dividerTop;

    @NonNull
    public final android.widget.TextView firstRowText;

    @NonNull
    public final com.velbenor.cjmall.common.view.info.CommonToolTipView infoButton;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView itemList;

    @NonNull
    public final app.databinding.CommonLoadingBinding loadingBinding;

    @NonNull
    public final com.velbenor.cjmall.common.view.NestedScrollableWrapper nestScrollWrapper;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view0;

    @NonNull
    public final android.view.View spacingAppbar;

    @NonNull
    public final android.view.View spacingInside;

    @NonNull
    public final android.view.View spacingOutside;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    @NonNull
    public final android.view.View titleSpacing;

    @NonNull
    public final com.velbenor.cjmall.common.textview.FitSingleLineTextView titleWithToolTip;

    @NonNull
    public final android.view.View tooltipClickHelper;

    protected ToolTipTitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View dividerBottom,
            android.view.View dividerTop,
            android.widget.TextView firstRowText,
            com.velbenor.cjmall.common.view.info.CommonToolTipView infoButton,
            com.velbenor.common.view.CustomRecyclerView itemList,
            app.databinding.CommonLoadingBinding loadingBinding,
            com.velbenor.cjmall.common.view.NestedScrollableWrapper nestScrollWrapper,
            androidx.constraintlayout.widget.ConstraintLayout view0,
            android.view.View spacingAppbar,
            android.view.View spacingInside,
            android.view.View spacingOutside,
            androidx.constraintlayout.widget.ConstraintLayout contentLayout,
            android.view.View titleSpacing,
            com.velbenor.cjmall.common.textview.FitSingleLineTextView titleWithToolTip,
            android.view.View tooltipClickHelper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.firstRowText = firstRowText;
        this.infoButton = infoButton;
        this.itemList = itemList;
        this.loadingBinding = loadingBinding;
        this.nestScrollWrapper = nestScrollWrapper;
        this.view0 = view0;
        this.spacingAppbar = spacingAppbar;
        this.spacingInside = spacingInside;
        this.spacingOutside = spacingOutside;
        this.contentLayout = contentLayout;
        this.titleSpacing = titleSpacing;
        this.titleWithToolTip = titleWithToolTip;
        this.tooltipClickHelper = tooltipClickHelper;
    }

    @NonNull
    public static ToolTipTitleBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_schedule_pgm_recommend_view, root, attachToRoot);
    }

    @NonNull
    public static ToolTipTitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_schedule_pgm_recommend_view, null, false);
    }

    public static ToolTipTitleBaseBinding bind(@NonNull View view) {
        return (ToolTipTitleBaseBinding) bind(null, view, R.layout.view_schedule_pgm_recommend_view);
    }
}
