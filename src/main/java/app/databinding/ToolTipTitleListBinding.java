/*
 * Binds a titled list with a tooltip button, a nested-scroll list and an included common loading
 * layout, and fills the field set of SchedulePgmRecommendBinding. It has no variables. Its work is
 * to forward invalidateAll, hasPendingBindings and setLifecycleOwner to the child loadingBinding
 * and to run that child's pending bindings on each pass. The child is registered as local field 0,
 * so a change reported by it sets bit 0x1 and schedules this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.textview.FitSingleLineTextView;
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.cjmall.common.view.info.CommonToolTipView;
import com.velbenor.common.view.CustomRecyclerView;

public class ToolTipTitleListBinding extends SchedulePgmRecommendBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots are used. Root slot 0 holds the include, and the loading layout's child
        // binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_loading"},
            new int[] {1},
            new int[] {AppResources.layout.view_common_loading});
        sViewsWithIds = new SparseIntArray();
        // Views found only by id take slots 2 to 14.
        sViewsWithIds.put(AppResources.id.divider_top, 2);
        sViewsWithIds.put(AppResources.id.title_layout, 3);
        sViewsWithIds.put(AppResources.id.first_row_text, 4);
        sViewsWithIds.put(AppResources.id.title_with_tool_tip, 5);
        sViewsWithIds.put(AppResources.id.info_button, 6);
        sViewsWithIds.put(AppResources.id.tooltip_click_helper, 7);
        sViewsWithIds.put(AppResources.id.title_spacing, 8);
        sViewsWithIds.put(AppResources.id.nest_scroll_wrapper, 9);
        sViewsWithIds.put(AppResources.id.item_list, 10);
        sViewsWithIds.put(AppResources.id.spacing_inside, 11);
        sViewsWithIds.put(AppResources.id.divider_bottom, 12);
        sViewsWithIds.put(AppResources.id.spacing_outside, 13);
        sViewsWithIds.put(AppResources.id.spacing_appbar, 14);
    }

    // dirty bits: 0x1 loadingBinding changed, 0x2 full rebind
    private long mDirtyFlags = -1L;

    public ToolTipTitleListBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 15 slots. Each one is then cast to the type that its base constructor
        // parameter expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ToolTipTitleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Some slots are passed to more than one parameter: 4, 5, 12 and 14 each appear twice. The
        // base fields given the same slot point at the same view object.
        super(bindingComponent, root, 1
            , (FitSingleLineTextView) bindings[5], (View) bindings[14], (TextView) bindings[4], (View) bindings[12]
            , (View) bindings[12], (View) bindings[2]
            , (TextView) bindings[4], (CommonToolTipView) bindings[6]
            , (CustomRecyclerView) bindings[10], (CommonLoadingBinding) bindings[1]
            , (NestedScrollableWrapper) bindings[9]
            , (ConstraintLayout) bindings[0], (View) bindings[14]
            , (View) bindings[11], (View) bindings[13]
            , (ConstraintLayout) bindings[3], (View) bindings[8]
            , (FitSingleLineTextView) bindings[5]
            , (View) bindings[7]
            );
        // Registers the loading child as local field 0, so its change reports come to
        // onFieldChange.
        setContainedBinding(this.loadingBinding);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This resets the flags to the full-rebind bit only. The child is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loading child counts as pending here, because executeBindings is
        // what runs it.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Every id returns true while nothing is stored, so the result cannot signal an
            // unknown variable.
            return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The loading child gets the same lifecycle owner as this binding.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeLoading((CommonLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeLoading(CommonLoadingBinding childBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the child marks bit 0x1. Other ids are ignored.
            case 0 :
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
            // The flags are cleared without being inspected, because the child decides what to
            // rebind.
            mDirtyFlags = 0;
        }
        // Runs the loading layout's pending bindings within this pass.
        executeBindingsOn(loadingBinding);
    }
}
