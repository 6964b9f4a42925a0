/*
 * Binds a list module: a RecyclerView inside a RelativeLayout, plus an included module_easteregg
 * layout that receives this binding's view model. setViewModel stores the model and sets bit 0x1.
 * executeBindings then passes the model to the included binding when bit 0x1 or 0x2 is set, and
 * runs that binding's updates at once. Invalidation, pending checks and the lifecycle owner are
 * passed down the same way, so the included layout is refreshed together with this one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel;

public class ModuleListBindingImpl extends ButtonImageTextBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Three slots: 0 is the container holding the include, 1 is the included binding, and 2 is
        // the list from viewIdMap.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0
                , new String[]{"module_easteregg"}
                , new int[]{1}
                , new int[]{AppResources.layout.module_easteregg}
        );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.item_list, 2);
    }

    /**
     * Kept here because the superclass constructor does not receive it; invalidateAll,
     * hasPendingBindings and executeBindings all use it.
     */
    private final EasterEggBinding easterEggBinding;
    private long dirtyFlags = -1;

    public ModuleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private ModuleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        this.easterEggBinding = (EasterEggBinding) bindings[1];
        // Must run after the field is assigned, since it links the included binding so it reports
        // back to this one.
        this.setContainedBinding(this.easterEggBinding);
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes the first pass redraw it with whatever model it
        // then receives.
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
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout.
        if (69 == variableId) {
            setViewModel((BaseModuleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BaseModuleViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 alone is enough for executeBindings to pass the model on; see the 0x3 mask
            // there.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        easterEggBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseModuleViewModel viewModel = this.mViewModel;
        // Mask 0x3 covers a new model (0x1) and a full rebind (0x2). Example: flags 0x1 after
        // setViewModel give 0x1 & 0x3 = 1, so the model, even a null one, is passed on. Flags of 0
        // skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            easterEggBinding.setViewModel(viewModel);
        }
        // Runs the included binding's pending work now, so it shows the model in this same pass
        // instead of a later one.
        executeBindingsOn(easterEggBinding);
    }
}
