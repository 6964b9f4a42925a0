package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.R;

public class VodPipBottomBindingImpl extends PlayerViewVodPipBottomBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prev_button, 1);
        sViewsWithIds.put(R.id.current_time, 2);
        sViewsWithIds.put(R.id.total_time, 3);
        sViewsWithIds.put(R.id.divider_view, 4);
        sViewsWithIds.put(R.id.side_title, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.mute_check, 7);
        sViewsWithIds.put(R.id.seek_bar, 8);
        sViewsWithIds.put(R.id.controls_layout, 9);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pipView
        flag 1 (0x2L): null
    flag mapping end*/
    // slot 10: the PiP button, found by its tag
    @NonNull
    private final android.widget.ImageButton mboundView10;
    private FullScreenClickListener fullScreenClickListener;
    private MuteClickListener muteClickListener;
    private PipClickListener pipClickListener;

    public VodPipBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VodPipBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.SeekBar) bindings[8]
                , (android.widget.LinearLayout) bindings[9]);
        this.mboundView10 = (android.widget.ImageButton) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public void setPipView(@Nullable com.velbenor.common.player.view.bottom.VodPIPBottomView pipView) {
        this.mPipView = pipView;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public void setEventModel(@Nullable com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel eventModel) {
        this.mEventModel = eventModel;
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
        com.velbenor.common.player.view.bottom.VodPIPBottomView pipView = this.mPipView;
        FullScreenClickListener pipViewOnClickFullScreen = null;
        MuteClickListener pipViewOnClickMute = null;
        PipClickListener pipViewOnClickPip = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no pipView the listeners stay null, and the buttons lose their handlers.
            if (pipView != null) {
                pipViewOnClickFullScreen = ((fullScreenClickListener == null) ? (fullScreenClickListener = new FullScreenClickListener()) : fullScreenClickListener).bind(pipView);
                pipViewOnClickMute = ((muteClickListener == null) ? (muteClickListener = new MuteClickListener()) : muteClickListener).bind(pipView);
                pipViewOnClickPip = ((pipClickListener == null) ? (pipClickListener = new PipClickListener()) : pipClickListener).bind(pipView);
            }
            this.closeButton.setOnClickListener(pipViewOnClickFullScreen);
            this.muteCheck.setOnClickListener(pipViewOnClickMute);
            this.mboundView10.setOnClickListener(pipViewOnClickPip);
        }
    }

    // Listener Stub Implementations
    public static class FullScreenClickListener implements android.view.View.OnClickListener {
        private com.velbenor.common.player.view.bottom.VodPIPBottomView value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFullScreen(arg0);
        }
        public FullScreenClickListener bind(com.velbenor.common.player.view.bottom.VodPIPBottomView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class MuteClickListener implements android.view.View.OnClickListener {
        private com.velbenor.common.player.view.bottom.VodPIPBottomView value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMute(arg0);
        }
        public MuteClickListener bind(com.velbenor.common.player.view.bottom.VodPIPBottomView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public static class PipClickListener implements android.view.View.OnClickListener {
        private com.velbenor.common.player.view.bottom.VodPIPBottomView value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPip(arg0);
        }
        public PipClickListener bind(com.velbenor.common.player.view.bottom.VodPIPBottomView value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
