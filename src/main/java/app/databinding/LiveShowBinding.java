/*
 * Binds a live-show card layout. The constructor resolves sixteen view slots from the inflated
 * tree, passes them to the superclass fields and wires in one included sub-binding for the
 * module_easteregg layout. The class holds no variables of its own. Its only dynamic state is
 * mDirtyFlags plus the included binding, whose invalidation, pending check, change events,
 * execution and lifecycle owner are all forwarded through this parent. invalidateAll in the
 * constructor schedules the first pass, and executeBindings later clears the flags and runs the
 * child's bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class LiveShowBinding extends Mbrd07aBroadcastBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The array size of 16 matches the slot count given to mapBindings. setIncludes says that
        // inside slot 0 (the root) the include tagged module_easteregg fills slot 1 with the
        // module_easteregg layout.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0
            , new String[] {"module_easteregg"}
            , new int[] {1}
            , new int[] { AppResources.layout.module_easteregg });
        // Slots 2 through 15 come from view ids. With slot 0 as the root and slot 1 as the
        // include, every index of the sixteen-entry array is claimed exactly once.
        viewIdMap.put(AppResources.id.container, 2);
        viewIdMap.put(AppResources.id.broadcast_image, 3);
        viewIdMap.put(AppResources.id.image, 4);
        viewIdMap.put(AppResources.id.dim_layout, 5);
        viewIdMap.put(AppResources.id.pgm_alarm, 6);
        viewIdMap.put(AppResources.id.info_view, 7);
        viewIdMap.put(AppResources.id.pgm_logo_image, 8);
        viewIdMap.put(AppResources.id.pgm_logo_text, 9);
        viewIdMap.put(AppResources.id.broadcast_benefit, 10);
        viewIdMap.put(AppResources.id.live_show_title, 11);
        viewIdMap.put(AppResources.id.broadcast_product, 12);
        viewIdMap.put(AppResources.id.broadcast_product_thum_view, 13);
        viewIdMap.put(AppResources.id.broadcast_product_info_view, 14);
        viewIdMap.put(AppResources.id.non_product, 15);
    }

    // pending rebind flags
    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout rootLayout;

    public LiveShowBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private LiveShowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field. Field id 0 is the included binding, which
        // onFieldChange routes to onIncludedChanged.
        super(bindingComponent, root, 1
            , (TextView) bindings[10]
            , (CardView) bindings[3]
            , (ConstraintLayout) bindings[12]
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05) bindings[14]
            , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06) bindings[13]
            , (ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (EasterEggBinding) bindings[1]
            , (com.velbenor.cjmall.module.common.compoent.media.ImageViewType01) bindings[4]
            , (com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowInfoView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (com.velbenor.cjmall.main.component.module.component.liveshow.view.LiveShowAlarmButtonView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (TextView) bindings[9]
        );
        // Registers the included binding as a child, so its rebinds are driven through this
        // binding rather than on their own schedule.
        setContainedBinding(this.easterEggBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root carried its layout tag for mapBindings. Clearing it after mapping frees the
        // tag, and setRootTag then stores this binding on root so it can be looked up from the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll touches easterEggBinding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, above the 0x1 bit that onIncludedChanged sets.
                // Any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full refresh also redraws the included layout.
        easterEggBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // zero.
        if (easterEggBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and stores nothing, since no variable is declared here.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedChanged(EasterEggBinding object, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1 and returns true, which makes the framework request a rebind. Any
                    // other field id is ignored and returns false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no bound expression depends on them.
            // The only work is the child pass below.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so parent and child update together.
        androidx.databinding.ViewDataBinding.executeBindingsOn(easterEggBinding);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData observers in the included binding follow the same
        // lifecycle.
        easterEggBinding.setLifecycleOwner(lifecycleOwner);
    }
}
