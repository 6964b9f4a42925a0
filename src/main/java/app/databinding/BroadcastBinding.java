/*
 * Binds a broadcast clip row by finding all of its views by id in one pass. Eight of them go to
 * ClipContentRowBinding, and the class keeps the root ConstraintLayout for itself. It declares no
 * variables and no expressions, so its rebind cycle only sets and clears a dirty flag. The
 * constructor calls invalidateAll, which sets the flag and requests a rebind. executeBindings then
 * clears the flag, after which hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;
import com.velbenor.common.video.view.PlayerType02View;

public class BroadcastBinding extends ClipContentRowBinding {

    /**
     * Null because no included layouts are mapped for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is read below as the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.broadcast_layout, 1);
        sViewsWithIds.put(AppResources.id.vod, 2);
        sViewsWithIds.put(AppResources.id.rank, 3);
        sViewsWithIds.put(AppResources.id.live_show_title, 4);
        sViewsWithIds.put(AppResources.id.broadcast_product_thum_view, 5);
        sViewsWithIds.put(AppResources.id.broadcast_product_info_view, 6);
        sViewsWithIds.put(AppResources.id.vod_click_area, 7);
        sViewsWithIds.put(AppResources.id.product_click_area, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public BroadcastBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 9 covers slot 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BroadcastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 6
        // (product info) is passed before slot 5 (thumbnail).
        super(bindingComponent, root, 0
            , (RadiusConstraintLayout) bindings[1]
            , (ProductInfoView05) bindings[6]
            , (ProductThumView06) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[8]
            , (TextView) bindings[3]
            , (PlayerType02View) bindings[2]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this class ever sets.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so no observable is registered and nothing here requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll uses. With no expressions, there
        // is nothing to write to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
