package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.module.view.product.ThemeProductModuleA;

/**
 * Binding of module_theme_product_a, with the module as its variable.
 */
public abstract class ModuleThemeProductABinding extends ViewDataBinding {
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final TextView J0;
    public final View k;
    public final View K0;
    public final View l;
    public final TextView L0;
    public final View m;
    public final ImageView M0;
    public final View N;
    public final View n;
    public final View N0;
    public final View O;
    public final View o;
    public final TextView O0;
    public final View P;
    public final View p;
    public final View Q;
    public final View q;
    public final View R;
    public final View r;
    public final View S;
    public final View t;
    public final View U;
    public final View u;
    public final View V;

    protected ModuleThemeProductABinding(Object bindingComponent, View root, int localFieldCount, View b, View c, View d, View e, View f, View g, View h, View i, TextView J0, View k, View K0, View l, TextView L0, View m, ImageView M0, View N, View n, View N0, View O, View o, TextView O0, View P, View p, View Q, View q, View R, View r, View S, View t, View U, View u, View V) {
        super(bindingComponent, root, localFieldCount);
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.J0 = J0;
        this.k = k;
        this.K0 = K0;
        this.l = l;
        this.L0 = L0;
        this.m = m;
        this.M0 = M0;
        this.N = N;
        this.n = n;
        this.N0 = N0;
        this.O = O;
        this.o = o;
        this.O0 = O0;
        this.P = P;
        this.p = p;
        this.Q = Q;
        this.q = q;
        this.R = R;
        this.r = r;
        this.S = S;
        this.t = t;
        this.U = U;
        this.u = u;
        this.V = V;
    }

    public abstract void b(ThemeProductModuleA module);
}
