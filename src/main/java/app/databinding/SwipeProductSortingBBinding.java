/*
 * Binds the views of the module_swipe_product_sorting_b layout: an item image, an info view, a
 * name text and two linear layouts, plus a sub-contents tuple variable. Subclasses supply the
 * views through the constructor and implement setSubContentsTuple, and the inflate overloads build
 * the concrete binding. The tuple field is protected and has no getter here, so only subclasses
 * can read it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.model.swipe.SwipeProductSortingModelB;
import com.velbenor.cjmall.module.view.CommonItemInfoType01;
import com.velbenor.cjmall.module.view.outlet.OutletItemImage;

public abstract class SwipeProductSortingBBinding extends ViewDataBinding {

    public final OutletItemImage itemImage;

    public final CommonItemInfoType01 itemInfoView;

    public final TextView nameText;

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    /**
     * Holds the bound tuple. No code in this class assigns it, so it is null until a subclass
     * does.
     */
    protected SwipeProductSortingModelB.SubContentsApiTuple mSubContentsTuple;

    protected SwipeProductSortingBBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            OutletItemImage itemImage,
            CommonItemInfoType01 itemInfoView,
            TextView nameText,
            LinearLayout firstLayout,
            LinearLayout secondLayout
    ) {
        // Through _localFieldCount, the subclass states how many observable fields ViewDataBinding
        // tracks for it.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemInfoView = itemInfoView;
        this.nameText = nameText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    /**
     * Only the signature lives here. Storing the tuple and updating the views is up to the
     * subclass.
     */
    public abstract void setSubContentsTuple(SwipeProductSortingModelB.SubContentsApiTuple subContentsTuple);

    @NonNull
    public static SwipeProductSortingBBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwipeProductSortingBBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Inflates module_swipe_product_sorting_b and adds it to root only when attachToRoot is
        // true.
        return ViewDataBinding.<SwipeProductSortingBBinding>inflateInternal(inflater, AppResources.layout.module_swipe_product_sorting_b, root, attachToRoot, component);
    }

    @NonNull
    public static SwipeProductSortingBBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SwipeProductSortingBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated view unattached.
        return ViewDataBinding.<SwipeProductSortingBBinding>inflateInternal(inflater, AppResources.layout.module_swipe_product_sorting_b, null, false, component);
    }
}
