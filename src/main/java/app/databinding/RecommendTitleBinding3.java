/*
 * Concrete RecommendTitleModuleBinding for a layout with one identified title view under a root
 * ConstraintLayout. mapBindings fills a two-slot array: slot 1 from txt_title and slot 0 for the
 * root. The private constructor passes slot 1 to both superclass view parameters and keeps the
 * root in its own private field. With no variables, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class RecommendTitleBinding3 extends RecommendTitleModuleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * txt_title maps to slot 1. The array size of 2 leaves slot 0 for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.txt_title, 1);
    }
    // nonzero while a rebind is pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // ===========================================================
    // Constructors
    // ===========================================================
    public RecommendTitleBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecommendTitleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both arguments are the same CommonRecommendTitleModuleParts instance, so the two
        // superclass fields point to one view.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts) bindings[1]
            , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts) bindings[1]
            );
        // Slot 0 is the root view that mapBindings was given.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Starts with a rebind pending, so hasPendingBindings returns true until executeBindings
        // runs.
        invalidateAll();
    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
