/*
 * Binds a layout that wraps two included layouts, a header and a content section, and passes the
 * binding lifecycle on to both. The static block maps each view to a slot in an 11-slot array that
 * mapBindings fills. The private constructor hands those slots to the superclass and registers the
 * two child bindings. mDirtyFlags is the shared state: child changes set 0x1 and 0x2,
 * invalidateAll sets 0x4, and executeBindings clears it before running both children. Every access
 * to it is guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;

public class ModuleLiveShowBinding extends LiveShowContentBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Starts at -1 so that every bit reads dirty until the constructor's invalidateAll sets it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // The eleven slots match the count passed to mapBindings. setIncludes(0, …) means the view
        // in slot 0 includes module_easteregg, whose binding goes to slot 3. setIncludes(1, …)
        // puts module_msrt05a_content's binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"module_easteregg"}, new int[]{3},
                new int[]{AppResources.layout.module_easteregg});
        sIncludes.setIncludes(1, new String[]{"module_msrt05a_content"}, new int[]{2},
                new int[]{AppResources.layout.module_msrt05a_content});
        // Views found by id take slots 4 to 10. For example, the view with id alarm lands in
        // bindings[6], which the constructor casts to LiveShowAlarmButtonView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.content, 4);
        sViewsWithIds.put(AppResources.id.info, 5);
        sViewsWithIds.put(AppResources.id.alarm, 6);
        sViewsWithIds.put(AppResources.id.main_title_guide_line, 7);
        sViewsWithIds.put(AppResources.id.main_title, 8);
        sViewsWithIds.put(AppResources.id.sub_title, 9);
        sViewsWithIds.put(AppResources.id.pgm_list, 10);
    }

    public ModuleLiveShowBinding(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private ModuleLiveShowBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                  View root,
                                  Object[] bindings) {
        // The 2 is the local field count, one for each included binding watched through
        // onFieldChange. Each cast must agree with the slot numbers set in the static block, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 2
                , (com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowAlarmButtonView) bindings[6]
                , (ModuleMsrt05aContentBinding) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (EasterEggBinding) bindings[3]
                , (com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView) bindings[5]
                , (com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowMainTitleView) bindings[8]
                , (android.view.View) bindings[7]
                , (com.velbenor.common.view.CustomRecyclerView) bindings[10]
                , (com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowSubTitleView) bindings[9]
        );
        // Registers each child as contained, so that the child's rebind requests are routed
        // through this binding.
        setContainedBinding(moduleContent);
        setContainedBinding(moduleHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker the binding framework used to locate this view
        // during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. The children are invalidated right after, so their bits
                // 0x1 and 0x2 are not needed, and 0x4 is the flag that has no variable behind it.
                mDirtyFlags = 0x4L;
        }
        moduleContent.invalidateAll();
        moduleHeader.invalidateAll();
        // Schedules executeBindings for later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then asks each child in turn, and
        // returns true at the first pending one.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moduleContent.hasPendingBindings()) {
            return true;
        }
        if (moduleHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding and 1 is the content binding. Any other id is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onEasteregBindingChanged((EasterEggBinding) object, fieldId);
            case 1 :
                return onSubBindingChanged((ModuleMsrt05aContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEasteregBindingChanged(EasterEggBinding moduleHeader, int fieldId) {
        // Only fieldId 0, which signals a change to the whole child object, sets bit 0x1. Other
        // field ids return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubBindingChanged(ModuleMsrt05aContentBinding moduleContent, int fieldId) {
        // Same rule as the header case, but it sets bit 0x2 for the content binding.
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
            // The flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This binding evaluates no expressions of its own; its work is running each child's
        // pending bindings.
        ViewDataBinding.executeBindingsOn(moduleContent);
        ViewDataBinding.executeBindingsOn(moduleHeader);
    }

    /* flag mapping
        flag 0 (0x1L): moduleHeader
        flag 1 (0x2L): moduleContent
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any LiveData they observe follows this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        moduleContent.setLifecycleOwner(lifecycleOwner);
        moduleHeader.setLifecycleOwner(lifecycleOwner);
    }
}
