/*
 * Wraps the module_mrnk11_view layout and exposes its CustomRecyclerView through a single field.
 * All inflate overloads reach inflateInternal with that layout id, and the short forms supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class RankingRecyclerBinding extends ViewDataBinding {
    /**
     * module_mrnk11_view always holds the recycler view, so this is never null.
     */
    @NonNull
    public final CustomRecyclerView recyclerView;

    /**
     * The concrete subclass passes in the recycler view it found, which is stored in the only
     * field this class declares.
     */
    protected RankingRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * When root is non-null, it supplies layout parameters; attachToRoot decides whether the view
     * is also added to it.
     */
    @NonNull
    public static RankingRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RankingRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RankingRecyclerBinding>inflateInternal(inflater, AppResources.layout.module_mrnk11_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RankingRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates a detached view with an explicit component: a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static RankingRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<RankingRecyclerBinding>inflateInternal(inflater, AppResources.layout.module_mrnk11_view, null, false, bindingComponent);
    }

}
