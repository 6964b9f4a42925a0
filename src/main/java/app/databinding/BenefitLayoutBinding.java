/*
 * Binds the benefit layout by finding its twenty registered views plus the root and passing them,
 * cast to their concrete types, to the parent binding. The public constructor has mapBindings fill
 * a 21-slot array using the id-to-slot table built in the static block. The private constructor
 * reads that array, keeps slot 0 as the root and calls invalidateAll. The binding holds no
 * variables, so mDirtyFlags is its only state: invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings resets it to zero, and hasPendingBindings reports whether it is still non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class BenefitLayoutBinding extends ModuleMmem01aBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 20 in the order listed, and slot 0 is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.background_image, 1);
        sViewsWithIds.put(AppResources.id.top_padding, 2);
        sViewsWithIds.put(AppResources.id.main_title, 3);
        sViewsWithIds.put(AppResources.id.sub_title, 4);
        sViewsWithIds.put(AppResources.id.benefit_layout, 5);
        sViewsWithIds.put(AppResources.id.first_benefit_layout, 6);
        sViewsWithIds.put(AppResources.id.benefit_1_title, 7);
        sViewsWithIds.put(AppResources.id.manual_tooltip, 8);
        sViewsWithIds.put(AppResources.id.benefit_1_value, 9);
        sViewsWithIds.put(AppResources.id.benefit_divide, 10);
        sViewsWithIds.put(AppResources.id.second_benefit_layout, 11);
        sViewsWithIds.put(AppResources.id.benefit_2_title, 12);
        sViewsWithIds.put(AppResources.id.benefit_2_value, 13);
        sViewsWithIds.put(AppResources.id.layout_loading, 14);
        sViewsWithIds.put(AppResources.id.common_progressbar, 15);
        sViewsWithIds.put(AppResources.id.layout_refresh, 16);
        sViewsWithIds.put(AppResources.id.txt_refresh, 17);
        sViewsWithIds.put(AppResources.id.btn_refresh, 18);
        sViewsWithIds.put(AppResources.id.bottom_padding, 19);
        sViewsWithIds.put(AppResources.id.benefit_download_layout, 20);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BenefitLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 counts slot 0 for the root plus slots 1 to 20, so a new id registered above needs
        // this size raised to keep its slot inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private BenefitLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 1 (background_image)
        // comes first, then slot 7 (benefit_1_title) and slot 9 (benefit_1_value), so any change
        // to the parent's parameter list must be mirrored here.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.common.view.TopCropImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.velbenor.cjmall.common.view.info.CommonToolTipView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[17]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag on the next line then links this binding to the
        // root so that later lookups on the view return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, because this binding keeps no
        // variable fields.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty bits and updates no view, so after a pass hasPendingBindings
        // reports false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
