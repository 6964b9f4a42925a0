/*
 * Binds the three views of the module_product_list_b layout: an item image, an item info view and
 * the root LinearLayout. Callers create it through the inflate overloads. The shorter forms add
 * the default binding component, and the deprecated forms call inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemImage;
import com.velbenor.cjmall.module.view.CommonItemInfoType03;

public abstract class ProductListBBinding extends ViewDataBinding {
    @NonNull
    public final CommonItemImage itemImage;

    @NonNull
    public final CommonItemInfoType03 itemInfo;

    @NonNull
    public final LinearLayout root;

    /**
     * Stores the image, the info view and the root in final fields after ViewDataBinding is
     * initialised.
     */
    protected ProductListBBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull CommonItemImage itemImage, @NonNull CommonItemInfoType03 itemInfo
        , @NonNull LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemInfo = itemInfo;
        this.root = root;
    }

    /**
     * When attachToRoot is true, the new view is added to root before it is returned.
     */
    @NonNull
    public static ProductListBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProductListBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ProductListBBinding>inflateInternal(inflater, AppResources.layout.module_product_list_b, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProductListBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes null and false, so the result is a detached view tree.
     */
    @Deprecated
    @NonNull
    public static ProductListBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ProductListBBinding>inflateInternal(inflater, AppResources.layout.module_product_list_b, null, false, bindingComponent);
    }

}
