package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowProductBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View divider;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final androidx.constraintlayout.widget.Group moreProductGroup;

    @NonNull
    public final android.widget.TextView productComingSoonMsg;

    @NonNull
    public final androidx.constraintlayout.widget.Group productGroup;

    @NonNull
    public final android.widget.ViewSwitcher priceSwitcher;

    @NonNull
    public final android.widget.ViewSwitcher badgeSwitcher;

    @NonNull
    public final android.widget.TextView liveTitle;

    protected LiveShowProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View divider,
            androidx.constraintlayout.widget.ConstraintLayout container,
            androidx.constraintlayout.widget.Group moreProductGroup,
            android.widget.TextView productComingSoonMsg,
            androidx.constraintlayout.widget.Group productGroup,
            android.widget.ViewSwitcher priceSwitcher,
            android.widget.ViewSwitcher badgeSwitcher,
            android.widget.TextView liveTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.container = container;
        this.moreProductGroup = moreProductGroup;
        this.productComingSoonMsg = productComingSoonMsg;
        this.productGroup = productGroup;
        this.priceSwitcher = priceSwitcher;
        this.badgeSwitcher = badgeSwitcher;
        this.liveTitle = liveTitle;
    }

    @NonNull
    public static LiveShowProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_live_show_product, root, attachToRoot);
    }

    @NonNull
    public static LiveShowProductBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_live_show_product, null, false);
    }

    public static LiveShowProductBinding bind(@NonNull View view) {
        return (LiveShowProductBinding) bind(null, view, R.layout.view_live_show_product);
    }
}
