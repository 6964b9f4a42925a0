package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewLmenuTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView tooltipButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

    protected ViewLmenuTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView titleText,
            android.widget.TextView tooltipButton,
            androidx.constraintlayout.widget.ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.tooltipButton = tooltipButton;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ViewLmenuTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_lmenu_title, root, attachToRoot);
    }

    @NonNull
    public static ViewLmenuTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_lmenu_title, null, false);
    }

    public static ViewLmenuTitleBinding bind(@NonNull View view) {
        return (ViewLmenuTitleBinding) bind(null, view, R.layout.view_lmenu_title);
    }
}
