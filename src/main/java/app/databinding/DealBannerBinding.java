/*
 * Binds a deal banner layout with one included layout and no variables of its own. mapBindings
 * resolves the root, the include and eight tagged views into a 10-slot array, which the private
 * constructor passes to the parent. Dirty bits record invalidation (0x2) and changes reported by
 * the included binding (0x1). Both hasPendingBindings and executeBindings consult or run the
 * included binding after this binding's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;

public class DealBannerBinding extends ModuleHookingDealBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // Ten slots in total: bindings[0] is the root, and bindings[1] receives the binding for
        // the layout tagged module_easteregg, inflated from AppResources.layout.module_easteregg.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"module_easteregg"}
            , new int[] {1}
            , new int[] {AppResources.layout.module_easteregg});
        // Indexes 2 to 9 fill the remaining slots. For example, video_banner maps to 6, which is
        // cast to CommonVideoView.
        sViewIds = new SparseIntArray();
        sViewIds.put(AppResources.id.background_image, 2);
        sViewIds.put(AppResources.id.title_timer_layout, 3);
        sViewIds.put(AppResources.id.benefit_circle_view, 4);
        sViewIds.put(AppResources.id.video_banner_layout, 5);
        sViewIds.put(AppResources.id.video_banner, 6);
        sViewIds.put(AppResources.id.more_btn, 7);
        sViewIds.put(AppResources.id.image_banner_layout, 8);
        sViewIds.put(AppResources.id.image_banner, 9);
    }

    public DealBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }
    private DealBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot is reserved for the included binding. Indexes 5 and 8 are each
        // passed to two CardView parameters, so those parent fields share a view.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.velbenor.cjmall.common.view.TopCropImageView) bindings[2]
            , (com.velbenor.cjmall.deal.common.best.view.DMDLBenefitCircleView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding.EasterEggBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.velbenor.cjmall.module.view.common.CommonLandingButtonModule) bindings[7]
            , (com.velbenor.cjmall.deal.common.view.DMDLTitleTimerView) bindings[3]
            , (com.velbenor.common.player.view.CommonVideoView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.container.setTag(null);
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well means both layouts are rebound on the next
        // pass, not only this one.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (headerBinding.hasPendingBindings()) {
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
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEasterEggChanged((app.databinding.EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEasterEggChanged(app.databinding.EasterEggBinding EasterEgg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 marks bit 0x1 and returns true, which makes the base
                        // class request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this binding's pass.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
