/*
 * Binds a module made of a recycler list and a loading view under a ConstraintLayout root.
 * mapBindings yields three slots: root 0, recycler 1, loading 2. The constructor passes them to
 * the superclass in the order root, loading, recycler. With no variables and no observed fields,
 * binding passes only reset mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.common.view.CustomRecyclerView;

public class ProductRecyclerBinding extends Mads01aModuleBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The slot indexes here must match the casts in the private constructor.
        viewIdMap.put(AppResources.id.product_recycler_view, 1);
        viewIdMap.put(AppResources.id.loading_view, 2);
    }

    // pending rebind flags
    private long mDirtyFlags = -1L;

    public ProductRecyclerBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ProductRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: bindings[2] is the loading view and is
        // passed before bindings[1], the recycler.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CommonLoadingView) bindings[2]
            , (CustomRecyclerView) bindings[1]
        );
        // rootLayout is the superclass field that just received slot 0. Its tag is cleared so
        // setRootTag can store this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the first pass. That pass only clears this bit.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
