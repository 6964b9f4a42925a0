/*
 * Binds a ConstraintLayout-rooted layout that includes a loading sub-layout, mapping seven view
 * slots into the fields of ScheduleOtherItemListBinding. The constructor maps the views, registers
 * the included loading binding and schedules a first pass. dirtyFlags tracks pending work, and
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on the
 * included loading binding, so the two stay in step. Only a change to field 0 of the loading
 * binding marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;

public class CommonErrorBinding extends ScheduleOtherItemListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: 0 is the root, 1 is the included loading layout, and 2 to 6 are the views
        // with IDs. The include is declared on slot 0 as its parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
                , new String[]{"view_common_loading"}
                , new int[]{1}
                , new int[]{AppResources.layout.view_common_loading});

        // Maps each view ID to its slot. For example, item_list goes to slot 5 and is cast to
        // RecyclerView in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.title, 2);
        sViewsWithIds.put(AppResources.id.other_cnt, 3);
        sViewsWithIds.put(AppResources.id.btn_close, 4);
        sViewsWithIds.put(AppResources.id.item_list, 5);
        sViewsWithIds.put(AppResources.id.refresh_view, 6);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set (-1), so any check before the first invalidateAll sees pending
     * work.
     */
    private long dirtyFlags = -1;

    public CommonErrorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CommonErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed child, the loading binding, which
        // onFieldChange handles as local field 0. Slot 6 fills both CommonErrorView parameters.
        super(bindingComponent, root, 1
                , (CommonErrorView) bindings[6]
                , (AppCompatImageButton) bindings[4]
                , (RecyclerView) bindings[5]
                , (CommonLoadingBinding) bindings[1]
                , (TextView) bindings[3]
                , (CommonErrorView) bindings[6]
                , (TextView) bindings[2]
        );

        // Registers the included binding so that it is handled as part of this binding.
        setContainedBinding(this.loadingView);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view, so looking up the root's binding returns this
        // instance.
        setRootTag(root);

        // Schedules the first binding pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; bit 0x1 is set by onChildFieldChange when the loading
            // binding changes.
            dirtyFlags = 0x2L;
        }
        loadingView.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included loading layout also counts, so callers do not skip a rebind
        // that it needs.
        if (loadingView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChildFieldChange((CommonLoadingBinding) object, fieldId);
        }

        return false;
    }

    /**
     * Returns true only for field id 0, after setting bit 0x1. Other ids leave the flags untouched
     * and report no change.
     */
    private boolean onChildFieldChange(CommonLoadingBinding viewBinding, int fieldId) {
        switch (fieldId) {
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
            // The flags are cleared first; the only remaining work is running the included
            // binding's pending bindings.
            this.dirtyFlags = 0;
        }

        ViewDataBinding.executeBindingsOn(loadingView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Reports every variable id as set, without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the same owner to the included binding, so its observers follow the same
        // lifecycle.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

}
