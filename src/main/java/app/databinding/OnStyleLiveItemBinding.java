/*
 * Binds an on-style live item card: its CheckBox shows the player event model's isMute value, and
 * three tap areas forward to OnStyleLiveInfoView actions. setPlayerEventModel and setLiveInfoView
 * store their value, set a dirty bit and request a rebind. executeBindings registers the isMute
 * ObservableBoolean as local field 0, so later flips come back through onFieldChange as bit 0x1
 * and recheck the box. Clicks go through three callback.OnClickListener objects built once in the
 * constructor. These call _internalCallbackOnClick with source ids 1 to 3, which reads
 * mLiveInfoView at tap time, so a view set later still takes effect without reinstalling
 * listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.live.OnStyleLiveInfoView;
import com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel;

public class OnStyleLiveItemBinding extends OnStyleLiveItemBaseBinding implements callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * These three listeners are final and are built in the constructor with source ids 2, 3 and 1.
     * Only the full pass attaches them.
     */
    private final View.OnClickListener mCallback176;
    private final View.OnClickListener mCallback177;
    private final View.OnClickListener mCallback175;

    static {
        // Views with ids but no expressions take slots 4 to 19. Slots 0 to 3 are the tagged views
        // with expressions.
        sViewsWithIds.put(AppResources.id.container_channel, 4);
        sViewsWithIds.put(AppResources.id.layout_layer_channel, 5);
        sViewsWithIds.put(AppResources.id.layout_channel, 6);
        sViewsWithIds.put(AppResources.id.iv_channel, 7);
        sViewsWithIds.put(AppResources.id.txt_remain_time, 8);
        sViewsWithIds.put(AppResources.id.layout_pv, 9);
        sViewsWithIds.put(AppResources.id.iv_pv, 10);
        sViewsWithIds.put(AppResources.id.tv_pv, 11);
        sViewsWithIds.put(AppResources.id.container_item, 12);
        sViewsWithIds.put(AppResources.id.iv_item_thumbnail, 13);
        sViewsWithIds.put(AppResources.id.layout_item_price, 14);
        sViewsWithIds.put(AppResources.id.label, 15);
        sViewsWithIds.put(AppResources.id.customer_price, 16);
        sViewsWithIds.put(AppResources.id.price_unit, 17);
        sViewsWithIds.put(AppResources.id.single_label, 18);
        sViewsWithIds.put(AppResources.id.tv_item_count, 19);
    }

    public OnStyleLiveItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 20 slots, and each one is cast below to the type the base constructor
        // expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OnStyleLiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the isMute observable registered in executeBindings.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[2], (LinearLayout) bindings[4]
            , (CardView) bindings[12], (TextView) bindings[16]
            , (ImageView) bindings[7], (ImageView) bindings[1]
            , (ImageView) bindings[13], (ImageView) bindings[10]
            , (TextView) bindings[15], (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[14]
            , (FrameLayout) bindings[5], (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[9], (TextView) bindings[17]
            , (TextView) bindings[18], (TextView) bindings[19]
            , (TextView) bindings[11], (TextView) bindings[8]
            );
        // Tags are cleared only on the four views that carry binding expressions: the checkbox,
        // the image in slot 1, the price layout and the root.
        this.selectCheckBox.setTag(null);
        this.mboundView1.setTag(null);
        this.priceLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first full pass attaches them
        // to views.
        mCallback176 = new callback.OnClickListener(this, 2);
        mCallback177 = new callback.OnClickListener(this, 3);
        mCallback175 = new callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks tested in executeBindings (0xb and 0x8), so a full pass
                // rebinds the checkbox state and the listeners.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 17 are the same ids the matching setters pass to notifyPropertyChanged. Any
        // other id returns false.
        if (14 == variableId) {
            setPlayerEventModel((VideoPlayerEventModel) variable);
        }
        else if (17 == variableId) {
            setLiveInfoView((OnStyleLiveInfoView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerEventModel(VideoPlayerEventModel PlayerEventModel) {
        this.mPlayerEventModel = PlayerEventModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0xb, so a new model re-reads isMute and re-registers its
            // observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLiveInfoView(OnStyleLiveInfoView LiveInfoView) {
        this.mLiveInfoView = LiveInfoView;
        synchronized(this) {
            // Bit 0x4 is in neither mask that executeBindings tests. Clicks read mLiveInfoView
            // when a tap happens, so no view update is needed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isMute observable registered through updateRegistration(0, ...).
        // Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerEventModelIsMute((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayerEventModelIsMute(ObservableBoolean PlayerEventModelIsMute, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the observable's whole value changed, which for an
            // ObservableBoolean covers every set. Any other id is ignored.
            case 0: {
                synchronized(this) {
                        // 0x1 lies in mask 0xb, so the next pass reads the new mute value into the
                        // checkbox.
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoPlayerEventModel playerEventModel = mPlayerEventModel;
        boolean androidDatabindingViewAdapterCompoundButtonCheckedPlayerEventModelIsMuteGet = false;
        ObservableBoolean playerEventModelIsMute = null;

        // 0xb is 0x1 | 0x2 | 0x8. For example, when isMute flips only 0x1 is set, 0x1 & 0xb = 1,
        // and the checkbox is updated.
        if ((dirtyFlags & 0xbL) != 0) {

                if (playerEventModel != null) {
                    playerEventModelIsMute = playerEventModel.isMute;
                }
                // Passing the current observable, or null, replaces the old registration on field
                // 0, so a previously bound model stops triggering rebinds.
                updateRegistration(0, playerEventModelIsMute);

                if (playerEventModelIsMute != null) {
                    // A null model or a null isMute leaves the value false, so the box shows
                    // unchecked.
                    androidDatabindingViewAdapterCompoundButtonCheckedPlayerEventModelIsMuteGet = playerEventModelIsMute.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, androidDatabindingViewAdapterCompoundButtonCheckedPlayerEventModelIsMuteGet);
        }
        // Listeners are attached only on a full pass, because the callback objects never change.
        if ((dirtyFlags & 0x8L) != 0) {

            // The checkbox maps to source 2, the image in slot 1 to source 1 and the price layout
            // to source 3. These ids are the ones the switch below dispatches on.
            this.selectCheckBox.setOnClickListener(mCallback176);
            this.mboundView1.setOnClickListener(mCallback175);
            this.priceLayout.setOnClickListener(mCallback177);
        }
    }

    // sourceId: 1 detail page, 2 sound toggle, 3 item detail page
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case checks for a null live info view, so a tap before setLiveInfoView does
        // nothing. Unknown source ids fall through silently.
        switch (sourceId) {
            case 1: {
                OnStyleLiveInfoView liveInfoView = mLiveInfoView;
                if (liveInfoView != null) {
                    liveInfoView.goToDetailPage();
                }
                break;
            }
            case 2: {
                OnStyleLiveInfoView liveInfoView = mLiveInfoView;
                if (liveInfoView != null) {
                    liveInfoView.setSoundOnOff();
                }
                break;
            }
            case 3: {
                OnStyleLiveInfoView liveInfoView = mLiveInfoView;
                if (liveInfoView != null) {
                    liveInfoView.goToItemDetailPage();
                }
                break;
            }
        }
    }
    // dirty bits: 0x1 playerEventModel.isMute, 0x2 playerEventModel, 0x4 liveInfoView, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
