package q3;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of module_swipe_theme_image_banner.
 */
public abstract class et extends ViewDataBinding {
    public final ViewGroup a;
    public final com.velbenor.common.view.InfiniteViewPager b;

    protected et(Object bindingComponent, View root, int localFieldCount, ViewGroup a, com.velbenor.common.view.InfiniteViewPager b) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
    }
}
