/*
 * Concrete binding for a layout with a web view and a bottom spacing view. mapBindings fills a
 * three-slot array from the root, and the private constructor hands those views to the superclass
 * and marks the binding dirty. No variables or observable fields are bound. A rebind therefore
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ModuleWebViewBinding extends ModuleMjsp01ViewBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root, so the two child ids take slots 1 and 2 and the array needs 3 entries.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(AppResources.id.web_view, 1);
        viewIds.put(AppResources.id.bottom_spacing, 2);
    }

    private final ConstraintLayout mboundView0;

    public ModuleWebViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ModuleWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] fills two superclass parameters, so both of those fields refer to the same
        // spacing view.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (android.view.View) bindings[2]
            , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mjsp01a.component.ModuleWebView) bindings[1]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared next, before setRootTag ties the
        // root to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with bit 0 alone. This is the only flag
                // executeBindings clears.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id and stores no value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
