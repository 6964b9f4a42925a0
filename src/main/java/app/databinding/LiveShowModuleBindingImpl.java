/*
 * Concrete binding for a live-show module layout that owns no variables of its own and only
 * coordinates two included layouts, an easter-egg binding and a content binding, plus seven views
 * looked up by ID. The constructor maps the view tree into an 11-slot array, passes typed slots to
 * the superclass, links the included bindings and schedules a first bind. Change notifications
 * from either child set a bit in mDirtyFlags, and invalidation, pending-binding checks and
 * lifecycle owners are forwarded to both children. All reads and writes of mDirtyFlags happen
 * under a lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowMainTitleView;
import com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowSubTitleView;
import com.velbenor.common.view.CustomRecyclerView;

public class LiveShowModuleBindingImpl extends MsrtContentTypeBBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots are used: 0 and 1 are the two constraint layouts, 2 and 3 hold the included
        // bindings, and 4 to 10 hold the views with IDs.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root layout at slot 0 includes the easter-egg layout, and its binding lands in slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"module_easteregg"},
            new int[] {3},
            new int[] {AppResources.layout.module_easteregg});
        // The inner layout at slot 1 includes the content layout, and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"module_msrt05a_content"},
            new int[] {2},
            new int[] {AppResources.layout.module_msrt05a_content});
        // Maps each view ID to its slot in the bindings array. For example, item_list is stored at
        // index 10, and the constructor casts it to CustomRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.content, 4);
        sViewsWithIds.put(AppResources.id.info, 5);
        sViewsWithIds.put(AppResources.id.main_title_guide_line, 6);
        sViewsWithIds.put(AppResources.id.main_title, 7);
        sViewsWithIds.put(AppResources.id.sub_title, 8);
        sViewsWithIds.put(AppResources.id.item_list_dim, 9);
        sViewsWithIds.put(AppResources.id.item_list, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public LiveShowModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-element array, using sIncludes
        // and sViewsWithIds to decide which view or child binding goes in which slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LiveShowModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of local observed fields. Field 0 is the easter-egg binding
        // and field 1 is the content binding, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ModuleMsrt05aContentBinding) bindings[2]
            , (CardView) bindings[4]
            , (EasterEggBinding) bindings[3]
            , (LiveShowInfoView) bindings[5]
            , (CustomRecyclerView) bindings[10]
            , (RadiusConstraintLayout) bindings[9]
            , (LiveShowMainTitleView) bindings[7]
            , (View) bindings[6]
            , (LiveShowSubTitleView) bindings[8]
            );
        // Links each included binding to this one, so rebinds requested by a child are routed
        // through this binding.
        setContainedBinding(this.msrtContent);
        setContainedBinding(this.easteregg);
        // Clears the marker tags that mapBindings read, so the two layouts carry no leftover
        // binding tags.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with the invalidate bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so any earlier bits are replaced by the
                // invalidate bit alone.
                mDirtyFlags = 0x4L;
        }
        // Both children must be invalidated as well, because executeBindings here only runs their
        // pending work.
        msrtContent.invalidateAll();
        easteregg.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first. The children's checks run outside the
            // lock, since each child guards its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (msrtContent.hasPendingBindings()) {
            return true;
        }
        if (easteregg.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so nothing is stored, and true is returned
        // for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the same owner to both children keeps their observations tied to the lifecycle
        // this binding uses.
        super.setLifecycleOwner(lifecycleOwner);
        msrtContent.setLifecycleOwner(lifecycleOwner);
        easteregg.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 falls through and returns false, which means no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEasteregg((EasterEggBinding) object, fieldId);
            case 1 :
                return onChangeMsrtContent((ModuleMsrt05aContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMsrtContent(ModuleMsrt05aContentBinding binding, int fieldId) {
        // Only fieldId 0 marks bit 0x2 and reports a change. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEasteregg(EasterEggBinding binding, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports a change. Any other field id is ignored.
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
            // The flags are cleared but never read, because the only work here is running the
            // pending bindings of the two included layouts.
            mDirtyFlags = 0;
        }
        executeBindingsOn(msrtContent);
        executeBindingsOn(easteregg);
    }
    // dirty flags: 0x1L easteregg, 0x2L msrtContent, 0x4L invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
