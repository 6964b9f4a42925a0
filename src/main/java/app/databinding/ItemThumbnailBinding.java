/*
 * Binds the thumbnail item layout, handing its ConstraintLayout root and eight child views found
 * by id to MixedItem1x1Binding. No variables or observed fields exist, so a bind pass only clears
 * dirtyFlags. hasPendingBindings therefore reports only whether a pass has run since construction
 * or since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ItemThumbnailBinding extends MixedItem1x1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These ids fill slots 1 to 8 of the nine-slot array, and slot 0 is the root. The
        // constructor reorders the slots into the superclass's parameter order, so a new view
        // needs both an entry here and an argument there.
        viewIdMap.put(AppResources.id.imv_thumbnail_background, 1);
        viewIdMap.put(AppResources.id.background_dimmed_view, 2);
        viewIdMap.put(AppResources.id.imv_matched_item, 3);
        viewIdMap.put(AppResources.id.imv_dimmed, 4);
        viewIdMap.put(AppResources.id.txv_item_name, 5);
        viewIdMap.put(AppResources.id.imv_vod_play_icon, 6);
        viewIdMap.put(AppResources.id.txv_more_related, 7);
        viewIdMap.put(AppResources.id.imv_more_related, 8);
    }

    public ItemThumbnailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private ItemThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Clears the tag that mapBindings used to find the root, before setRootTag records this
        // binding on it.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, and the scheduled pass does nothing but clear it
                // again.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
