/*
 * Keeps a mute CheckBox in step with a video event model and routes the box's clicks to a mute
 * button view. Two variables can be set, the event model and the button view, and the model's
 * isMute observable is watched through local field slot 0. Each setter or observable change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags and
 * updates only what the set bits cover: the checked state for model or observable changes, and the
 * click listener for button view changes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;

public class PlayerMuteButtonBinding extends PlayerTypeABottomMuteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private MuteClickListener mMuteButtonViewOnClickMuteAndroidViewViewMuteClickListener;

    static {
        sIncludes = null;
        // No id map is used; the root comes back in slot 0 and the checkbox in slot 1 of the
        // two-slot array.
        sViewsWithIds = null;
    }
    // Guarded By: this
    private long mDirtyFlags = -1;


    public PlayerMuteButtonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PlayerMuteButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single slot 0 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.muteCheckBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks used in executeBindings, so a full invalidation
                // refreshes both the checked state and the listener.
                mDirtyFlags = 0x8L;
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
            // Ids 14 and 66 are the same ids the setters pass to notifyPropertyChanged; any other
            // id returns false and nothing is stored.
            if (14 == variableId) {
                setEventModel((VideoPlayerEventModel) variable);
            }
            else if (66 == variableId) {
                setMuteButtonView((com.velbenor.common.player.view.bottom.PlayerTypeABottomMuteButtonView) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEventModel(@Nullable VideoPlayerEventModel EventModel) {
        this.mEventModel = EventModel;
        synchronized(this) {
            // Only bit 0x2 is added, so the next pass recomputes the checked state but leaves the
            // click listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setMuteButtonView(@Nullable com.velbenor.common.player.view.bottom.PlayerTypeABottomMuteButtonView MuteButtonView) {
        this.mMuteButtonView = MuteButtonView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isMute observable registered in executeBindings; no other slot is
                // used, so any other id returns false.
                return onMuteChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onMuteChanged(androidx.databinding.ObservableBoolean MuteChanged, int fieldId) {
        // field id 0 stands for any change of the observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the binding became dirty, so the base class schedules a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits and requests its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean eventModelMute = false;
        com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel eventModel = mEventModel;
        com.velbenor.common.player.view.bottom.PlayerTypeABottomMuteButtonView muteButtonView = mMuteButtonView;
        MuteClickListener muteButtonViewOnClickMute = null;

        // Mask 0xb covers 0x1, 0x2 and 0x8. A setMuteButtonView call on its own leaves only 0x4
        // set, so this block and the checkbox update below are skipped.
        if ((dirtyFlags & 0xbL) != 0) {
                androidx.databinding.ObservableBoolean eventModelIsMute = null;

                if (eventModel != null) {
                    // read eventModel.isMute
                    eventModelIsMute = eventModel.isMute;
                }
                // Points slot 0 at the current model's observable. With a null model it passes
                // null, and eventModelMute stays false, so the box is unchecked.
                updateRegistration(0, eventModelIsMute);


                if (eventModelIsMute != null) {
                    // read eventModel.isMute.get()
                    eventModelMute = eventModelIsMute.get();
                }
        }
        // Mask 0xc covers 0x4 and 0x8. With a null button view the listener stays null, and the
        // checkbox's click listener is cleared below.
        if ((dirtyFlags & 0xcL) != 0) {

                if (muteButtonView != null) {
                    // read muteButtonView::onClickMute
                    muteButtonViewOnClickMute = (((mMuteButtonViewOnClickMuteAndroidViewViewMuteClickListener == null) ? (mMuteButtonViewOnClickMuteAndroidViewViewMuteClickListener = new MuteClickListener()) : mMuteButtonViewOnClickMuteAndroidViewViewMuteClickListener).setValue(muteButtonView));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.muteCheckBox, eventModelMute);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.muteCheckBox.setOnClickListener(muteButtonViewOnClickMute);
        }
    }
    public static class MuteClickListener implements android.view.View.OnClickListener{
        private com.velbenor.common.player.view.bottom.PlayerTypeABottomMuteButtonView value;
        public MuteClickListener setValue(com.velbenor.common.player.view.bottom.PlayerTypeABottomMuteButtonView value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMute(arg0); 
        }
    }
}
