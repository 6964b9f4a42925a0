/*
 * Concrete binding for a layout whose root ConstraintLayout holds an included view_common_loading
 * layout plus five views found by id, all handed to the ModuleMrnk05ProductBinding constructor.
 * The public constructor runs mapBindings once to collect all seven slots. The private constructor
 * then casts each slot, registers the included header binding, clears the root tag and calls
 * invalidateAll. Rebinds are driven by mDirtyFlags, guarded by this object's lock: invalidateAll
 * or a change from the loading binding sets a bit, and executeBindings clears the bits and runs
 * the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.info.CommonToolTipView;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.common.view.CustomRecyclerView;

public class ShopSubTitleBinding extends ModuleMrnk05ProductBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 is the include, and 2 to 6 are the views listed in
        // sViewsWithIds. setIncludes(0, ...) places the include at slot 1 inside the view at slot
        // 0.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"view_common_loading"},
                new int[] {1}, new int[] {AppResources.layout.view_common_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.sub_title_layout, 2);
        sViewsWithIds.put(AppResources.id.sub_title_text, 3);
        sViewsWithIds.put(AppResources.id.tool_tip_show, 4);
        sViewsWithIds.put(AppResources.id.pager, 5);
        sViewsWithIds.put(AppResources.id.refresh_view, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ShopSubTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShopSubTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observable slot, which is the id 0 handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (CommonLoadingBinding) bindings[1]
            , (CustomRecyclerView) bindings[5]
            , (CommonErrorView) bindings[6]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (CommonToolTipView) bindings[4]
            );
        this.setContainedBinding(this.includedHeader);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the view is held in a
        // field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 bit from the loading binding is
                // replaced. The included binding is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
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
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingBinding((CommonLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingBinding(CommonLoadingBinding LoadingBinding, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // The only binding work here is running the included binding's pending bindings.
        executeBindingsOn(includedHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
    flag mapping end*/
}
