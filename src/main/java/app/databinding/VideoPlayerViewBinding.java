/*
 * Binds a video player layout: a root frame holding a relative layout and a rounded content layout
 * with a texture view, a thumbnail, a dim view, live icons, retry and play controls and a close
 * button. The constructor maps eleven ids plus the root into an array and passes those views to
 * the superclass. No variables or observable fields are bound, so the only state is the dirty
 * flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class VideoPlayerViewBinding extends VideoPipModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot; the constructor below reads the views back by these slot
        // numbers, so any renumbering must be mirrored there.
        sViewsWithIds.put(AppResources.id.root_layout, 1);
        sViewsWithIds.put(AppResources.id.content_layout, 2);
        sViewsWithIds.put(AppResources.id.video_texture, 3);
        sViewsWithIds.put(AppResources.id.video_thumbnail, 4);
        sViewsWithIds.put(AppResources.id.video_dim, 5);
        sViewsWithIds.put(AppResources.id.icon_live, 6);
        sViewsWithIds.put(AppResources.id.icon_live_gif, 7);
        sViewsWithIds.put(AppResources.id.retry, 8);
        sViewsWithIds.put(AppResources.id.retry_icon, 9);
        sViewsWithIds.put(AppResources.id.play, 10);
        sViewsWithIds.put(AppResources.id.close_button, 11);
    }
    // views

    @NonNull
    private final FrameLayout rootLayout;

    // pending binding flags
    private long mDirtyFlags = -1L;

    public VideoPlayerViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and the ids at 1 to 11; slot 0 is read separately into
        // rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private VideoPlayerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes nineteen views. Most slots are passed twice, mostly in reverse
        // order in the second half (slot 4 is passed first and last), while slots 2, 9 and 11
        // appear once, so pairs of superclass fields refer to the same view.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (com.velbenor.common.player.view.CommonTextureView) bindings[3]
                , (View) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.FrameLayout) bindings[11]
                , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[5]
                , (com.velbenor.common.player.view.CommonTextureView) bindings[3]
                , (android.widget.ImageView) bindings[4]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag the layout left on the root now that mapping has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
