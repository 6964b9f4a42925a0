/*
 * Declares typed fields for six views of the dialog_mrnk10c_all_layer layout: two BaseRecyclerView
 * lists, a close button, an MRNK10CLayerTabView, a ConstraintLayout root and a title TextView. It
 * also provides the static factories that inflate the layout into this type. The factories without
 * a component argument fetch the default component and delegate, and all of them end in
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.common.view.BaseRecyclerView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.layer.component.MRNK10CLayerTabView;

public abstract class Mrnk10cAllLayerBinding extends ViewDataBinding {

    /**
     * The parameter order differs from the field declaration order. Because listContainer and
     * itemList are both BaseRecyclerView, swapping those two arguments still compiles but binds
     * each field to the wrong list.
     */
    protected Mrnk10cAllLayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseRecyclerView listContainer
        , ImageButton closeButton
        , MRNK10CLayerTabView tabView
        , ConstraintLayout rootLayout
        , BaseRecyclerView itemList
        , TextView titleText
    ) {
        // The superclass must be built before the final view fields are assigned below.
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.closeButton = closeButton;
        this.tabView = tabView;
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.titleText = titleText;
    }
    public final ImageButton closeButton;
    public final MRNK10CLayerTabView tabView;
    public final ConstraintLayout rootLayout;
    public final BaseRecyclerView itemList;
    public final TextView titleText;
    public final BaseRecyclerView listContainer;
    @NonNull
    public static Mrnk10cAllLayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in the two-argument overload, so the layout is inflated with no parent and left
        // unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static Mrnk10cAllLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static Mrnk10cAllLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast fails at run time if the library maps dialog_mrnk10c_all_layer to a binding
        // that is not a subclass of this type.
        return (Mrnk10cAllLayerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.dialog_mrnk10c_all_layer, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static Mrnk10cAllLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false to inflateInternal, so the caller must add the returned root view
        // to a container itself.
        return (Mrnk10cAllLayerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velbenor.AppResources.layout.dialog_mrnk10c_all_layer, null, false, bindingComponent);
    }
}
