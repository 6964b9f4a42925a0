package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class VideoPlayerBindingImpl extends VideoPlayerViewBinding2 {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.bottom_container, 2);
        sViewsWithIds.put(R.id.control_container, 3);
        sViewsWithIds.put(R.id.loading_container, 4);
        sViewsWithIds.put(R.id.player_root, 5);
        sViewsWithIds.put(R.id.dim_view, 6);
        sViewsWithIds.put(R.id.surface_container, 7);
        sViewsWithIds.put(R.id.thumbnail, 8);
        sViewsWithIds.put(R.id.debug_view, 9);
        sViewsWithIds.put(R.id.texture_view, 10);
        sViewsWithIds.put(R.id.top_container, 11);
        sViewsWithIds.put(R.id.player_buffering, 12);
        sViewsWithIds.put(R.id.player_error, 13);
        sViewsWithIds.put(R.id.player_idle, 14);
        sViewsWithIds.put(R.id.player_pause, 15);
        sViewsWithIds.put(R.id.player_play, 16);
        sViewsWithIds.put(R.id.player_stop, 17);
        sViewsWithIds.put(R.id.player_thumbnail, 18);
        sViewsWithIds.put(R.id.video_debug_view, 19);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.FrameLayout) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (com.velbenor.common.video.view.debug.PlayerDebugView) bindings[19]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
                , (android.view.View) bindings[6]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (com.velbenor.common.video.view.debug.PlayerDebugView) bindings[9]
                , (com.velbenor.common.player.view.CommonTextureView) bindings[10]
                , (android.widget.FrameLayout) bindings[11]);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
