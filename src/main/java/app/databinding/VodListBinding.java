/*
 * Concrete binding for a VOD list layout. It collects the root plus three views into a 4-slot
 * array, passes the error, loading and list views to RankingItemListBinding, and keeps the root
 * ConstraintLayout in a private field. It declares no data variables. A dirty-flag word guarded by
 * synchronized(this) lets invalidateAll schedule a rebind, executeBindings reset it, and
 * hasPendingBindings report it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.common.view.CustomRecyclerView;

public class VodListBinding extends RankingItemListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_loading, 1);
        sViewsWithIds.put(AppResources.id.vod_list, 2);
        sViewsWithIds.put(AppResources.id.layout_error, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public VodListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 4 covers root slot 0 and the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VodListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in superclass order: error from slot 3, loading from slot 1, list
        // from slot 2.
        super(bindingComponent, root, 0,
            (CommonErrorView) bindings[3],
            (CommonLoadingView) bindings[1],
            (CustomRecyclerView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root. setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists in this binding, so it serves as the invalidate-all marker.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With no expressions to apply, a binding pass only zeroes the flags, which ends
            // hasPendingBindings' true result.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set. Because field initializers run before the constructor body,
     * invalidateAll then replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
