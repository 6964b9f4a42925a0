/*
 * Binds a card layout whose RadiusConstraintLayout root contains six LinearLayouts and six
 * TextViews, passing all thirteen views to the superclass. Construction maps the tree once, tags
 * the root with this binding and marks it dirty. Since no variable or observed field exists, a
 * rebind only clears dirtyFlags and leaves the views as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public class HomeTabBinding extends DebugFindModuleLocationBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 12 alternate: odd slots hold LinearLayouts and even slots hold TextViews,
        // matching the casts below; slot 0 is the root, hence 13 in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout1, 1);
        sViewsWithIds.put(AppResources.id.home_tab_id, 2);
        sViewsWithIds.put(AppResources.id.layout2, 3);
        sViewsWithIds.put(AppResources.id.home_tab_name, 4);
        sViewsWithIds.put(AppResources.id.layout3, 5);
        sViewsWithIds.put(AppResources.id.module_id, 6);
        sViewsWithIds.put(AppResources.id.layout4, 7);
        sViewsWithIds.put(AppResources.id.is_stack_home, 8);
        sViewsWithIds.put(AppResources.id.layout5, 9);
        sViewsWithIds.put(AppResources.id.module_name, 10);
        sViewsWithIds.put(AppResources.id.layout6, 11);
        sViewsWithIds.put(AppResources.id.module_code, 12);
    }

    private long dirtyFlags = -1L;

    public HomeTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HomeTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is not slot order: TextViews from slots 2, 4 and 8 come first, then
        // LinearLayouts 1 to 11, the root from slot 0, and TextViews 12, 6 and 10 last. A view
        // whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (RadiusConstraintLayout) bindings[0]
                , (TextView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
        );
        this.cardRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero matters, as no code here tests a single bit.
            dirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of running it now, so hasPendingBindings stays true until
        // that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
