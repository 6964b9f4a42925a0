/*
 * Binds a row layout to an OnStyleTvRowView variable and wires up two click targets. The
 * constructor hands the mapped views to the OnStyleTvRowViewBinding base, creates a click callback
 * and requests a first rebind. setTvRowView sets bit 0 and requests a rebind. executeBindings then
 * sets a listener on contentsLayout that calls showOtherItems, and on a full rebind attaches the
 * callback to viewVideoInfo. Each click path reads the current row view when it runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.live.OnStyleTvRowView;

public class OnStyleTvItemBindingImpl extends OnStyleTvRowViewBinding implements callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.video_card_view, 3);
        sViewsWithIds.put(AppResources.id.container_video, 4);
        sViewsWithIds.put(AppResources.id.view_video, 5);
        sViewsWithIds.put(AppResources.id.layout_item, 6);
        sViewsWithIds.put(AppResources.id.layout_item_info, 7);
        sViewsWithIds.put(AppResources.id.txt_more_item, 8);
        sViewsWithIds.put(AppResources.id.img_arrow, 9);
        sViewsWithIds.put(AppResources.id.list_item, 10);
    }

    /**
     * Reusable listener holding the current row view. setValue returns null for a null value, and
     * executeBindings then installs no listener at all.
     */
    static public class OnStyleTvClickListener implements android.view.View.OnClickListener{
        private OnStyleTvRowView value;
        public OnStyleTvClickListener setValue(OnStyleTvRowView value){
            this.value = value;
            return value == null ? null:this;
        }
        @Override
        public void onClick(android.view.View callbackArg_0) {
    this.value.showOtherItems(callbackArg_0);
        };
    }

    /**
     * Created on the first rebind that has a non-null row view, then reused; later rebinds only
     * change its value.
     */
    private OnStyleTvClickListener mOnStyleTvClickListener;
    /**
     * Built with this binding as its listener and source id 1. It is attached to viewVideoInfo
     * only when bit 1 is dirty.
     */
    private final android.view.View.OnClickListener mCallback6;
    // bit 0: tvRowView changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;


    public OnStyleTvItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludedViews, sViewsWithIds));
    }
    private OnStyleTvItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView) bindings[5]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            ,(android.widget.ImageView) bindings[9]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,(android.widget.FrameLayout) bindings[6]
            ,(com.velbenor.cjmall.module.view.CommonItemInfoType04) bindings[7]
            ,(android.widget.LinearLayout) bindings[2]
            ,(com.velbenor.common.view.CustomRecyclerView) bindings[10]
            ,(android.widget.TextView) bindings[8]
            ,(androidx.cardview.widget.CardView) bindings[3]
            ,(com.velbenor.cjmall.module.view.live.OnStyleLiveInfoView) bindings[1]
            ,(com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these three views.
        this.layoutRoot.setTag(null);
        this.contentsLayout.setTag(null);
        this.viewVideoInfo.setTag(null);

        setRootTag(root);
        // Must exist before the first rebind, which invalidateAll requests and which attaches this
        // callback.
        mCallback6 = new callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone means a full rebind. It passes the 0x3 test, so contentsLayout is
                // rebound, and the 0x2 test, so mCallback6 is attached.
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
        // 17 is the id of the row-view variable; any other id returns false.
        if (17 == variableId) {
            setTvRowView((OnStyleTvRowView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTvRowView(@Nullable OnStyleTvRowView TvRowView) {
        this.mTvRowView = TvRowView;
        synchronized(this) {
            // Only bit 0 is set, so the rebind refreshes the contentsLayout listener and leaves
            // the viewVideoInfo callback as it is.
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
            // Flags are copied and cleared under the lock. A setter call that arrives during the
            // rebind therefore sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnStyleTvClickListener androidMOnStyleTvClickListener = null;
        OnStyleTvRowView tvRowView = mTvRowView;

        // Example: after setTvRowView alone, dirtyFlags is 0x1. 0x1 & 0x3 is non-zero and 0x1 &
        // 0x2 is zero, so only this block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tvRowView != null) {
                androidMOnStyleTvClickListener = ((mOnStyleTvClickListener == null) ? (mOnStyleTvClickListener = new OnStyleTvClickListener()) : mOnStyleTvClickListener).setValue(tvRowView);
            }


            // With a null row view the listener stays null, which removes any listener set on an
            // earlier rebind.
            this.contentsLayout.setOnClickListener(androidMOnStyleTvClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.viewVideoInfo.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // tvRowView != null
        boolean javaLangObjectNull = false;
        OnStyleTvRowView tvRowView = mTvRowView;



        // The click does nothing while no row view is set.
        javaLangObjectNull = (tvRowView) != (null);
        if (javaLangObjectNull) {



            tvRowView.goToDetailPage();
        }
    }
}
