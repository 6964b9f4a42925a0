/*
 * Wraps the schedule program item-info layout in the ScheduleProgramItemInfoBinding type. It
 * locates eleven views and binds no variables. Construction maps the views, clears the root's tag
 * and calls invalidateAll. The single dirty bit this sets is cleared by the next executeBindings,
 * and after that hasPendingBindings reports false until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView01;

public class ProductInfoBindingImpl extends ScheduleProgramItemInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each view id gets a fixed slot from 1 to 10, and slot 0 is the root. For example,
        // alarm_icon is placed in slot 4, and the constructor passes bindings[4] as the first view
        // argument to the superclass.
        sViewsWithIds.put(AppResources.id.mlc_benefit, 1);
        sViewsWithIds.put(AppResources.id.item_info, 2);
        sViewsWithIds.put(AppResources.id.alarm_layout, 3);
        sViewsWithIds.put(AppResources.id.alarm_icon, 4);
        sViewsWithIds.put(AppResources.id.live_talk_layout, 5);
        sViewsWithIds.put(AppResources.id.live_talk_icon, 6);
        sViewsWithIds.put(AppResources.id.vod_replay_layout, 7);
        sViewsWithIds.put(AppResources.id.vod_replay_icon, 8);
        sViewsWithIds.put(AppResources.id.vod_replay_text, 9);
        sViewsWithIds.put(AppResources.id.buy_btn, 10);
    }
    private final ConstraintLayout mboundView0;

    public ProductInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 11 covers the root plus the ten ids registered above. A smaller count would
        // leave no room for the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ProductInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[10]
            , (ProductInfoView01) bindings[2]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[1]
            , (ImageView) bindings[8]
            , (RadiusConstraintLayout) bindings[7]
            , (TextView) bindings[9]
            );
        // The root ConstraintLayout is kept privately because the superclass has no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only dirty bit. Nothing in the layout depends on a variable.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views need updating, so a pass only resets the flags, which makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
