/*
 * Binds the bottom controls of a VOD player. A VideoPlayerEventModel supplies a mute flag and a
 * progress value, and a VodBottomView receives mute and full-screen clicks. Setters and observable
 * changes each OR a bit into mDirtyFlags. executeBindings takes and clears those bits under the
 * lock, then updates only the views whose bits are set. The two observable fields are registered
 * as local fields 0 and 1, and onFieldChange turns their changes back into dirty bits, so a model
 * change reaches the checkbox or seek bar on the next rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.common.player.view.bottom.VodBottomView;

public class VodPlayerControlBinding extends PlayerViewVodBottomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 means the mute field changed, 2 the progress field changed, 4 the event model was
     * set, 8 the bottom view was set, and 16 a full invalidate. The initial -1 sets all bits until
     * invalidateAll writes 16.
     */
    private long mDirtyFlags = -1L;

    /**
     * Each listener is created on first need and reused; each rebind only re-points it at the
     * current bottom view.
     */
    private MuteClickListener muteListener;
    private FullScreenClickListener fullScreenListener;

    public VodPlayerControlBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root in slot 0, a SeekBar, an ImageButton and a CheckBox in slots 1 to
        // 3 (these are not in the static table), and the four mapped IDs in slots 4 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private boolean onMuteChanged(ObservableBoolean mute, int fieldId) {
        switch(fieldId) {
            // Only field ID 0 sets bit 1. Any other field ID returns false, so no rebind follows.
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onProgressChanged(ObservableInt progress, int fieldId) {
        switch(fieldId) {
            case 0:
                synchronized(this) {
                    // Bit 2 selects only the progress branch in executeBindings and leaves the
                    // mute checkbox untouched.
                    this.mDirtyFlags |= 2;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public void setPlayerEventModel(VideoPlayerEventModel model) {
        this.mPlayerEventModel = model;
        synchronized(this) {
            this.mDirtyFlags |= 4;
        }

        // Uses the same ID that setVariable maps to this setter, so listeners on that property
        // hear of the change.
        this.notifyPropertyChanged(14);
        // Bit 4 lies in both the 21 and 22 masks, so a new model refreshes both mute and progress.
        super.requestRebind();
    }

    @Override
    public void setBottomView(VodBottomView view) {
        this.mBottomView = view;
        synchronized(this) {
            // Bit 8 lies only in mask 24, so a new bottom view refreshes the click listeners but
            // not the checked state or progress.
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long mask = 0;
        VideoPlayerEventModel eventModel = null;
        boolean muted = false;
        int progressValue = 0;
        MuteClickListener muteClick = null;
        FullScreenClickListener fullScreenClick = null;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the rest of the
            // method set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // 23 is 16|4|2|1: a full invalidate, a new model, or either field change means the model
        // must be read.
        mask = 23;
        ObservableBoolean isMute;
        if ((dirtyFlags & mask) != 0) {
            eventModel = this.mPlayerEventModel;
            // 21 is 16|4|1. For example, a mute change alone leaves dirtyFlags at 1. Then 1 & 21
            // is non-zero, so this branch runs; 1 & 22 is zero, so progress is skipped; and 1 & 24
            // is zero, so the listeners are untouched.
            if ((dirtyFlags & 21) != 0) {
                if (eventModel != null) {
                    isMute = eventModel.isMute;
                } else {
                    isMute = null;
                }

                // Re-registering local field 0 moves the change listener to the current model's
                // ObservableBoolean, or drops it when the model or field is null. Later changes
                // then come back through onFieldChange.
                this.updateRegistration(0, isMute);
                // A null field leaves muted at false, so the checkbox is set unchecked.
                if (isMute != null) {
                    muted = isMute.get();
                }
            }

            if ((dirtyFlags & 22) != 0) {
                ObservableInt progress;
                if (eventModel != null) {
                    progress = eventModel.progress;
                } else {
                    progress = null;
                }

                // Same as for mute, on local field 1. A null field leaves progressValue at 0.
                this.updateRegistration(1, progress);
                if (progress != null) {
                    progressValue = progress.get();
                }
            }
        }

        // 24 is 16|8: a full invalidate or a new bottom view.
        mask = 24;
        MuteClickListener muteListenerLocal;
        // With no bottom view, both click locals stay null, so the two buttons below lose their
        // listeners.
        if ((dirtyFlags & mask) != 0 && this.mBottomView != null) {
            muteListenerLocal = this.muteListener;
            if (muteListenerLocal == null) {
                muteListenerLocal = new MuteClickListener();
                this.muteListener = muteListenerLocal;
            }

            // setBottomView returns the listener itself for a non-null view, so the cached
            // instance is reused across rebinds.
            muteClick = muteListenerLocal.setBottomView(this.mBottomView);
            FullScreenClickListener fullScreenListenerLocal = this.fullScreenListener;
            if (fullScreenListenerLocal == null) {
                fullScreenListenerLocal = new FullScreenClickListener();
                this.fullScreenListener = fullScreenListenerLocal;
            }

            fullScreenClick = fullScreenListenerLocal.setBottomView(this.mBottomView);
        }

        if ((dirtyFlags & mask) != 0) {
            // Clicks on playButton go to the bottom view's onClickFullScreen.
            this.playButton.setOnClickListener(fullScreenClick);
            this.muteCheckBox.setOnClickListener(muteClick);
        }

        if ((dirtyFlags & 21) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.muteCheckBox, muted);
        }

        if ((dirtyFlags & 22) != 0) {
            SeekBarBindingAdapter.setProgress(this.progressSeekBar, progressValue);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is part of all three masks, 23, 21 and 24, so the next executeBindings refreshes
            // every bound view.
            this.mDirtyFlags = 16;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // IDs 14 and 66 match the IDs that each setter passes to notifyPropertyChanged. Any other
        // ID returns false.
        if (14 == variableId) {
            this.setPlayerEventModel((VideoPlayerEventModel) variable);
        } else {
            if (66 != variableId) {
                return false;
            }

            this.setBottomView((VodBottomView) variable);
        }

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs follow the updateRegistration calls: 0 for the mute ObservableBoolean
        // and 1 for the progress ObservableInt.
        switch(localFieldId) {
            case 0:
                return this.onMuteChanged((ObservableBoolean) object, fieldId);
            case 1:
                return this.onProgressChanged((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.played_time, 4);
        sViewsWithIds.put(AppResources.id.play_remain_time_unit, 5);
        sViewsWithIds.put(AppResources.id.play_time_separator, 6);
        sViewsWithIds.put(AppResources.id.play_time, 7);
    }

    private VodPlayerControlBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 2 tells the base class how many local observable fields to track, matching IDs 0 and
        // 1.
        super(bindingComponent, root, 2, (TextView) views[5], (TextView) views[7], (View) views[6], (TextView) views[4], (ImageButton) views[2], (CheckBox) views[3], (SeekBar) views[1], (LinearLayout) views[0]);
        // These three views and the root are located by tag rather than ID, so their tags are
        // cleared once they are mapped.
        this.playButton.setTag((Object)null);
        this.muteCheckBox.setTag((Object)null);
        this.progressSeekBar.setTag((Object)null);
        this.controlsLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Forwards clicks to onClickMute of the stored bottom view. onClick relies on setBottomView
     * having stored a non-null view.
     */
    public static class MuteClickListener implements View.OnClickListener {
        private VodBottomView bottomView;

        public MuteClickListener setBottomView(VodBottomView view) {
            this.bottomView = view;
            // Returning null for a null view lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return view == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.bottomView.onClickMute(view);
        }
    }

    /**
     * Follows the same pattern as MuteClickListener but forwards clicks to onClickFullScreen.
     */
    public static class FullScreenClickListener implements View.OnClickListener {
        private VodBottomView bottomView;

        public FullScreenClickListener setBottomView(VodBottomView view) {
            this.bottomView = view;
            return view == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.bottomView.onClickFullScreen(view);
        }
    }
}
