/*
 * Binds the live-show picture-in-picture player layout, which has no variables and no observed
 * fields. mapBindings puts the root ConstraintLayout in slot 0 and 22 id-mapped views in slots 1
 * to 22. The constructor passes those views to LiveShowFrontPipBinding in the superclass parameter
 * order and keeps the root privately. The binding cycle only sets and clears the single dirty bit
 * 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class LiveShowPlayerBinding extends LiveShowFrontPipBinding  {

    /**
     * No included layouts, so only the ids in the map below are resolved.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the 23-slot bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 hold the player container and player view.
        sViewsWithIds.put(AppResources.id.player_container, 1);
        sViewsWithIds.put(AppResources.id.player_view, 2);
        sViewsWithIds.put(AppResources.id.overlay_layout, 3);
        // Slots 3 to 5 hold the overlay and its top and bottom gradients.
        sViewsWithIds.put(AppResources.id.top_gradient, 4);
        sViewsWithIds.put(AppResources.id.bottom_gradient, 5);
        // Slots 6 to 8 hold the live equalizer views and the remaining-time text.
        sViewsWithIds.put(AppResources.id.live_equalizer_layout, 6);
        sViewsWithIds.put(AppResources.id.live_equalizer, 7);
        sViewsWithIds.put(AppResources.id.live_remain_time, 8);
        // Slots 9 and 10 hold the close button and its icon.
        sViewsWithIds.put(AppResources.id.close_button, 9);
        sViewsWithIds.put(AppResources.id.close_icon, 10);
        // Slots 11 to 16 hold the program logo and title and the product area with its image,
        // benefit and title.
        sViewsWithIds.put(AppResources.id.pgm_logo, 11);
        sViewsWithIds.put(AppResources.id.pgm_title, 12);
        sViewsWithIds.put(AppResources.id.product_layout, 13);
        sViewsWithIds.put(AppResources.id.product_image, 14);
        sViewsWithIds.put(AppResources.id.live_benefit, 15);
        sViewsWithIds.put(AppResources.id.live_title, 16);
        // Slots 17 and 18 hold the guide layout and its text.
        sViewsWithIds.put(AppResources.id.live_guide_layout, 17);
        sViewsWithIds.put(AppResources.id.live_guide_text, 18);
        // Slots 19 to 22 hold the video error layouts and the retry icon and text.
        sViewsWithIds.put(AppResources.id.video_error_layout, 19);
        sViewsWithIds.put(AppResources.id.video_error_click_layout, 20);
        sViewsWithIds.put(AppResources.id.retry_icon, 21);
        sViewsWithIds.put(AppResources.id.retry_text, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LiveShowPlayerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root plus the 22 mapped ids, one past the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, sViewsWithIds));
    }
    private LiveShowPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slots appear out of order. For
        // example, bottom_gradient in slot 5 is the first view and top_gradient in slot 4 the
        // second to last. Local field count is 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[6]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
            , (com.velbenor.common.pip.liveshow.view.LiveShowPIPPlayerView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            );
        // Slot 0 is the layout root, stored privately because the superclass takes no root
        // argument.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the bit.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
