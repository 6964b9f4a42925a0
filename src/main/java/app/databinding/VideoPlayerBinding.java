package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class VideoPlayerBinding extends CommonVideoViewBinding implements callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_root, 1);
        sViewsWithIds.put(R.id.thumbnail_container, 2);
        sViewsWithIds.put(R.id.controls_layer, 3);
        sViewsWithIds.put(R.id.bottom_bar, 4);
        sViewsWithIds.put(R.id.progress_layer, 5);
        sViewsWithIds.put(R.id.error_layer, 6);
        sViewsWithIds.put(R.id.texture_view, 7);
        sViewsWithIds.put(R.id.overlay_layer, 8);
        sViewsWithIds.put(R.id.thumbnail_view, 9);
        sViewsWithIds.put(R.id.mute_layer, 10);
        sViewsWithIds.put(R.id.fullscreen_layer, 11);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    // sources: 1 textureView
    private final android.view.View.OnClickListener mCallback1 = new callback.OnClickListener(this, 1);

    public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.velbenor.common.player.view.CommonTextureView) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (com.velbenor.common.player.view.VideoThumbnailView) bindings[9]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]);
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
    public void setVideoView(@Nullable com.velbenor.common.player.view.CommonVideoView videoView) {
        this.mVideoView = videoView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            this.textureView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.velbenor.common.player.view.CommonVideoView handler = mVideoView;
        if (handler == null) {
            return;
        }
        if (sourceId == 1) {
            handler.onClickVideoView(callbackArg_0);
        }
    }
}
