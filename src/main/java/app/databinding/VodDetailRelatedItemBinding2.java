/*
 * Holds the root constraint layout and a RecyclerView of the module_vod_detail_related_item
 * layout. The inflate overloads create the binding, and no binding variable is declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;

public abstract class VodDetailRelatedItemBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * A plain view reference. Any adapter or layout manager setup happens outside this class.
     */
    public final RecyclerView recyclerView;

    protected VodDetailRelatedItemBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout rootLayout,
            RecyclerView recyclerView
    ) {
        // Both fields are final and set only here from the subclass's arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static VodDetailRelatedItemBinding2 inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VodDetailRelatedItemBinding2 inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // Inflates module_vod_detail_related_item. With attachToRoot true it is added to root;
        // otherwise root only supplies layout params.
        return ViewDataBinding.<VodDetailRelatedItemBinding2>inflateInternal(inflater, AppResources.layout.module_vod_detail_related_item, root, attachToRoot, component);
    }

    @NonNull
    public static VodDetailRelatedItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VodDetailRelatedItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the view detached until a caller adds it.
        return ViewDataBinding.<VodDetailRelatedItemBinding2>inflateInternal(inflater, AppResources.layout.module_vod_detail_related_item, null, false, component);
    }
}
