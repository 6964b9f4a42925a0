package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velbenor.cjmall.module.view.vod.ListKeywordModuleC;

/**
 * Binding of module_list_keyword_type_c, with the module as its variable.
 */
public abstract class ModuleListKeywordTypeCBinding extends ViewDataBinding {
    public final TextView B;
    public final TextView C;
    public final TextView D;
    public final View d;
    public final TextView E;
    public final View e;
    public final TextView F;
    public final View f;
    public final ImageView k;
    public final ImageView l;
    public final ImageView m;
    public final ImageView n;
    public final ImageView o;
    public final ImageView p;
    public final View q;
    public final ImageView r;
    public final View t;
    public final View u;
    public final TextView x;
    public final TextView y;
    public final TextView z;

    protected ModuleListKeywordTypeCBinding(Object bindingComponent, View root, int localFieldCount, TextView B, TextView C, TextView D, View d, TextView E, View e, TextView F, View f, ImageView k, ImageView l, ImageView m, ImageView n, ImageView o, ImageView p, View q, ImageView r, View t, View u, TextView x, TextView y, TextView z) {
        super(bindingComponent, root, localFieldCount);
        this.B = B;
        this.C = C;
        this.D = D;
        this.d = d;
        this.E = E;
        this.e = e;
        this.F = F;
        this.f = f;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.t = t;
        this.u = u;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public abstract void b(ListKeywordModuleC module);
}
