/*
 * Binds a paging banner layout holding an included easter-egg layout, a view pager, a pagination
 * bar and a show-more button. The constructor maps five slots, keeps the root in a private field,
 * links the include as a contained child and invalidates. All changes go through one bit mask: the
 * include reporting field 0 sets 0x1, invalidateAll sets 0x2, and executeBindings clears the mask
 * before running the include's bindings. Pending checks, invalidation and the lifecycle owner are
 * all forwarded to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.R;

/**
 * 이스터 Pagination
 */
public class PaginationBinding extends ProductPaginationBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // The resulting array holds the root in slot 0, the included binding in slot 1,
        // banner_view_pager in 2, pagination in 3 and show_more_btn in 4.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0,
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {R.layout.module_easteregg});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.banner_view_pager, 2);
        viewIdMap.put(R.id.pagination, 3);
        viewIdMap.put(R.id.show_more_btn, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public PaginationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private boolean onChildChanged(EasterEggBinding EasterEgg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(pageControl);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        // This binding's own flags are checked first under the lock; the child is asked only when
        // they are zero.
        if (pageControl.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidates the include too, so the next pass refreshes both even if the include had no
        // pending change.
        pageControl.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChildChanged((EasterEggBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.pageControl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    private PaginationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (EasterEggBinding) bindings[1]
            , (com.velbenor.cjmall.common.view.pagination.bar.BarPagination) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Must come after the superclass call, because that call is what assigns pageControl.
        setContainedBinding(this.pageControl);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
