package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_lmenu_category: the layout that holds the main category rows of the left menu.
 */
public abstract class ViewLmenuCategoryBinding extends ViewDataBinding {
    public final LinearLayout llCategoryLayout;

    protected ViewLmenuCategoryBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llCategoryLayout) {
        super(bindingComponent, root, localFieldCount);
        this.llCategoryLayout = llCategoryLayout;
    }
}
