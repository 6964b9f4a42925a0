/*
 * Binds a RelativeLayout root, a RadiusConstraintLayout, a CommonTextureView, an ImageView and a
 * plain View to the superclass. It accepts one variable, a FeedPipVideoView, through setVariable
 * or setPipVideoView. The setter stores it in the inherited viewModel field. executeBindings reads
 * no variable and only clears dirtyFlags, so the views stay as inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.voddetail.view.picture.FeedPipVideoView;
import com.velbenor.common.player.view.CommonTextureView;

public class PipVideoBinding extends FeedPipVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four id-mapped children take slots 1 to 4 and the root takes slot 0, giving the 5 passed
        // to mapBindings.
        sViewsWithIds.put(AppResources.id.texturew_view_background, 1);
        sViewsWithIds.put(AppResources.id.pip_texture_view, 2);
        sViewsWithIds.put(AppResources.id.imv_thumbnail_background, 3);
        sViewsWithIds.put(AppResources.id.background_dimmed_view, 4);
    }

    private long dirtyFlags = -1L;

    public PipVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PipVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 0
                , (View) bindings[4]
                , (ImageView) bindings[3]
                , (CommonTextureView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (RadiusConstraintLayout) bindings[1]
        );
        // The tag on videoContainer is reset before setRootTag attaches this binding to root.
        this.videoContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation sets bit 0x2 here, not 0x1; any nonzero value still counts as
            // pending.
            dirtyFlags = 0x2L;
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
        // Only id 39 is handled: the value is cast to FeedPipVideoView, where null passes and any
        // other type throws ClassCastException. Any other id returns false, so the caller sees the
        // variable was not consumed.
        if (39 == variableId) {
            setPipVideoView((FeedPipVideoView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPipVideoView(@Nullable FeedPipVideoView PipVideoView) {
        this.viewModel = PipVideoView;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
