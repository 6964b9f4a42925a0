package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowProductSmallBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView benefitTitle;

    @NonNull
    public final android.view.View divider;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout containerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.Group moreProductGroup;

    @NonNull
    public final android.widget.TextView productComingSoonMsg;

    @NonNull
    public final androidx.constraintlayout.widget.Group productGroup;

    @NonNull
    public final android.widget.ViewSwitcher switcherFirst;

    @NonNull
    public final android.widget.ViewSwitcher switcherSecond;

    @NonNull
    public final android.widget.TextView textLabel;

    protected LiveShowProductSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView benefitTitle,
            android.view.View divider,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout containerLayout,
            androidx.constraintlayout.widget.Group moreProductGroup,
            android.widget.TextView productComingSoonMsg,
            androidx.constraintlayout.widget.Group productGroup,
            android.widget.ViewSwitcher switcherFirst,
            android.widget.ViewSwitcher switcherSecond,
            android.widget.TextView textLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitTitle = benefitTitle;
        this.divider = divider;
        this.containerLayout = containerLayout;
        this.moreProductGroup = moreProductGroup;
        this.productComingSoonMsg = productComingSoonMsg;
        this.productGroup = productGroup;
        this.switcherFirst = switcherFirst;
        this.switcherSecond = switcherSecond;
        this.textLabel = textLabel;
    }

    @NonNull
    public static LiveShowProductSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_live_show_product_small, root, attachToRoot);
    }

    @NonNull
    public static LiveShowProductSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_live_show_product_small, null, false);
    }

    public static LiveShowProductSmallBinding bind(@NonNull View view) {
        return (LiveShowProductSmallBinding) bind(null, view, R.layout.view_live_show_product_small);
    }
}
