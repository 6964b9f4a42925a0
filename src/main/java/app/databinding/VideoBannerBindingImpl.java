/*
 * Holds references to a video banner layout: a video view, a promotion timer and several
 * ConstraintLayout containers placed around it. No data is bound. The single flag bit 0x1 is set
 * by invalidateAll and cleared by executeBindings, and that is all the rebind cycle does here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.promotion.PromotionTimerView;
import com.velbenor.common.player.view.CommonVideoView;

public class VideoBannerBindingImpl extends FeedBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(AppResources.id.bottom_product_container, 1);
        viewIdMap.put(AppResources.id.video, 2);
        viewIdMap.put(AppResources.id.bottom_right_container, 3);
        viewIdMap.put(AppResources.id.bottom_left_container, 4);
        viewIdMap.put(AppResources.id.top_container, 5);
        viewIdMap.put(AppResources.id.top_right_container, 6);
        viewIdMap.put(AppResources.id.top_left_container, 7);
        viewIdMap.put(AppResources.id.promotion_timer, 8);
    }

    private long dirtyFlags = -1;

    public VideoBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 for the root and 1 to 8 from viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private VideoBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call lists slots in the superclass's parameter order, not by index. Several
        // arguments share the ConstraintLayout type, so a reordered argument would compile and
        // bind the wrong container.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (PromotionTimerView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[6]
                , (CommonVideoView) bindings[2]
        );

        // Only slot 0 was found by tag, so only its tag needs clearing.
        this.playerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the one pending pass, so hasPendingBindings stays true until executeBindings
            // runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole update, since no view here takes bound data.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
