/*
 * Binds a layout whose inner container, slot 1, includes the module_easteregg layout, and exposes
 * its views through the superclass fields. The constructor maps the view tree into an array of
 * eight slots and registers the included binding as a child. After that, invalidation, the pending
 * check, the lifecycle owner and binding runs are each passed on to that child. This class has no
 * binding expressions of its own, so its dirty flags only record that the child needs another
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public class CategoryModuleBinding extends SortingStickyTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Sized for the eight slots that mapBindings fills. Slot 1 hosts the include, and the
        // included binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes
                (1, new String[] {"module_easteregg"}, new int[] {2}, new int[] {AppResources.layout.module_easteregg}
                );
    }
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go into slots 3 to 7. Slots 0 to 2 are located by their layout tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.button_category, 3);
        sViewsWithIds.put(AppResources.id.category_name, 4);
        sViewsWithIds.put(AppResources.id.category_bullet, 5);
        sViewsWithIds.put(AppResources.id.category_divider, 6);
        sViewsWithIds.put(AppResources.id.list_category, 7);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1_0;

    /**
     * mapBindings walks the root view and returns an eight-element array indexed by the slot
     * numbers set up in the static blocks.
     */
    public CategoryModuleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CategoryModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, at index 0, and onFieldChange handles it. Slot 7 is passed
        // twice, so both of those superclass parameters receive the same list view.
        super(bindingComponent, root, 1
                , (CustomRecyclerView) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (ImageView) bindings[5]
                , (View) bindings[6]
                , (TextView) bindings[4]
                , (EasterEggBinding) bindings[2]
                , (CustomRecyclerView) bindings[7]
                );
        // Registers the child binding so its change notifications reach onFieldChange. It must run
        // before invalidateAll, which calls into the child.
        setContainedBinding(this.sortingHeader);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark this view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1_0 = (ConstraintLayout) bindings[1];
        this.mboundView1_0.setTag(null);
        // Stores this binding on the root view so a later lookup of the view returns the same
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR, so any earlier bit 0 is dropped; 0x2 alone already forces a
        // full pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        sortingHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the included child still has work to do.
        if (sortingHeader.hasPendingBindings()) {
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
        // Forwarded so the child observes with the same owner as this binding.
        sortingHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is watched; any other index returns false, which triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewDataBinding((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewDataBinding(EasterEggBinding ViewDataBinding, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        // Marks bit 0 and returns true so the library schedules a rebind. Other
                        // field ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before running the child, so a change made during
            // the run sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sortingHeader);
    }
    // dirty flag: bit 0 (0x1L) included module changed, bit 1 (0x2L) everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
