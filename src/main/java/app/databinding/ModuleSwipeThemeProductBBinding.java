package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of module_swipe_theme_product_b.
 */
public abstract class ModuleSwipeThemeProductBBinding extends ViewDataBinding {
    public final TextView a;
    public final View b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final View g;
    public final TextView h;
    public final TextView j;
    public final TextView k;
    public final View l;
    public final TextView n;
    public final ViewGroup o;
    public final com.velbenor.common.view.InfiniteViewPager p;

    protected ModuleSwipeThemeProductBBinding(Object bindingComponent, View root, int localFieldCount, TextView a, View b, TextView c, TextView d, TextView e, TextView f, View g, TextView h, TextView j, TextView k, View l, TextView n, ViewGroup o, com.velbenor.common.view.InfiniteViewPager p) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.j = j;
        this.k = k;
        this.l = l;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
