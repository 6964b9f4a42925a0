/*
 * Binds an inflated banner layout that includes one nested layout and holds no variables of its
 * own. The public constructor has mapBindings fill a 17-slot array from the root's tagged views.
 * The private constructor passes those views to the parent and registers the included binding as
 * contained. Bits in mDirtyFlags are set by invalidateAll and by changes the included binding
 * reports. hasPendingBindings reads those bits together with the included binding's state, and
 * executeBindings clears them and then runs the included binding.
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

public class BannerBgBinding extends ModuleMbnr04aBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // Sized to the 17 binding slots. Only slot 0, the root, has an include: the layout tagged
        // module_easteregg is inflated from AppResources.layout.module_easteregg, and its binding
        // lands in bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0
            , new String[] {"module_easteregg"}
            , new int[] {1}
            , new int[] {AppResources.layout.module_easteregg});
        // Maps each view id to its slot in the bindings array. For example, ll_banner_bg goes to
        // index 2, which the private constructor casts to RelativeLayout. Slots 0 and 1 are absent
        // here because they hold the root and the included binding.
        sViewIds = new SparseIntArray();
        sViewIds.put(AppResources.id.ll_banner_bg, 2);
        sViewIds.put(AppResources.id.iv_banner_bg_first, 3);
        sViewIds.put(AppResources.id.iv_banner_bg_second, 4);
        sViewIds.put(AppResources.id.horizontal_scroll, 5);
        sViewIds.put(AppResources.id.first_layout, 6);
        sViewIds.put(AppResources.id.ll_first, 7);
        sViewIds.put(AppResources.id.layout_iv_banner_first, 8);
        sViewIds.put(AppResources.id.iv_banner_first, 9);
        sViewIds.put(AppResources.id.ll_btn_right, 10);
        sViewIds.put(AppResources.id.view_first, 11);
        sViewIds.put(AppResources.id.view_second, 12);
        sViewIds.put(AppResources.id.second_layout, 13);
        sViewIds.put(AppResources.id.ll_second, 14);
        sViewIds.put(AppResources.id.iv_banner_second, 15);
        sViewIds.put(AppResources.id.ll_btn_left, 16);
    }

    public BannerBgBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 covers indexes 0 through 16, so an id added to sViewIds with index 17 needs
        // this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewIds));
    }
    private BannerBgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 reserves one observable field slot, which onFieldChange handles as
        // localFieldId 0. Indexes 3, 4, 9 and 15 are each passed to two parameters, so two parent
        // fields refer to the same view.
        super(bindingComponent, root, 1
            , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr04.view.component.MBNR04ABannerImageView) bindings[15]
            , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr04.view.component.MBNR04ABannerImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (app.databinding.EasterEggBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr04.view.component.MBNR04ABannerImageView) bindings[9]
            , (com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr04.view.component.MBNR04ABannerImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Links the included binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.headerBinding);
        this.constraintBottom.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it overwrites the
        // flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
        // Forwards the owner so the included layout observes the same lifecycle as this binding.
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
                        // Sets bit 0x1 and returns true so the base class schedules a rebind; any
                        // fieldId other than 0 returns false and changes nothing.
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
        // Flags are cleared before the included binding runs, so a change reported during that run
        // sets new bits and counts as pending again.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
