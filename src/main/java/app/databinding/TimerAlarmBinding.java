/*
 * Binds a timer-and-alarm layout with a flow recycler, several title and timer TextViews, and two
 * included layouts: a circle alarm view and an easter egg. The two includes are tracked as local
 * fields 0 and 1, and invalidate, pending checks, lifecycle and bind calls are forwarded to both.
 * The binding evaluates no expressions itself, so its dirty flags only mark that a pass is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BaseRecyclerView;

public class TimerAlarmBinding extends Dmdl04Binding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes;
    /**
     * Bit 0x1 marks an easter-egg change, 0x2 a circle-alarm change and 0x4 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // Both includes sit under the root, slot 0; in the order of these arrays, the circle alarm
        // fills slot 1 and the easter egg fills slot 2.
        includedLayouts.setIncludes(0, 
            new String[] {"view_common_circle_alarm", "module_easteregg"},
            new int[] {1, 2},
            new int[] {AppResources.layout.view_common_circle_alarm,
                AppResources.layout.module_easteregg});
        viewIndexes = new SparseIntArray();
        // Plain views take slots 3 to 10, after the two include slots.
        viewIndexes.put(AppResources.id.top_title_text, 3);
        viewIndexes.put(AppResources.id.bottom_title_text, 4);
        viewIndexes.put(AppResources.id.flow_recycler_view, 5);
        viewIndexes.put(AppResources.id.alarm_background, 6);
        viewIndexes.put(AppResources.id.alarm_text, 7);
        viewIndexes.put(AppResources.id.timer_time_text, 8);
        viewIndexes.put(AppResources.id.timer_landing_text, 9);
        viewIndexes.put(AppResources.id.timer_left_text, 10);
    }
    
    public TimerAlarmBinding(DataBindingComponent bindingComponent,  View root) {
        // The 11 slots hold the root, the two includes and the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIndexes));
    }
    private TimerAlarmBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // A local field count of 2 gives one field to each include, matching cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[6]
            , (CommonCircleAlarmBinding) bindings[1]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (EasterEggBinding) bindings[2]
            , (BaseRecyclerView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        // Each include is registered as a child, so rebinds it requests are routed to this
        // binding.
        setContainedBinding(this.headerView);
        this.container.setTag(null);
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: a fresh invalidate leaves 0x4 here, and each include is then
                // invalidated on its own.
                mDirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        includedBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked one after the other; pending work in either one is enough.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (includedBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share this owner, so their observers follow the same lifecycle.
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the easter egg and field 1 the circle alarm; other ids fall through
                // to false.
                return onEasterEggChanged((EasterEggBinding) variable, fieldId);
            case 1 :
                return onCircleAlarmChanged((CommonCircleAlarmBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onEasterEggChanged(EasterEggBinding EasterEggBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCircleAlarmChanged(CommonCircleAlarmBinding CommonCircleAlarmBinding, int fieldId) {
        // Any other field id returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // Both includes are bound synchronously within this pass, not on their own schedule.
        ViewDataBinding.executeBindingsOn(headerView);
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
