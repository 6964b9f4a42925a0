/*
 * Maps a matched-item layout into its parent binding, without any variables or observed fields.
 * The constructor fills seven slots through mapBindings: the root ConstraintLayout in slot 0 and
 * six views found by id. It passes them to the superclass in that class's parameter order and then
 * schedules an initial rebind. That rebind does nothing beyond clearing the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class MatchedItemBinding2 extends ContentsTwoItemMixedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.imv_thumbnail_background, 1);
        sViewsWithIds.put(AppResources.id.background_dimmed_view, 2);
        sViewsWithIds.put(AppResources.id.imv_matched_item, 3);
        sViewsWithIds.put(AppResources.id.txv_matched_item_name, 4);
        sViewsWithIds.put(AppResources.id.imv_vod_play_icon, 5);
        sViewsWithIds.put(AppResources.id.item_info, 6);
    }

    public MatchedItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six ids plus the root. Here the root goes to the superclass instead of
        // being kept in a private field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MatchedItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (com.velbenor.cjmall.module.view.CommonItemInfoType03) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the tag on the inherited itemLayout field before setRootTag registers this
        // binding on root.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;/* 재바인딩이 필요한지 나타내는 비트 플래그 */

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used. hasPendingBindings reports true from here until
            // executeBindings resets the flag to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, ignores the value and returns true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
