/*
 * Binds a picture-in-picture video layout to the fields of ViewMlcPipVideoBinding: a texture view,
 * controller, thumbnail, dim view, live badges and play, reload, next-live and close controls. The
 * public constructor maps a 13-slot array, and the private one casts each slot to the type the
 * parent expects, in the parent's parameter order rather than slot order. The only variable, id
 * 39, is stored through setPipVideoView. executeBindings reads no variables and only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.voddetail.view.picture.MLCPictureInPipPictureVideoView;
import com.velbenor.common.player.view.CommonTextureView;

public class PictureInPipBinding extends ViewMlcPipVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids fill slots 1 to 12; slot 0 is the RadiusConstraintLayout root, which is
        // passed last to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.pip_texture_view, 1);
        sViewsWithIds.put(AppResources.id.controller_layout, 2);
        sViewsWithIds.put(AppResources.id.imv_thumbnail_background, 3);
        sViewsWithIds.put(AppResources.id.background_dimmed_view, 4);
        sViewsWithIds.put(AppResources.id.icon_live, 5);
        sViewsWithIds.put(AppResources.id.icon_live_gif, 6);
        sViewsWithIds.put(AppResources.id.pip_play_button, 7);
        sViewsWithIds.put(AppResources.id.next_live_video, 8);
        sViewsWithIds.put(AppResources.id.pip_reload_button, 9);
        sViewsWithIds.put(AppResources.id.pip_reload, 10);
        sViewsWithIds.put(AppResources.id.prepare_next_live_video, 11);
        sViewsWithIds.put(AppResources.id.pip_close, 12);
    }

    public PictureInPipBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PictureInPipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers jump; for example, slot
        // 4, the background dimmed view, comes first as a plain View.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (CardView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (ImageButton) bindings[12]
            , (ImageButton) bindings[7]
            , (TextView) bindings[10]
            , (ImageView) bindings[9]
            , (CommonTextureView) bindings[1]
            , (TextView) bindings[11]
            , (RadiusConstraintLayout) bindings[0]
            );
        // layoutRadius is the parent's field holding slot 0; its mapping tag is cleared before
        // setRootTag stores this binding.
        this.layoutRadius.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 and schedules a pass; executeBindings resets every bit regardless of
                // which ones are set.
                mDirtyFlags = 0x2L;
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
        switch(variableId) {
            // 39 is the pipVideoView id; other ids are rejected with false.
            case 39 :
                setPipVideoView((MLCPictureInPipPictureVideoView) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference in mPipVideoView; no dirty bit is set and no rebind is requested.
     */
    public void setPipVideoView(@Nullable MLCPictureInPipPictureVideoView pipVideoView) {
        this.mPipVideoView = pipVideoView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
