package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveItemListViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemListLayout;

    @NonNull
    public final com.velbenor.cjmall.common.view.webview.OrderWebView mobileliveWebview;

    protected Object mView;

    protected MobileLiveItemListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout itemListLayout,
            com.velbenor.cjmall.common.view.webview.OrderWebView mobileliveWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemListLayout = itemListLayout;
        this.mobileliveWebview = mobileliveWebview;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLiveItemListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_item_list_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveItemListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_item_list_view, null, false);
    }

    public static MobileLiveItemListViewBinding bind(@NonNull View view) {
        return (MobileLiveItemListViewBinding) bind(null, view, R.layout.layout_mobile_live_item_list_view);
    }
}
