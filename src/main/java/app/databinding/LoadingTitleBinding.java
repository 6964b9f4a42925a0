/*
 * Binds a framed layout with a title area and an included easter-egg layout. The constructor maps
 * four slots, registers the include as a contained child and calls invalidateAll. The methods
 * share one bit mask: bit 0x1 comes from the child reporting a change, and bit 0x2 comes from
 * invalidateAll. executeBindings clears the mask and then runs the child's bindings, and pending
 * checks and the lifecycle owner are passed on to the child the same way.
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
 * 타이틀이 있는 모듈 View
 */
public class LoadingTitleBinding extends ModuleRec01ContentViewBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // There are four slots. The include is attached to the root view (index 0) and its binding
        // lands at slot 1, which leaves slots 2 and 3 for the id-mapped views.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0,
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {R.layout.module_easteregg});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_loading, 2);
        viewIdMap.put(R.id.view_title, 3);
    }
    private long dirtyFlags = -1L;

    public LoadingTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    /**
     * Reached through onFieldChange for local field 0. Only field id 0 sets bit 0x1 and returns
     * true; any other id changes nothing.
     */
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

        // Runs after the flags are cleared, so the included layout is brought up to date in the
        // same pass as this one.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than OR-ing into it, so an earlier 0x1 from the child
                // is replaced by the full-refresh bit.
                dirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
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
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    private LoadingTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 1 matches the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (EasterEggBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[2]
            , (com.velbenor.cjmall.main.component.module.title.CommonTitleModule) bindings[3]
            );
        setContainedBinding(this.titleBinding);
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
