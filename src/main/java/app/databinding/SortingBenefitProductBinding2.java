/*
 * Binds a RelativeLayout root containing a LegacyCommonItemImage, a CommonItemInfoType01 and an
 * included module_easteregg layout, and takes one variable, a SortingBenefitProductViewModel.
 * setViewModel stores the model, sets bit 0x1 and requests a rebind. executeBindings then reads
 * isItemPriceInfo to show or hide the root container and passes the same model to the included
 * binding. That binding is kept in a private field and also receives each invalidation, pending
 * check, lifecycle owner and execution pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemInfoType01;
import com.velbenor.cjmall.module.view.LegacyCommonItemImage;
import com.velbenor.cjmall.module.viewmodel.benefit.SortingBenefitProductViewModel;

public class SortingBenefitProductBinding2 extends SortingBenefitProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the include at 1, and the id-mapped children at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"module_easteregg"},
                new int[]{1},
                new int[]{AppResources.layout.module_easteregg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.product_image, 2);
        sViewsWithIds.put(AppResources.id.item_info, 3);
    }

    // views
    @NonNull
    private final EasterEggBinding easterEggBinding;

    private long dirtyFlags = -1L;

    public SortingBenefitProductBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SortingBenefitProductBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CommonItemInfoType01) bindings[3]
                , (LegacyCommonItemImage) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        // The superclass takes only the three views, so the include is kept here; it must be set
        // before invalidateAll, which calls into it.
        this.easterEggBinding = (EasterEggBinding) bindings[1];
        setContainedBinding(this.easterEggBinding);
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is full invalidation; together with the model bit 0x1 it forms the mask 0x3
            // that executeBindings tests.
            dirtyFlags = 0x2L;
        }
        easterEggBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (easterEggBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 69 is handled; the cast lets null through to setViewModel and throws
        // ClassCastException for any other type.
        if (69 == variableId) {
            setViewModel((SortingBenefitProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SortingBenefitProductViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 makes the next pass reapply the model even when no full invalidation is
            // pending.
            dirtyFlags |= 0x1L;
        }
        // Notifies property id 69, the same id setVariable accepts, before queuing the rebind.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        easterEggBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means bits set while the body runs start a later
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the visibility check and the hand-off to the include use the same model.
        SortingBenefitProductViewModel viewModel = this.viewModel;
        int viewModelVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            boolean itemPriceInfo = false;

            // A null model leaves itemPriceInfo false, so the container is set to GONE.
            if (viewModel != null) {
                // read viewModel.isItemPriceInfo()
                itemPriceInfo = viewModel.isItemPriceInfo();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemPriceInfo) {
                    // Records the branch taken in the local copy only: 0x8 for true, 0x4 for
                    // false.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // the container is hidden when there is no price info
            viewModelVisibility = itemPriceInfo ? View.VISIBLE : View.GONE;
        }
        // Example: construction leaves 0x2 and setViewModel(m) adds 0x1, so if no pass ran in
        // between, 0x3 & 0x3 is nonzero; with m.isItemPriceInfo() true, the include receives m and
        // the container becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            easterEggBinding.setViewModel(viewModel);
            this.container.setVisibility(viewModelVisibility);
        }
        // Runs the include's pending bindings on every pass, even when no bit in 0x3 was set.
        executeBindingsOn(easterEggBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isItemPriceInfo() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isItemPriceInfo() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
