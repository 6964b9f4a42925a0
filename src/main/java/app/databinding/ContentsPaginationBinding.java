/*
 * Binds the contents pagination layout: a ConstraintLayout root holding a ViewPager2, a
 * BarPagination bar and an included easter-egg layout with its own child binding. The child
 * binding is the single observed field, local field 0, so a change it reports marks this binding
 * dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all forward to
 * the child, so parent and child rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;

public class ContentsPaginationBinding extends BannerPagerBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // The array has four slots: 0 root, 1 included binding, 2 pager, 3 pagination. setIncludes
        // on slot 0 says the root holds the module_easteregg include, whose binding is placed in
        // slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {AppResources.layout.module_easteregg});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.contents_view_pager, 2);
        viewIdMap.put(AppResources.id.pagination, 3);
    }

    public ContentsPaginationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private ContentsPaginationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ViewPager2) bindings[2]
            , (EasterEggBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (BarPagination) bindings[3]
            );
        // Registers the included binding as local field 0, so its change notices arrive in
        // onFieldChange.
        setContainedBinding(this.easterEgg);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. Bit 0x1 is set only by onChangeEasterEgg.
                dirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so its views are rebound in the same pass.
        easterEgg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings is
        // what runs it.
        if (easterEgg.hasPendingBindings()) {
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
        // Hands the same owner to the child, so any LiveData the included layout observes follows
        // this lifecycle.
        easterEgg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEasterEgg((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEasterEgg(EasterEggBinding EasterEgg, int fieldId) {
        // A fieldId of 0 stands for a change to the whole child binding. Only that case sets 0x1
        // and returns true, which asks for a rebind.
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
        // Runs the child's pending bindings after this binding's flags have been cleared.
        executeBindingsOn(easterEgg);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
