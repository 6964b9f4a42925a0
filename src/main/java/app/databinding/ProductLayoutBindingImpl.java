/*
 * Binds one product item: a thumbnail and an info view inside a LinearLayout, two margin views,
 * and an included module_easteregg layout. It has no variables, so its only data work is keeping
 * the included binding current. Invalidation, pending checks, the lifecycle owner and
 * executeBindings all pass through to it. A change reported by the included binding arrives as
 * local field 0 and sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView03;

public class ProductLayoutBindingImpl extends BrandProductViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Seven slots. setIncludes(0, ...) puts the module_easteregg binding at slot 1, viewIdMap
        // fills slots 2 to 6, and slot 0 is left for the root.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0
                , new String[]{"module_easteregg"}
                , new int[]{1}
                , new int[]{AppResources.layout.module_easteregg}
        );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.first_item_margin, 2);
        viewIdMap.put(AppResources.id.product_layout, 3);
        viewIdMap.put(AppResources.id.thumbnail_image, 4);
        viewIdMap.put(AppResources.id.product_info, 5);
        viewIdMap.put(AppResources.id.last_item_margin, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public ProductLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private ProductLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included binding, handled in onFieldChange.
        // Slot 5 is passed twice, so two superclass fields refer to the same ProductInfoView03.
        super(bindingComponent, root, 1
                , (ProductInfoView03) bindings[5]
                , (EasterEggBinding) bindings[1]
                , (View) bindings[2]
                , (View) bindings[6]
                , (ProductInfoView03) bindings[5]
                , (LinearLayout) bindings[3]
                , (ProductThumView03) bindings[4]
        );
        // Links the included binding so its rebind requests go through this binding.
        this.setContainedBinding(this.easterEgg);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. No bound data uses it here, but it keeps
            // hasPendingBindings true until the first pass.
            dirtyFlags = 0x2L;
        }
        easterEgg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Counts the included binding's own pending work, so callers waiting on this binding also
        // wait for it.
        if (easterEgg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included layout so its observers share this lifecycle.
        easterEgg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onEasterEggChanged((EasterEggBinding) object, fieldId);
        }
        return false;
    }

    private boolean onEasterEggChanged(EasterEggBinding easterEgg, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the included binding changed as a whole. Returning true schedules a
            // rebind, which then reaches executeBindingsOn below.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are dropped without being read, because no view here depends on them; only the
        // included binding needs updating.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(easterEgg);
    }
}
