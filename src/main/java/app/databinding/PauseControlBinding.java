/*
 * Concrete binding for a VOD pause overlay that ties three buttons to a VodMiddleDetailPauseView
 * and a VideoPlayerEventModel. Setting either variable sets a dirty bit and requests a rebind.
 * Changes to the model's two ObservableBoolean fields set their own bits through onFieldChange.
 * executeBindings takes and clears the bits under the lock, then reapplies only the affected
 * parts: button visibility from hasNextVideo and hasPrevVideo, and click listeners built from
 * reusable stub objects that forward to the pause view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;
import com.velbenor.common.player.view.middle.VodMiddleDetailPauseView;

public class PauseControlBinding extends ViewVodMiddleDetailPauseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button layout is located by id, at slot 4. The constructor reads slots 0 to 3
        // as the root layout and three ImageButtons.
        sViewsWithIds.put(AppResources.id.pause_btn_layout, 4);
    }
    // views
    @NonNull
    private final RelativeLayout pauseRootLayout;
    // listeners
    @Nullable
    private PauseViewOnClickNextAndroidViewViewOnClick mPauseViewOnClickNextAndroidViewViewOnClick;
    @Nullable
    private PauseViewOnClickPauseAndroidViewViewOnClick mPauseViewOnClickPauseAndroidViewViewOnClick;
    @Nullable
    private PauseViewOnClickPrevAndroidViewViewOnClick mPauseViewOnClickPrevAndroidViewViewOnClick;

    public PauseControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots must be mapped before the private constructor runs, since the super call
        // needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PauseControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding watches, matching registration
        // slots 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[4]
            , (ImageButton) bindings[2]
            );
        this.pauseRootLayout = (RelativeLayout) bindings[0];
        // Clears the tags on the root layout and the three buttons before setRootTag stores the
        // binding on root.
        this.pauseRootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.replayButton.setTag(null);
        this.sideButton.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x10 set. Every mask checked in executeBindings includes that bit, so
        // the first pass computes visibility and listeners even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 hasNextVideo changed, 0x2 hasPrevVideo changed, 0x4 event model
                // set, 0x8 pause view set, 0x10 full invalidation.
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
        // Id 14 routes to bindEventModel and 66 to bindPauseView, the same ids those methods pass
        // to notifyPropertyChanged. Any other id returns false.
        if (14 == variableId) {
            bindEventModel((VideoPlayerEventModel) variable);
        }
        else if (66 == variableId) {
            bindPauseView((VodMiddleDetailPauseView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindPauseView(@Nullable VodMiddleDetailPauseView PauseView) {
        // The view is stored before bit 0x8 is set so the rebind reads the new value. Only the
        // listener blocks depend on this bit.
        this.mPauseView = PauseView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void bindEventModel(@Nullable VideoPlayerEventModel EventModel) {
        // Bit 0x4 is in both visibility masks, because a new model brings new hasNextVideo and
        // hasPrevVideo objects to read and register.
        this.mEventModel = EventModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for hasNextVideo and 1 for
        // hasPrevVideo. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeEventModelHasNextVideo((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEventModelHasPrevVideo((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventModelHasNextVideo(ObservableBoolean EventModelHasNextVideo, int fieldId) {
        // fieldId 0 is the data binding all-properties id, which an ObservableBoolean reports when
        // its value changes. Other ids are ignored.
        if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
        }
        return false;
    }
    private boolean onChangeEventModelHasPrevVideo(ObservableBoolean EventModelHasPrevVideo, int fieldId) {
        // Same as the hasNextVideo case, but it sets bit 0x2 so only the sideButton visibility is
        // recomputed.
        if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean eventModelHasPrevVideoGet = false;
        VideoPlayerEventModel eventModel = mEventModel;
        View.OnClickListener pauseViewOnClickPrev = null;
        View.OnClickListener pauseViewOnClickPause = null;
        View.OnClickListener pauseViewOnClickNext = null;
        boolean eventModelHasNextVideoGet = false;
        int eventModelHasNextVideoViewVISIBLEViewGONE = 0;
        int eventModelHasPrevVideoViewVISIBLEViewGONE = 0;
        ObservableBoolean eventModelHasNextVideo = null;
        ObservableBoolean eventModelHasPrevVideo = null;
        VodMiddleDetailPauseView pauseView = mPauseView;

        // 0x17 is the union of the two visibility masks below. 0x15 covers hasNextVideo changes, a
        // new model and full invalidation.
        if ((dirtyFlags & 0x17L) != 0) {
            if((dirtyFlags & 0x15L) != 0) {
                if (eventModel != null) {
                    // read eventModel.hasNextVideo
                    eventModelHasNextVideo = eventModel.hasNextVideo;
                }
                // Registers slot 0 on the current hasNextVideo even when it is null, so a new
                // model replaces the listener on the old observable. With a null model the button
                // ends up GONE.
                updateRegistration(0, eventModelHasNextVideo);

                if (eventModelHasNextVideo != null) {
                    // read eventModel.hasNextVideo.get()
                    eventModelHasNextVideoGet = eventModelHasNextVideo.get();
                }
                // Bits 0x100 and 0x80 record the chosen branch in the local copy only.
                if(eventModelHasNextVideoGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read eventModel.hasNextVideo.get() ? View.VISIBLE : View.GONE
                eventModelHasNextVideoViewVISIBLEViewGONE = ((eventModelHasNextVideoGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x16 covers the same cases for hasPrevVideo: bit 0x2, 0x4 or 0x10.
            if((dirtyFlags & 0x16L) != 0) {
                if (eventModel != null) {
                    // read eventModel.hasPrevVideo
                    eventModelHasPrevVideo = eventModel.hasPrevVideo;
                }
                updateRegistration(1, eventModelHasPrevVideo);

                if (eventModelHasPrevVideo != null) {
                    // read eventModel.hasPrevVideo.get()
                    eventModelHasPrevVideoGet = eventModelHasPrevVideo.get();
                }
                if(eventModelHasPrevVideoGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read eventModel.hasPrevVideo.get() ? View.VISIBLE : View.GONE
                eventModelHasPrevVideoViewVISIBLEViewGONE = ((eventModelHasPrevVideoGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Example: after bindPauseView alone, dirtyFlags is 0x8. 0x8 & 0x17 is 0, so only the
        // listener blocks run and visibility stays as last set.
        if ((dirtyFlags & 0x18L) != 0) {
                // Each stub is created once and reused, with setValue pointing it at the current
                // pause view. If pauseView is null, all three locals stay null and the buttons
                // lose their listeners.
                if (pauseView != null) {
                    // read pauseView::onClickPrev
                    pauseViewOnClickPrev = (((mPauseViewOnClickPrevAndroidViewViewOnClick == null) ? (mPauseViewOnClickPrevAndroidViewViewOnClick = new PauseViewOnClickPrevAndroidViewViewOnClick()) : mPauseViewOnClickPrevAndroidViewViewOnClick).setValue(pauseView));
                    // read pauseView::onClickPause
                    pauseViewOnClickPause = (((mPauseViewOnClickPauseAndroidViewViewOnClick == null) ? (mPauseViewOnClickPauseAndroidViewViewOnClick = new PauseViewOnClickPauseAndroidViewViewOnClick()) : mPauseViewOnClickPauseAndroidViewViewOnClick).setValue(pauseView));
                    // read pauseView::onClickNext
                    pauseViewOnClickNext = (((mPauseViewOnClickNextAndroidViewViewOnClick == null) ? (mPauseViewOnClickNextAndroidViewViewOnClick = new PauseViewOnClickNextAndroidViewViewOnClick()) : mPauseViewOnClickNextAndroidViewViewOnClick).setValue(pauseView));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // closeButton forwards to onClickNext, replayButton to onClickPause and sideButton to
            // onClickPrev.
            this.closeButton.setOnClickListener(pauseViewOnClickNext);
            this.replayButton.setOnClickListener(pauseViewOnClickPause);
            this.sideButton.setOnClickListener(pauseViewOnClickPrev);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // closeButton is VISIBLE only while hasNextVideo is true, and GONE otherwise or when
            // the model or field is null.
            this.closeButton.setVisibility(eventModelHasNextVideoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // sideButton follows hasPrevVideo the same way.
            this.sideButton.setVisibility(eventModelHasPrevVideoViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class PauseViewOnClickPrevAndroidViewViewOnClick implements View.OnClickListener{
        /**
         * The target pause view. setValue returns null for a null view, so the caller sets no
         * listener rather than one whose onClick would dereference null.
         */
        private VodMiddleDetailPauseView value;
        public PauseViewOnClickPrevAndroidViewViewOnClick setValue(VodMiddleDetailPauseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight through to the pause view's handler.
            this.value.onClickPrev(arg0); 
        }
    }
    public static class PauseViewOnClickPauseAndroidViewViewOnClick implements View.OnClickListener{
        /**
         * Same pattern as the other stubs, forwarding to onClickPause.
         */
        private VodMiddleDetailPauseView value;
        public PauseViewOnClickPauseAndroidViewViewOnClick setValue(VodMiddleDetailPauseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickPause(arg0); 
        }
    }
    public static class PauseViewOnClickNextAndroidViewViewOnClick implements View.OnClickListener{
        /**
         * Same pattern, forwarding to onClickNext.
         */
        private VodMiddleDetailPauseView value;
        public PauseViewOnClickNextAndroidViewViewOnClick setValue(VodMiddleDetailPauseView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickNext(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
