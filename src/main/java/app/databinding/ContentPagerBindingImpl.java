/*
 * Binds a layout whose ConstraintLayout root holds a ViewPager2, a BarPagination bar and a bottom
 * padding view, and hands those views to the Mevt06ModuleBinding base. The constructor maps the
 * tagged views into a four-slot array, passes them on, clears the root's tag and requests a first
 * rebind. The layout declares no variables, so the dirty flag only tracks whether that pending
 * rebind has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ContentPagerBindingImpl extends Mevt06ModuleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    /**
     * Maps each non-root view id to its slot in the array that mapBindings fills; slot 0 is the
     * root. The constructor reads slot 1 as the pager, slot 2 as the pagination bar and slot 3 as
     * the padding view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.content_pager, 1);
        sViewsWithIds.put(AppResources.id.content_page_nation, 2);
        sViewsWithIds.put(AppResources.id.padding_bottom, 3);
    }
    // -1 until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public ContentPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedViews, sViewsWithIds));
    }
    private ContentPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count given to ViewDataBinding. The casts rely on the slot
        // numbers set in sViewsWithIds.
        super(bindingComponent, root, 0
            ,(com.velbenor.cjmall.common.view.pagination.bar.BarPagination) bindings[2]
            ,(androidx.viewpager2.widget.ViewPager2) bindings[1]
            ,(android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);


        // setRootTag stores this binding on the root view. invalidateAll then sets the dirty flag
        // and asks for the first rebind.
        setRootTag(root);
        invalidateAll();
    }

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

    /**
     * This layout has no variables, yet every variable id gets the answer true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to write to the views. Clearing the flag is what makes hasPendingBindings
     * return false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
