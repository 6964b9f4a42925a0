/*
 * Binds the shake live info layout to a VideoPlayerEventModel and a ShakeLiveInfoView. The event
 * model's isMute observable drives the mute checkbox's checked state, and a registration on it
 * marks the binding dirty whenever it changes. Three fixed click listeners go through
 * _internalCallbackOnClick, which reads the current live info view at click time and calls its
 * detail-page, sound-toggle or item-detail method. In the dirty flags, 0x1 means isMute changed,
 * 0x2 the event model was replaced, 0x4 the live info view was replaced, and 0x8 everything was
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.velbenor.AppResources;
import com.velbenor.cjmall.shake.component.ShakeLiveInfoView;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;

import callback.OnClickListener;

public class ShakeLiveInfoBinding2 extends ShakeLiveInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are found by id and placed in slots 4 to 16. Slots 0 to 3 hold the root and
        // the other views whose tags the constructor clears.
        sViewsWithIds.put(AppResources.id.layout_channel, 4);
        sViewsWithIds.put(AppResources.id.iv_channel, 5);
        sViewsWithIds.put(AppResources.id.layout_pv, 6);
        sViewsWithIds.put(AppResources.id.iv_pv, 7);
        sViewsWithIds.put(AppResources.id.tv_pv, 8);
        sViewsWithIds.put(AppResources.id.container_item, 9);
        sViewsWithIds.put(AppResources.id.iv_item_thumbnail, 10);
        sViewsWithIds.put(AppResources.id.layout_item_price, 11);
        sViewsWithIds.put(AppResources.id.label, 12);
        sViewsWithIds.put(AppResources.id.customer_price, 13);
        sViewsWithIds.put(AppResources.id.price_unit, 14);
        sViewsWithIds.put(AppResources.id.single_label, 15);
        sViewsWithIds.put(AppResources.id.tv_item_count, 16);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = -1;
    /**
     * Each listener is created once with a fixed source id (2 for mute, 3 for item detail, 1 for
     * detail page) and forwards clicks to _internalCallbackOnClick with that id.
     */
    private final View.OnClickListener mMuteClickListener;
    private final View.OnClickListener mItemDetailClickListener;
    private final View.OnClickListener mDetailPageClickListener;

    public ShakeLiveInfoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indexes 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ShakeLiveInfoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which executeBindings uses for the
        // isMute registration.
        super(bindingComponent, root, 1
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (CheckBox) bindings[2]
            , (CardView) bindings[9]
            , (TextView) bindings[13]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
        );
        this.checkBox.setTag(null);
        this.liveBadgeImage.setTag(null);
        this.infoLayout.setTag(null);
        this.buttonLayout.setTag(null);
        
        setRootTag(root);
        // listeners
        mMuteClickListener = new OnClickListener(this, 2);
        mItemDetailClickListener = new OnClickListener(this, 3);
        mDetailPageClickListener = new OnClickListener(this, 1);
        // Runs after the listeners are created, because the first pass attaches them under bit
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidate-all bit. It replaces any earlier bits because it already forces
            // every block in executeBindings to run.
            mDirtyFlags = 8;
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
            // 14 and 17 are the variable ids matched for the event model and the live info view.
            // Any other id returns false, and a value of the wrong type throws ClassCastException
            // on the cast.
            if (14 == variableId) {
                setEventModel((VideoPlayerEventModel) variable);
            }
            else if (17 == variableId) {
                setLiveInfoView((ShakeLiveInfoView) variable);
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
            // Bit 0x2 makes the next pass read isMute from the new model and move the registration
            // to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLiveInfoView(@Nullable ShakeLiveInfoView LiveInfoView) {
        this.mLiveInfoView = LiveInfoView;
        synchronized(this) {
            // Bit 0x4 is outside both masks in executeBindings, so no view is updated. The click
            // callbacks read mLiveInfoView when they run, so they pick up the new view anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable registered: the event model's isMute.
                return onMuteChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onMuteChanged(ObservableBoolean MuteChanged, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the binding became dirty, so it schedules a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMuteGet = false;
        VideoPlayerEventModel eventModel = mEventModel;
        ObservableBoolean eventModelIsMute = null;

        // Mask 0xb is 0x8 | 0x2 | 0x1: invalidation, a new model, or a changed isMute. For
        // example, setEventModel leaves 0x2, and 0x2 & 0xb is 2, so isMute is read again.
        // setLiveInfoView leaves 0x4, and 0x4 & 0xb is 0, so the block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (eventModel != null) {
                    // read eventModel.isMute
                    eventModelIsMute = eventModel.isMute;
                }
                // Called even with null, so the previous model's observable is unregistered and
                // its later changes stop marking this binding dirty.
                updateRegistration(0, eventModelIsMute);

                // A null model or a null isMute leaves isMuteGet false, so the checkbox shows
                // unchecked.
                if (eventModelIsMute != null) {
                    // read eventModel.isMute.get()
                    isMuteGet = eventModelIsMute.get();
                }
        }
        // The listeners are fixed objects, so they are attached only on full invalidation, which
        // happens once after construction unless invalidateAll is called again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.checkBox.setOnClickListener(mMuteClickListener);
            this.liveBadgeImage.setOnClickListener(mDetailPageClickListener);
            this.infoLayout.setOnClickListener(mItemDetailClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same mask as the isMute read, so the checkbox is updated exactly when that
            // value may have changed.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isMuteGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is the id each OnClickListener was created with: 1 for the live badge image, 2
        // for the checkbox, 3 for the info layout.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // liveInfoView
                ShakeLiveInfoView liveInfoView = mLiveInfoView;
                // liveInfoView != null
                boolean liveInfoViewJavaLangObjectNull = false;

                // The view is copied to a local first; if no live info view is set, the click does
                // nothing. The other two cases follow the same pattern.
                liveInfoViewJavaLangObjectNull = (liveInfoView) != (null);
                if (liveInfoViewJavaLangObjectNull) {

                    liveInfoView.goToDetailPageWapper();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // liveInfoView
                ShakeLiveInfoView liveInfoView = mLiveInfoView;
                // liveInfoView != null
                boolean liveInfoViewJavaLangObjectNull = false;

                liveInfoViewJavaLangObjectNull = (liveInfoView) != (null);
                if (liveInfoViewJavaLangObjectNull) {

                    // The checkbox click only calls setSoundOnOff. Its checked state is set by the
                    // binding from isMute whenever that observable reports a change.
                    liveInfoView.setSoundOnOff();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // liveInfoView
                ShakeLiveInfoView liveInfoView = mLiveInfoView;
                // liveInfoView != null
                boolean liveInfoViewJavaLangObjectNull = false;

                liveInfoViewJavaLangObjectNull = (liveInfoView) != (null);
                if (liveInfoViewJavaLangObjectNull) {

                    liveInfoView.goToItemDetailPage();
                }
                break;
            }
        }
    }
}
