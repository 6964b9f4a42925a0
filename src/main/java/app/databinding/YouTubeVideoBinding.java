/*
 * Concrete binding for a YouTube video layout. It maps the root player container and six child
 * views and passes them to PurpleDotYoutubeBinding. It binds no variables or observables, so after
 * construction its only work is tracking one dirty bit, which invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.common.video.youtube.YouTubePlayerView;

public class YouTubeVideoBinding extends PurpleDotYoutubeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Six views are found by id and placed in slots 1 to 6; slot 0 is the root, the only view
        // whose tag the constructor clears.
        sViewsWithIds.put(AppResources.id.video, 1);
        sViewsWithIds.put(AppResources.id.click_area, 2);
        sViewsWithIds.put(AppResources.id.mute, 3);
        sViewsWithIds.put(AppResources.id.mute_icon, 4);
        sViewsWithIds.put(com.velbenor.R.id.content_text, 5);
        sViewsWithIds.put(com.velbenor.R.id.youtube_view, 6);
    }

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 1.
     */
    private long mDirtyFlags = -1;

    public YouTubeVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at index 0 plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private YouTubeVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must match the type at its position. A mismatch fails at runtime with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.velbenor.common.pip.liveshow.view.LiveShowPIPPlayerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (View) bindings[2]
            , (View) bindings[2]
            , (RadiusConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (YouTubePlayerView) bindings[1]
        );
        // Clears the tag that located the root during mapping.
        this.playerContainer.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single invalidate-all bit; this binding has no variable bits.
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind. Clearing the flags is what makes hasPendingBindings return false after
        // the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
