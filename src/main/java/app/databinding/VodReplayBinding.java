/*
 * Binds the replay control layout. It tracks two variables, an event model (id 14) and a replay
 * view (id 66), and observes the model's hasNextVideo and hasPrevVideo flags through observable
 * slots 0 and 1. Each setter or observed change ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots those bits and updates only the parts they cover: visibility of
 * playButton and rewindButton, and three click handlers wired through reusable listener objects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.VodMiddleDetailReplayView;

public class VodReplayBinding extends VodReplayBinding3  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the button container has an id, at slot 4. Slots 1 to 3 are the tagged buttons and
        // slot 0 is the root, hence the array size 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.replay_btn_layout, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Created on first use in executeBindings and reused on later passes; only the replay view
     * they point to changes.
     */
    private NextClickListener nextListener;
    private PrevClickListener prevListener;
    private ReplayClickListener replayListener;

    public VodReplayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VodReplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two ObservableBoolean registrations in
        // executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clear the tags mapBindings used to find these views, then record this binding on root.
        // invalidateAll schedules the first full bind.
        this.rootLayout.setTag(null);
        this.playButton.setTag(null);
        this.rewindButton.setTag(null);
        this.muteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask executeBindings checks (0x15, 0x16, 0x18), so a full
            // invalidate refreshes both visibility and listeners. The other bits: 0x1 next flag
            // changed, 0x2 previous flag changed, 0x4 event model set, 0x8 replay view set.
            mDirtyFlags = 0x10L;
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
        // Ids other than 14 and 66 return false, so the caller knows this binding has no such
        // variable.
        if (14 == variableId) {
            setEventModel((com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel) variable);
        }
        else if (66 == variableId) {
            setReplayView((com.velbenor.common.player.view.middle.VodMiddleDetailReplayView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventModel(@Nullable com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel EventModel) {
        this.eventModel = EventModel;
        synchronized(this) {
            // 0x4 falls in both the 0x15 and 0x16 masks, so a new model refreshes both button
            // visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setReplayView(@Nullable com.velbenor.common.player.view.middle.VodMiddleDetailReplayView ReplayView) {
        this.replayView = ReplayView;
        synchronized(this) {
            // 0x8 only matches the 0x18 mask, so listeners are rebuilt and visibility is left
            // alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made for hasNextVideo and slot 1 the one for hasPrevVideo.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHasNextVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHasPrevVideo((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHasNextVideo(androidx.databinding.ObservableBoolean eventModelHasNextVideo, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks the next flag dirty. Returning
        // true makes the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHasPrevVideo(androidx.databinding.ObservableBoolean eventModelHasPrevVideo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter while binding runs stay
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean eventModelHasNextVideoGet = false;
        int eventModelHasNextVideoSetVisible = 0;
        androidx.databinding.ObservableBoolean eventModelHasNextVideo = null;
        com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel eventModel = this.eventModel;
        com.velbenor.common.player.view.middle.VodMiddleDetailReplayView replayView = this.replayView;
        boolean eventModelHasPrevVideoGet = false;
        int eventModelHasPrevVideoSetVisible = 0;
        app.databinding.VodReplayBinding.PrevClickListener replayViewOnClickPrevAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean eventModelHasPrevVideo = null;
        app.databinding.VodReplayBinding.NextClickListener replayViewOnClickNextAndroidViewViewOnClickListener = null;
        app.databinding.VodReplayBinding.ReplayClickListener replayViewOnClickReplayAndroidViewViewOnClickListener = null;

        // 0x17 is the union of the next mask (0x15) and the previous mask (0x16).
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (eventModel != null) {
                        // read eventModel.hasNextVideo
                        eventModelHasNextVideo = eventModel.hasNextVideo;
                    }
                    // Points slot 0's listener at the current observable, or drops it when the
                    // model or field is null. A replaced model's flag then no longer triggers
                    // rebinds.
                    updateRegistration(0, eventModelHasNextVideo);


                    // A null model or field leaves the flag false, which hides playButton below.
                    if (eventModelHasNextVideo != null) {
                        // read eventModel.hasNextVideo.get()
                        eventModelHasNextVideoGet = eventModelHasNextVideo.get();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(eventModelHasNextVideoGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(eventModelHasNextVideoGet) {
                            // Example: setting a model whose hasNextVideo is true gives flags 0x4.
                            // Since 0x4 & 0x15 is nonzero, the value is 0 (View.VISIBLE). A false
                            // flag gives 8 (View.GONE).
                            eventModelHasNextVideoSetVisible = 0;
                    }
                    else {
                            eventModelHasNextVideoSetVisible = 8;
                    }
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (eventModel != null) {
                        // read eventModel.hasPrevVideo
                        eventModelHasPrevVideo = eventModel.hasPrevVideo;
                    }
                    // Same registration rule as slot 0, for the previous flag.
                    updateRegistration(1, eventModelHasPrevVideo);


                    if (eventModelHasPrevVideo != null) {
                        // read eventModel.hasPrevVideo.get()
                        eventModelHasPrevVideoGet = eventModelHasPrevVideo.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(eventModelHasPrevVideoGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if ((dirtyFlags & 0x16L) != 0) {
                    if (eventModelHasPrevVideoGet) {
                        // read eventModel.hasPrevVideo.get() ? View.VISIBLE : View.GONE
                        eventModelHasPrevVideoSetVisible = android.view.View.VISIBLE;
                    } else {
                        // read eventModel.hasPrevVideo.get() ? View.VISIBLE : View.GONE
                        eventModelHasPrevVideoSetVisible = android.view.View.GONE;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null replay view all three listeners stay null, and the buttons below
                // lose their click handlers.
                if (replayView != null) {
                    // read replayView::onClickReplay
                    replayViewOnClickReplayAndroidViewViewOnClickListener = (((replayListener == null) ? (replayListener = new ReplayClickListener()) : replayListener).setValue(replayView));
                    // read replayView::onClickNext
                    replayViewOnClickNextAndroidViewViewOnClickListener = (((nextListener == null) ? (nextListener = new NextClickListener()) : nextListener).setValue(replayView));
                    // read replayView::onClickPrev
                    replayViewOnClickPrevAndroidViewViewOnClickListener = (((prevListener == null) ? (prevListener = new PrevClickListener()) : prevListener).setValue(replayView));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // playButton gets the next handler, rewindButton the previous one and muteButton the
            // replay one.
            this.playButton.setOnClickListener(replayViewOnClickNextAndroidViewViewOnClickListener);
            this.rewindButton.setOnClickListener(replayViewOnClickPrevAndroidViewViewOnClickListener);
            this.muteButton.setOnClickListener(replayViewOnClickReplayAndroidViewViewOnClickListener);
        }
        // Each visibility is written only when its own mask matches. A change to the previous flag
        // alone (0x2) leaves playButton untouched.
        if ((dirtyFlags & 0x15L) != 0) {

            this.playButton.setVisibility(eventModelHasNextVideoSetVisible);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.rewindButton.setVisibility(eventModelHasPrevVideoSetVisible);
        }
    }
    /**
     * Forwards clicks to the stored replay view. setValue returns null for a null view, so no
     * listener is installed in that case.
     */
    public static class ReplayClickListener implements android.view.View.OnClickListener{
        private VodMiddleDetailReplayView value;
        public ReplayClickListener setValue(VodMiddleDetailReplayView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickReplay(arg0); 
        }
    }
    public static class NextClickListener implements android.view.View.OnClickListener{
        private VodMiddleDetailReplayView value;
        public NextClickListener setValue(VodMiddleDetailReplayView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNext(arg0); 
        }
    }
    public static class PrevClickListener implements android.view.View.OnClickListener{
        private VodMiddleDetailReplayView value;
        public PrevClickListener setValue(VodMiddleDetailReplayView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPrev(arg0); 
        }
    }
    /**
     * Starts as all ones. The constructor's invalidateAll replaces it with 0x10 before any binding
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
