/*
 * Concrete binding for a DMDL benefit module whose root is a constraint layout holding an included
 * module_easteregg layout and seven views found by id. The constructor maps the root's subtree
 * into nine slots, hands them to ModuleDmdl05ContentBinding, links the included binding and
 * schedules a first rebind. No expressions are bound here, so a rebind only clears local dirty
 * flags and runs the included binding's pending work.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.TopCropImageView;
import com.velbenor.cjmall.deal.common.best.view.DMDLBenefitCircleView;
import com.velbenor.cjmall.deal.common.view.DMDLTitleTimerView;

public class ModuleDmdlBenefitBinding extends ModuleDmdl05ContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 the included binding and 2 to 8 the views listed below;
        // setIncludes puts the include under the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {AppResources.layout.module_easteregg});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.background_image, 2);
        sViewsWithIds.put(AppResources.id.title_timer_layout, 3);
        sViewsWithIds.put(AppResources.id.benefit_circle_view, 4);
        sViewsWithIds.put(AppResources.id.progress_indicator, 5);
        sViewsWithIds.put(AppResources.id.video_recycler, 6);
        sViewsWithIds.put(AppResources.id.content_text1, 7);
        sViewsWithIds.put(AppResources.id.content_text2, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ModuleDmdlBenefitBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleDmdlBenefitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding. Slots 5 and 6 are each
        // passed for two parameters, so two parent fields point at the same view.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TopCropImageView) bindings[2]
            , (DMDLBenefitCircleView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (EasterEggBinding) bindings[1]
            , (LinearLayout) bindings[5]
            , (DMDLTitleTimerView) bindings[3]
            , (RecyclerView) bindings[6]
            );
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.includedBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks invalidate-all, and 0x1 marks a change in the included binding.
                mDirtyFlags = 0x2L;
        }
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
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleChildChange((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean handleChildChange(EasterEggBinding childBinding, int bindingLocalId) {
        switch (bindingLocalId) {
            // fieldId 0 signals a change of the whole child: it sets 0x1 and returns true so a
            // rebind is requested.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change arriving
            // meanwhile sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
