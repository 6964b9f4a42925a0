/*
 * Exposes two constraint layouts and two CustomRecyclerView lists from the
 * module_munt_banner_triple_unit layout, and inflates that layout through the data binding
 * library. All the inflate overloads reach ViewDataBinding.inflateInternal with the same layout
 * id.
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

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class MuntBannerTripleUnitBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final CustomRecyclerView recyclerView;
    public final ConstraintLayout container;
    /**
     * Written with its fully qualified name, but it is the same CustomRecyclerView type as
     * recyclerView. The two can only be told apart by parameter position.
     */
    public final com.velbenor.common.view.CustomRecyclerView recyclerBanner;

    /**
     * recyclerBanner and container come before rootLayout and recyclerView, the reverse of the
     * field declarations. Both pairs share a type, so a wrong order compiles but binds the wrong
     * views.
     */
    protected MuntBannerTripleUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.velbenor.common.view.CustomRecyclerView recyclerBanner
        , ConstraintLayout container, ConstraintLayout rootLayout, CustomRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerBanner = recyclerBanner;
        this.container = container;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static MuntBannerTripleUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MuntBannerTripleUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the layout id resolves to a subclass of this binding.
        return ((MuntBannerTripleUnitBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_munt_banner_triple_unit, root, attachToRoot, component)));
    }

    @NonNull
    public static MuntBannerTripleUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MuntBannerTripleUnitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag leave the inflated view detached.
        return ((MuntBannerTripleUnitBinding) (ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_munt_banner_triple_unit, null, false, component)));
    }
}
