/*
 * Binds a layout whose root itself includes the module_easteregg layout, and adds a title view
 * found by id. The constructor registers the included binding as a child and clears the root tag.
 * Invalidation, the pending check, the lifecycle owner and binding runs are then each passed on to
 * that child. The dirty flags record only a full invalidation (bit 1) or a change reported by the
 * child (bit 0).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.title.CommonTitleModule;

public class TitleModuleBinding3 extends ModuleBrd01ViewBinding    {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Three slots. Slot 0, the root, hosts the include, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes
                (0, new String[] {"module_easteregg"}, new int[] {1}, new int[] {AppResources.layout.module_easteregg}
                );
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title view is located by id into slot 2.
        sViewsWithIds.put(AppResources.id.view_title, 2);
    }

    public TitleModuleBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleModuleBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, is handled in onFieldChange.
        super(bindingComponent, root, 1
                , (EasterEggBinding) bindings[1]
                , (FrameLayout) bindings[0]
                , (CommonTitleModule) bindings[2]
                );
        // Registers the child binding before invalidateAll, which calls into it.
        setContainedBinding(this.headerView);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bit 0. 0x2 alone already forces a pass,
                // and the child is invalidated next.
                mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included child still has work to do.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled, yet the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child's observers follow the same owner.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is watched; any other index returns false, which triggers no
                // rebind.
                return onChangeModule((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModule(EasterEggBinding Module, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0 and returns true so a rebind is scheduled. Any other field id is
                    // ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so changes made during the
            // run set fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // dirty flag: bit 0 (0x1L) included module changed, bit 1 (0x2L) everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
