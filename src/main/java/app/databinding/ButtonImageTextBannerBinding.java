/*
 * Binds the module_button_image_text_banner_f layout, holding its RecyclerView and RelativeLayout
 * container. It also keeps a BaseModuleViewModel that layout expressions can read. Calling inflate
 * produces the concrete binding, and the caller then supplies the model through setViewModel.
 * getViewModel only hands back what that setter stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel;

public abstract class ButtonImageTextBannerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout container;

    /**
     * Backing field for getViewModel. Only the concrete setViewModel writes it, so it stays null
     * until that setter runs.
     */
    protected BaseModuleViewModel mViewModel;

    protected ButtonImageTextBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
    }

    @NonNull
    public static ButtonImageTextBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and passes the call on to the overload that names the
        // layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonImageTextBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ButtonImageTextBannerBinding>inflateInternal(inflater, AppResources.layout.module_button_image_text_banner_f, root, attachToRoot, component);
    }

    @NonNull
    public static ButtonImageTextBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ButtonImageTextBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attachment, so the caller must add the root
        // view to a container.
        return ViewDataBinding.<ButtonImageTextBannerBinding>inflateInternal(inflater, AppResources.layout.module_button_image_text_banner_f, null, false, component);
    }

    /**
     * Abstract because the concrete binding decides how storing the model marks its bindings for
     * refresh. Passing null is allowed.
     */
    public abstract void setViewModel(@Nullable BaseModuleViewModel viewModel);
    @Nullable
    public BaseModuleViewModel getViewModel() {
        // Returns null before any setViewModel call or after one that passed null.
        return mViewModel;
    }
}
