/*
 * Binds the VOD player controls. Two ObservableBoolean fields of a VideoPlayerEventModel decide
 * whether two buttons are shown, and a VodMiddleDetailPlayView receives the clicks of three
 * buttons through reusable listener stubs. Changes arrive through setEventModel, setPlayView and
 * observable callbacks into onFieldChange, and each ORs its own bit into dirtyFlags under
 * synchronized(this). executeBindings takes and clears the mask and recomputes only the matching
 * sections: 0x1 and 0x2 for the observables, 0x4 for the event model, 0x8 for the play view, 0x10
 * for a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.common.player.view.middle.VodMiddleDetailPlayView;

public class VodPlayerControlBinding2 extends VodMiddleDetailPlayBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdLayoutIndex;
    static {
        // There are no included layouts. play_btn_layout is found by id into slot 4, the
        // LinearLayout passed to the superclass.
        includedLayouts = null;
        viewIdLayoutIndex = new SparseIntArray();
        viewIdLayoutIndex.put(AppResources.id.play_btn_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    private NextClickListener nextClickListener;
    /**
     * The stubs are created on first need in executeBindings, then reused and only retargeted with
     * setValue. They stay null until a play view is bound.
     */
    @Nullable
    private PlayClickListener playClickListener;
    @Nullable
    private PrevClickListener prevClickListener;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x10.
     */
    private long dirtyFlags = -1L;

    public VodPlayerControlBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: the root in 0, three tagged buttons in 1 to 3, and the id-found
        // layout in 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdLayoutIndex));
    }
    private VodPlayerControlBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots 0 and 1. These are the ids that
        // updateRegistration and onFieldChange use for hasNextVideo and hasPrevVideo.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The binding tags on the root and the three buttons are cleared once mapping is done.
        this.backButton.setTag(null);
        this.fullscreenButton.setTag(null);
        this.playButton.setTag(null);
        setRootTag(root);

        // Must run last. The first bind sees a null event model and play view, so the buttons
        // start with no listeners and both toggled buttons start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full invalidate runs all
                // sections.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Two ids are routed: 14 to setEventModel and 66 to setPlayView. Anything else returns
        // false without casting.
        if (14 == variableId) {
            setEventModel((VideoPlayerEventModel) variable);
        }
        else if (66 == variableId) {
            setPlayView((VodMiddleDetailPlayView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventModel(@Nullable VideoPlayerEventModel PlayerEventModel) {
        // Bit 0x4 reruns both visibility sections, which also move the observers onto the new
        // model's fields. The click listeners are untouched.
        this.mEventModel = PlayerEventModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPlayView(@Nullable VodMiddleDetailPlayView PlayView) {
        // Bit 0x8 selects only the listener section, so visibility is not recomputed when the play
        // view changes.
        this.mPlayView = PlayView;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for hasNextVideo, 1 for
        // hasPrevVideo. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerEventModelHasNextVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePlayerEventModelHasPrevVideo((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerEventModelHasNextVideo(androidx.databinding.ObservableBoolean PlayerEventModelHasNextVideo, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes ViewDataBinding request a
        // rebind. Other field ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlayerEventModelHasPrevVideo(androidx.databinding.ObservableBoolean PlayerEventModelHasPrevVideo, int fieldId) {
        // Same rule for hasPrevVideo, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset together under the lock, so bits set while binding runs
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // playerEventModel.hasNextVideo.get()
        boolean playerEventModelHasNextVideoGet = false;
        // playerEventModel
        VideoPlayerEventModel playerEventModel = this.mEventModel;
        // playerEventModel.hasPrevVideo.get()
        boolean playerEventModelHasPrevVideoGet = false;
        // playerEventModel.hasPrevVideo
        androidx.databinding.ObservableBoolean playerEventModelHasPrevVideo = null;
        // playView
        VodMiddleDetailPlayView playView = this.mPlayView;
        // playerEventModel.hasNextVideo
        androidx.databinding.ObservableBoolean playerEventModelHasNextVideo = null;
        // playerEventModel.hasPrevVideo.get() ? View.VISIBLE : View.GONE
        int playerEventModelHasPrevVideoGetViewVISIBLEViewGONE = 0;
        // playerEventModel.hasNextVideo.get() ? View.VISIBLE : View.GONE
        int playerEventModelHasNextVideoGetViewVISIBLEViewGONE = 0;
        // playView::onClickNext
        NextClickListener nextListener = null;
        // playView::onClickPlay
        PlayClickListener playListener = null;
        // playView::onClickPrev
        PrevClickListener prevListener = null;

        // 0x17 covers either visibility section. For example, when hasNextVideo flips to false,
        // onFieldChange leaves 0x1. That matches 0x15 but not 0x16, so only that one button's
        // visibility is recomputed, to GONE.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    if (playerEventModel != null) {
                        // read playerEventModel.hasNextVideo
                        playerEventModelHasNextVideo = playerEventModel.hasNextVideo;
                    }
                    // Registers this binding on the current hasNextVideo under slot 0, replacing
                    // any earlier registration. A null observable drops the earlier observer.
                    updateRegistration(0, playerEventModelHasNextVideo);


                    // With no model or no observable the flag stays false, which maps to GONE
                    // below.
                    if (playerEventModelHasNextVideo != null) {
                        // read playerEventModel.hasNextVideo.get()
                        playerEventModelHasNextVideoGet = playerEventModelHasNextVideo.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(playerEventModelHasNextVideoGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read playerEventModel.hasNextVideo.get() ? View.VISIBLE : View.GONE
                playerEventModelHasNextVideoGetViewVISIBLEViewGONE = ((playerEventModelHasNextVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same steps for hasPrevVideo under slot 1. They are selected by 0x16: a prev change,
            // a model change or a full rebind.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (playerEventModel != null) {
                        // read playerEventModel.hasPrevVideo
                        playerEventModelHasPrevVideo = playerEventModel.hasPrevVideo;
                    }
                    updateRegistration(1, playerEventModelHasPrevVideo);


                    if (playerEventModelHasPrevVideo != null) {
                        // read playerEventModel.hasPrevVideo.get()
                        playerEventModelHasPrevVideoGet = playerEventModelHasPrevVideo.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(playerEventModelHasPrevVideoGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read playerEventModel.hasPrevVideo.get() ? View.VISIBLE : View.GONE
                playerEventModelHasPrevVideoGetViewVISIBLEViewGONE = ((playerEventModelHasPrevVideoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs for a new play view or a full rebind. With a null play view the three locals stay
        // null, so the buttons below get null listeners.
        if ((dirtyFlags & 0x18L) != 0) {

                // Each stub is created once and then retargeted. setValue returns the stub itself
                // for a non-null view.
                if (playView != null) {
                    // read playView::onClickNext
                    nextListener = (((nextClickListener  == null) ? (nextClickListener = new NextClickListener()) : nextClickListener).setValue(playView));
                    // read playView::onClickPlay
                    playListener = (((playClickListener  == null) ? (playClickListener = new PlayClickListener()) : playClickListener).setValue(playView));
                    // read playView::onClickPrev
                    prevListener = (((prevClickListener  == null) ? (prevClickListener = new PrevClickListener()) : prevClickListener).setValue(playView));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.backButton.setOnClickListener(nextListener);
            this.fullscreenButton.setOnClickListener(playListener);
            this.playButton.setOnClickListener(prevListener);
        }
        // Each visibility is written only when its own section ran. A local left at its default 0
        // by a skipped section is therefore never applied.
        if ((dirtyFlags & 0x15L) != 0) {
            this.backButton.setVisibility(playerEventModelHasNextVideoGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.playButton.setVisibility(playerEventModelHasPrevVideoGetViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations

    public static class PrevClickListener implements android.view.View.OnClickListener{
        private VodMiddleDetailPlayView value;
        /**
         * Returns null for a null view, so handing the result to setOnClickListener clears the
         * listener. This means a stub with a null target is never installed, and onClick does not
         * dereference null.
         */
        public PrevClickListener setValue(VodMiddleDetailPlayView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the play view given by the latest setValue and passes the clicked view
            // through.
            this.value.onClickPrev(arg0); 
        }
    }
    public static class NextClickListener implements android.view.View.OnClickListener{
        private VodMiddleDetailPlayView value;
        /**
         * Same retargeting rule as PrevClickListener. One instance is shared across rebinds, and
         * setValue rewrites its target in place.
         */
        public NextClickListener setValue(VodMiddleDetailPlayView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNext(arg0); 
        }
    }
    public static class PlayClickListener implements android.view.View.OnClickListener{
        private VodMiddleDetailPlayView value;
        /**
         * Same contract, routing clicks to onClickPlay.
         */
        public PlayClickListener setValue(VodMiddleDetailPlayView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPlay(arg0); 
        }
    }
}
