package q3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_lmenu_category: the layout that holds the main category rows of the left menu.
 */
public abstract class y40 extends ViewDataBinding {
    public final LinearLayout llCategoryLayout;

    protected y40(Object bindingComponent, View root, int localFieldCount, LinearLayout llCategoryLayout) {
        super(bindingComponent, root, localFieldCount);
        this.llCategoryLayout = llCategoryLayout;
    }
}
