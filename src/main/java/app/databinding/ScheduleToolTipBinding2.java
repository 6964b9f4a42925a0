/*
 * Connects an inflated tooltip view tree to its info button and an included
 * view_schedule_tool_tip_layout binding, and keeps the two bindings' rebinds in step. The static
 * tables tell mapBindings where the include sits and which slot each view takes. After the
 * constructor registers the included binding as contained, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass on to toolTipContent. A whole-object change in
 * toolTipContent is recorded in bit 0x1 of the shared dirty flag.
 */
package app.databinding;

import android.view.View;

public class ScheduleToolTipBinding2 extends ScheduleToolTipBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root in 0, the included binding in 1 and info_button in 2.
        // setIncludes(0, ...) places the include inside the root's slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_schedule_tool_tip_layout"},
            new int[] {1},
            new int[] {com.velbenor.AppResources.layout.view_schedule_tool_tip_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velbenor.AppResources.id.info_button, 2);
    }
    private long mDirtyFlags = -1L;

    public ScheduleToolTipBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScheduleToolTipBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field lets the included binding be observed as local field 0. The cast order
        // follows the superclass constructor's parameters: button, included binding, then root.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (app.databinding.ScheduleToolTipBinding3) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Marks toolTipContent as contained by this binding; it must follow the super call that
        // stores the field.
        setContainedBinding(this.toolTipContent);
        // Clears the tag the binding library uses to find bound views.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; bit 0x1 is kept for a change in the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so the full rebind also reaches the tooltip
        // content.
        toolTipContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind waiting in toolTipContent keeps this binding pending even when its own flag is
        // 0.
        if (toolTipContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Uses one owner for both bindings.
        toolTipContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are stored, yet true is returned for any id.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is watched; other ids return false.
                return onChangeToolTipLayout((app.databinding.ScheduleToolTipBinding3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolTipLayout(app.databinding.ScheduleToolTipBinding3 ToolTipLayout, int fieldId) {
        // Field id 0 means the whole included binding changed. Example: 0x2 from the constructor
        // becomes 0x3, and the next executeBindings resets it to 0.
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
        // Runs the included binding's pending rebind inside this one.
        executeBindingsOn(toolTipContent);
    }
}
