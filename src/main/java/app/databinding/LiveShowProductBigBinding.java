package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveShowProductBigBinding extends ViewLiveShowProductBigBinding {
    @NonNull
    public final android.widget.TextView benefitTitle;

    @NonNull
    public final com.velbenor.cjmall.common.view.RadiusConstraintLayout view0;

    @NonNull
    public final android.widget.TextView productComingSoonMsg;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView container;

    protected LiveShowProductBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView benefitTitle,
            com.velbenor.cjmall.common.view.RadiusConstraintLayout view0,
            android.widget.TextView productComingSoonMsg,
            androidx.recyclerview.widget.RecyclerView container) {
        super(_bindingComponent, _root, _localFieldCount, view0, productComingSoonMsg, container, benefitTitle);
        this.benefitTitle = benefitTitle;
        this.view0 = view0;
        this.productComingSoonMsg = productComingSoonMsg;
        this.container = container;
    }

    @NonNull
    public static LiveShowProductBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_live_show_product_big, root, attachToRoot);
    }

    @NonNull
    public static LiveShowProductBigBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_live_show_product_big, null, false);
    }

    public static LiveShowProductBigBinding bind(@NonNull View view) {
        return (LiveShowProductBigBinding) bind(null, view, R.layout.view_live_show_product_big);
    }
}
