/*
 * Binds a broadcast item layout to a module object so that a click on the broadcast info view
 * opens the module's detail page. The public constructor resolves 25 views through mapBindings and
 * the id table, hands them to the parent binding, clears view tags, creates one click callback and
 * marks everything dirty. A later rebind runs executeBindings, which attaches the callback only on
 * a full invalidation. The callback reads the current module at click time, so replacing the
 * module needs no listener change. Dirty flags are read and written only inside blocks
 * synchronized on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;
import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.BaseMBRD01BroadcastModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.component.MBRD01BroadcastInfoView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.component.MBRD01BroadcastReqIProductInfoView;
import com.velbenor.cjmall.media.common.CommonMediaVideoView;
import com.velbenor.common.view.CustomRecyclerView;

public class BroadcastItemBinding extends MBRD01BroadcastModuleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here, and
     * the ids come from two resource classes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.title_bg, 2);
        sViewsWithIds.put(AppResources.id.view_title_span, 3);
        sViewsWithIds.put(AppResources.id.title_click_area, 4);
        sViewsWithIds.put(AppResources.id.title_text, 5);
        sViewsWithIds.put(AppResources.id.title_btn_layout, 6);
        sViewsWithIds.put(AppResources.id.icon_image, 7);
        sViewsWithIds.put(AppResources.id.btn_title, 8);
        sViewsWithIds.put(AppResources.id.btn_image, 9);
        sViewsWithIds.put(AppResources.id.view_span, 10);
        sViewsWithIds.put(AppResources.id.video_card_view, 11);
        sViewsWithIds.put(AppResources.id.view_video, 12);
        sViewsWithIds.put(AppResources.id.img_preview, 13);
        sViewsWithIds.put(AppResources.id.layout_item_info, 14);
        sViewsWithIds.put(AppResources.id.list_item_title, 15);
        sViewsWithIds.put(AppResources.id.list_item, 16);
        sViewsWithIds.put(AppResources.id.bottom_blank, 17);
        sViewsWithIds.put(com.velbenor.R.id.broadcast_item_view, 18);
        sViewsWithIds.put(com.velbenor.R.id.layout_container, 19);
        sViewsWithIds.put(com.velbenor.R.id.other_item_divider, 20);
        sViewsWithIds.put(com.velbenor.R.id.other_item_recycler_view, 21);
        sViewsWithIds.put(com.velbenor.R.id.title_btn_text, 22);
        sViewsWithIds.put(com.velbenor.R.id.title_container, 23);
        sViewsWithIds.put(com.velbenor.R.id.video_cover_view, 24);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;

    public BroadcastItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 25 sizes the array for slots 0 to 24: the root, slot 1 and the 23 id-listed
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BroadcastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false. Slots 0, 2, 3, 4, 6, 12 and 17 are each passed twice, so paired parent fields
        // refer to the same view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (CommonMediaVideoView) bindings[12]
            , (View) bindings[3]
            , (View) bindings[24]
            , (ConstraintLayout) bindings[23]
            , (View) bindings[4]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[2]
            , (CustomRecyclerView) bindings[21]
            , (View) bindings[20]
            , (ConstraintLayout) bindings[19]
            , (MBRD01BroadcastReqIProductInfoView) bindings[18]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (MBRD01BroadcastReqIProductInfoView) bindings[14]
            , (CustomRecyclerView) bindings[16]
            , (TextView) bindings[15]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (View) bindings[4]
            , (TextView) bindings[5]
            , (RadiusConstraintLayout) bindings[11]
            , (MBRD01BroadcastInfoView) bindings[1]
            , (View) bindings[10]
            , (View) bindings[3]
            , (CommonMediaVideoView) bindings[12]
            );
        // Clears the layout tags on the two views that mapBindings located without ids; setRootTag
        // then links the root view to this binding.
        this.contentLayout.setTag(null);
        this.broadcastInfoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Runs after the callback exists because the first rebind reads mCallback6 to install it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full rebind and is the only bit executeBindings acts on; assigning
                // it also replaces the all-ones initial value and any pending 0x1.
                mDirtyFlags = 0x2L;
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
        // Id 17 is the only variable accepted; a value not of type BaseMBRD01BroadcastModule
        // throws ClassCastException, and any other id returns false.
        if (17 == variableId) {
            setModule((BaseMBRD01BroadcastModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; clicks are then ignored until a module is set again.
     */
    public void setModule(@Nullable BaseMBRD01BroadcastModule Module) {
        this.module = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setModule arriving during this
            // pass sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A module change alone (bit 0x1) leaves views untouched, since the click handler reads
        // the field when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.broadcastInfoView.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // One read into a local makes the null check and the call use the same object even if
        // setModule runs in between; sourceId is not inspected because this is the only callback.
        BaseMBRD01BroadcastModule module = this.module;
        // module != null
        boolean moduleJavaLangObjectNull = false;
        moduleJavaLangObjectNull = (module) != (null);
        if (moduleJavaLangObjectNull) {
            module.goToDetailPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
