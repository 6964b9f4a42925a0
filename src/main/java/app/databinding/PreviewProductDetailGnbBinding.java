package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PreviewProductDetailGnbBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton mboundView1;

    @NonNull
    public final android.widget.ImageView mboundView5;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;

    @NonNull
    public final android.widget.RelativeLayout view2;

    @NonNull
    public final android.widget.TextView productDetailCartCount;

    @NonNull
    public final android.widget.LinearLayout menuLayout;

    @NonNull
    public final android.widget.ImageButton mboundView3;

    @NonNull
    public final com.velbenor.common.view.CustomNewlineTextView subGnbTitle;

    public final android.view.ViewGroup group;

    public final android.widget.ImageView cartIcon;

    public final android.widget.TextView cartCount;

    protected com.velbenor.cjmall.common.view.CommonGnbView mGnbView;

    protected PreviewProductDetailGnbBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageButton mboundView1,
            android.widget.ImageView mboundView5,
            androidx.appcompat.widget.AppCompatImageView mboundView4,
            android.widget.RelativeLayout view2,
            android.widget.TextView productDetailCartCount,
            android.widget.LinearLayout menuLayout,
            android.widget.ImageButton mboundView3,
            com.velbenor.common.view.CustomNewlineTextView subGnbTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mboundView1 = mboundView1;
        this.mboundView5 = mboundView5;
        this.mboundView4 = mboundView4;
        this.view2 = view2;
        this.productDetailCartCount = productDetailCartCount;
        this.menuLayout = menuLayout;
        this.mboundView3 = mboundView3;
        this.subGnbTitle = subGnbTitle;
        this.group = (android.view.ViewGroup) _root;
        this.cartIcon = mboundView5;
        this.cartCount = productDetailCartCount;
    }

    public abstract void setGnbView(@Nullable com.velbenor.cjmall.common.view.CommonGnbView gnbView);

    @Nullable
    public com.velbenor.cjmall.common.view.CommonGnbView getGnbView() {
        return mGnbView;
    }

    @NonNull
    public static PreviewProductDetailGnbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_preview_product_detail_gnb, root, attachToRoot);
    }

    @NonNull
    public static PreviewProductDetailGnbBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_preview_product_detail_gnb, null, false);
    }

    public static PreviewProductDetailGnbBinding bind(@NonNull View view) {
        return (PreviewProductDetailGnbBinding) bind(null, view, R.layout.view_preview_product_detail_gnb);
    }
}
