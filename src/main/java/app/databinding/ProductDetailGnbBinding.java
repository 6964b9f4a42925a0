package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ProductDetailGnbBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton productDetailGnbBackBtn;

    @NonNull
    public final android.widget.ImageView cartBtnImage;

    @NonNull
    public final android.widget.ImageButton productDetailGnbSearchBtn;

    @NonNull
    public final android.widget.RelativeLayout view2;

    @NonNull
    public final android.widget.TextView productDetailGnbLayout;

    @NonNull
    public final android.widget.LinearLayout view0;

    @NonNull
    public final android.widget.ImageButton productDetailGnbTransMenuBtn;

    @NonNull
    public final com.velbenor.common.view.CustomNewlineTextView productDetailGnbTitleLayout;

    public final android.view.ViewGroup group;

    public final com.velbenor.common.view.CustomNewlineTextView title;

    public final android.widget.ImageView cartIcon;

    public final android.widget.TextView cartCount;

    protected com.velbenor.cjmall.common.view.CommonGnbView mGnbView;

    protected ProductDetailGnbBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageButton productDetailGnbBackBtn,
            android.widget.ImageView cartBtnImage,
            android.widget.ImageButton productDetailGnbSearchBtn,
            android.widget.RelativeLayout view2,
            android.widget.TextView productDetailGnbLayout,
            android.widget.LinearLayout view0,
            android.widget.ImageButton productDetailGnbTransMenuBtn,
            com.velbenor.common.view.CustomNewlineTextView productDetailGnbTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productDetailGnbBackBtn = productDetailGnbBackBtn;
        this.cartBtnImage = cartBtnImage;
        this.productDetailGnbSearchBtn = productDetailGnbSearchBtn;
        this.view2 = view2;
        this.productDetailGnbLayout = productDetailGnbLayout;
        this.view0 = view0;
        this.productDetailGnbTransMenuBtn = productDetailGnbTransMenuBtn;
        this.productDetailGnbTitleLayout = productDetailGnbTitleLayout;
        this.group = (android.view.ViewGroup) _root;
        this.title = productDetailGnbTitleLayout;
        this.cartIcon = cartBtnImage;
        this.cartCount = productDetailGnbLayout;
    }

    public abstract void setGnbView(@Nullable com.velbenor.cjmall.common.view.CommonGnbView gnbView);

    @Nullable
    public com.velbenor.cjmall.common.view.CommonGnbView getGnbView() {
        return mGnbView;
    }

    @NonNull
    public static ProductDetailGnbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_detail_gnb, root, attachToRoot);
    }

    @NonNull
    public static ProductDetailGnbBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_product_detail_gnb, null, false);
    }

    public static ProductDetailGnbBinding bind(@NonNull View view) {
        return (ProductDetailGnbBinding) bind(null, view, R.layout.view_product_detail_gnb);
    }
}
