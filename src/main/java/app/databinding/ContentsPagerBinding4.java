/*
 * Binds a pager layout whose root ConstraintLayout includes an easter-egg sublayout and holds a
 * ViewPager2 and a BarPagination. The views that mapBindings finds go to the ProductPagerBinding2
 * constructor by slot number. The included binding is watched as local field 0, so its changes
 * mark this binding dirty. Bit 0x2 stands for a full invalidation and bit 0x1 for a change in the
 * included binding. executeBindings clears both bits and then runs the included binding's pending
 * work, and invalidation and pending checks are passed on to productCard.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;

public class ContentsPagerBinding4 extends ProductPagerBinding2  {

    /**
     * Describes one include under root slot 0: the layout tagged module_easteregg goes into
     * bindings slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root at 0, included easter egg at 1, view pager at 2 and pagination at 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {AppResources.layout.module_easteregg});
        // Maps view ids to slots 2 and 3 so mapBindings can store those views in the array that
        // the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.contents_view_pager, 2);
        sViewsWithIds.put(AppResources.id.pagination, 3);
    }

    public ContentsPagerBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the four-slot array that the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    private ContentsPagerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, used by the included productCard as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (EasterEggBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velbenor.cjmall.common.view.pagination.bar.BarPagination) bindings[3]
            );
        // Registers the included binding as a child so its changes reach onFieldChange.
        setContainedBinding(this.productCard);
        // Clears the tag that mapBindings read from the root layout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so 0x2 replaces the all-ones starting value and a
        // first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it also drops a pending 0x1, because a full
                // rebind covers that change.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated as well so it redraws in the same pass.
        productCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so the answer covers the whole tree.
        if (productCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.productCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProductCard((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProductCard(EasterEggBinding ProductCard, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; other field ids of the included
        // binding are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the child pass means a change that arrives during it sets a bit
            // again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself; the pass consists only of the included binding's
        // pending work.
        executeBindingsOn(productCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
