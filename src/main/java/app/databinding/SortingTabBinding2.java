/*
 * Exposes the views of a sorting tab layout: a SortingTabRecyclerView, a title and two
 * ConstraintLayouts. It provides both inflate factories and bind factories for
 * AppResources.layout.module_dmbr05_tab. Inflation goes through ViewDataBinding.inflateInternal.
 * bind instead attaches a binding to a view that was already inflated from that layout. Either
 * way, the concrete subclass fills the view fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView;

public abstract class SortingTabBinding2 extends ViewDataBinding {

    @NonNull
    public final SortingTabRecyclerView sortingTabs;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout tabContainer;


    /**
     * tabContainer is passed first although it is declared last, so positional callers must keep
     * this order.
     */
    protected SortingTabBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout tabContainer, SortingTabRecyclerView sortingTabs, TextView title, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabContainer = tabContainer;
        this.sortingTabs = sortingTabs;
        this.title = title;
        this.root = root;
    }

    @NonNull
    public static SortingTabBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's current default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SortingTabBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater semantics.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_dmbr05_tab, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an existing view rather than inflating a new one. The result is cast to this type, so
     * the view should come from module_dmbr05_tab.
     */
    public static SortingTabBinding2 bind(View view, Object bindingComponent) {
        return (SortingTabBinding2) ViewDataBinding.bind(bindingComponent, view, AppResources.layout.module_dmbr05_tab);
    }

    @NonNull
    public static SortingTabBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SortingTabBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_dmbr05_tab, null, false, bindingComponent);
    }

    /**
     * Uses the default component, as the inflate shortcuts do.
     */
    public static SortingTabBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
