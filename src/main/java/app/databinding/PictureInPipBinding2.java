package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import callback.OnClickListener;
import com.velbenor.R;

public class PictureInPipBinding2 extends PipVideoBinding2 implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.thumbnail, 2);
        sViewsWithIds.put(R.id.play_button, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.forward_button, 5);
        sViewsWithIds.put(R.id.control_layout, 6);
        sViewsWithIds.put(R.id.fullscreen_button, 7);
        sViewsWithIds.put(R.id.texture_view, 8);
        sViewsWithIds.put(R.id.poster_image, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.top_layout, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public PictureInPipBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PictureInPipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageButton) bindings[7]
                , (com.velbenor.common.player.view.CommonTextureView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[12]);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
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
    public void setVideoView(@Nullable com.velbenor.cjmall.voddetail.view.picture.PictureInPipPictureVideoView videoView) {
        this.mVideoView = videoView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.playButton.setOnClickListener(mCallback1);
            this.forwardButton.setOnClickListener(mCallback2);
            this.fullscreenButton.setOnClickListener(mCallback3);
        }
    }

    // callback impls: source 1 plays, 2 starts the next video, 3 goes back to the full-screen page
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.velbenor.cjmall.voddetail.view.picture.PictureInPipPictureVideoView videoView = this.mVideoView;
        if (videoView == null) {
            return;
        }
        if (sourceId == 1) {
            videoView.onClickPipPlayButton(callbackArg_0);
        } else if (sourceId == 2) {
            videoView.onclickNextVideoButton(callbackArg_0);
        } else if (sourceId == 3) {
            videoView.onClickTextureView();
        }
    }
}
