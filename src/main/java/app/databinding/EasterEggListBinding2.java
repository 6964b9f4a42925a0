/*
 * Binds a relative-layout root that holds a custom recycler view and a count text view, with no
 * variables. The ID table puts the list in slot 1 and the text in slot 2. The superclass receives
 * those two views, while the root in slot 0 is kept in a private field. Construction ends in
 * invalidateAll, and executeBindings only clears the dirty bits, so rebinding changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class EasterEggListBinding2 extends ModuleSwipeThemeProductABinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slots 1 and 2 plus the root make the three slots requested from mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(AppResources.id.list_view, 1);
        VIEWS_WITH_IDS.put(AppResources.id.live_easter_egg_num, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public EasterEggListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private EasterEggListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velbenor.common.view.CustomRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is not passed to the superclass, so it is kept here and untagged before
        // setRootTag tags it with this binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses; it keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable ID is reported as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch: no local fields exist, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flags: 0x1L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
