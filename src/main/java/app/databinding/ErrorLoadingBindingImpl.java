/*
 * Binds a module layout that holds an error view, a loading view and an included module_easteregg
 * layout, and keeps that included binding in step with its own. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the included binding, so it is
 * refreshed whenever this one is. The binding takes no variables. Its only source of change is the
 * included binding, reported through onFieldChange as local field 0.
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

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public class ErrorLoadingBindingImpl extends AsyncModuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Sized to the four binding slots. setIncludes(0, ...) records that the view in slot 0
        // contains the module_easteregg include, whose binding goes into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0
                , new String[]{"module_easteregg"}
                , new int[]{1}
                , new int[]{AppResources.layout.module_easteregg}
        );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppResources.id.view_error, 2);
        viewIdMap.put(AppResources.id.view_loading, 3);
    }

    private long dirtyFlags = -1;

    public ErrorLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private ErrorLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field: the included binding, handled as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (CommonLoadingView) bindings[3]
                , (CommonErrorView) bindings[2]
                , (EasterEggBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (CommonErrorView) bindings[2]
                , (CommonLoadingView) bindings[3]
        );
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        this.setContainedBinding(this.moduleView);
        this.contentLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind redraws both layouts.
        moduleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work even when only the included binding is dirty, for example after a
        // change made directly on it.
        if (moduleView.hasPendingBindings()) {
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
        // Passes the same owner down, so LiveData in the included layout is observed on the same
        // lifecycle.
        moduleView.setLifecycleOwner(lifecycleOwner);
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
            // Field id 0 stands for a change of the whole included binding. It sets bit 0x1 and
            // returns true so a rebind is requested; any other field id returns false.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The flags are only cleared. The real work is executeBindingsOn, which runs the included
        // binding's pending updates now rather than on a later pass of its own.
        executeBindingsOn(moduleView);
    }
}
