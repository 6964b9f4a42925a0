package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of module_swipe_theme_image_banner.
 */
public abstract class ModuleSwipeThemeImageBannerBinding extends ViewDataBinding {
    public final ViewGroup a;
    public final com.velbenor.common.view.InfiniteViewPager b;

    protected ModuleSwipeThemeImageBannerBinding(Object bindingComponent, View root, int localFieldCount, ViewGroup a, com.velbenor.common.view.InfiniteViewPager b) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
    }
}
