/*
 * Concrete binding for a row that shows a video preview together with a show host's image, name
 * and bullet icon. Its main work is routing clicks to a ShowHostFollowModelRowView. The
 * constructor builds four click callbacks keyed by source id, and the first full rebind attaches
 * them to the title, subtitle, content layout and video frame. A click then reaches
 * _internalCallbackOnClick, which reads rowView at that moment, so bindRowView can change the
 * target without reattaching any listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ShowHostFollowItemBinding extends ShowHostFollowRowBinding implements callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 5 to 10. Slots 1 to 4 (video frame 1, title 2, subtitle 3, content
        // layout 4) and the root in slot 0 are found through layout tags.
        sViewsWithIds.put(AppResources.id.cv_video, 5);
        sViewsWithIds.put(AppResources.id.video, 6);
        sViewsWithIds.put(AppResources.id.tv_time, 7);
        sViewsWithIds.put(AppResources.id.iv_image, 8);
        sViewsWithIds.put(AppResources.id.tv_name, 9);
        sViewsWithIds.put(AppResources.id.ic_bullet, 10);
    }
    /**
     * Bit 0x2 is set by bindRowView and bit 0x4 by invalidateAll; the initial -1 counts as pending
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout videoFrame;
    private final android.view.View.OnClickListener showHostClickListener;
    private final android.view.View.OnClickListener videoTextClickListener;
    private final android.view.View.OnClickListener videoSubTextClickListener;
    private final android.view.View.OnClickListener videoFrameClickListener;

    public ShowHostFollowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are 11 slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ShowHostFollowItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its view was mapped to. The parent's parameter order
        // is not the slot order; for example, the bullet icon from slot 10 comes fourth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView) bindings[6]
            );
        // Clears the lookup tags on the views that mapBindings found by tag.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.contentLayout.setTag(null);
        this.videoFrame = (android.widget.FrameLayout) bindings[1];
        this.videoFrame.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // click ids: 1 = video frame, 2 and 3 = video texts, 4 = show host layout
        showHostClickListener = new callback.OnClickListener(this, 4);
        videoTextClickListener = new callback.OnClickListener(this, 2);
        videoSubTextClickListener = new callback.OnClickListener(this, 3);
        videoFrameClickListener = new callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first executeBindings sees bit 0x4 and attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 30 goes to setContents and id 17 goes to bindRowView; any other id leaves everything
        // unchanged and returns false.
        if (30 == variableId) {
            setContents((com.velbenor.cjmall.module.model.ShowHostFollowModel.VideoContentsList) variable);
        }
        else if (17 == variableId) {
            bindRowView((com.velbenor.cjmall.module.rowview.ShowHostFollowModelRowView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContents(com.velbenor.cjmall.module.model.ShowHostFollowModel.VideoContentsList Contents) {
        // Only stores the list. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads videoContents.
        this.videoContents = Contents;
    }

    @Override
    public void bindRowView(com.velbenor.cjmall.module.rowview.ShowHostFollowModelRowView RowView) {
        this.rowView = RowView;
        synchronized(this) {
            // Marks bit 0x2 and then notifies observers of property 17 on this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        // executeBindings does not test 0x2, so this pass attaches nothing. The new rowView still
        // takes effect on the next click because the callbacks read the field at click time.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only when 0x4 is set. For example, flags of 0x2 after bindRowView skip
        // this block, while 0x6 would attach the listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.titleText.setOnClickListener(videoTextClickListener);
            this.subtitleText.setOnClickListener(videoSubTextClickListener);
            this.contentLayout.setOnClickListener(showHostClickListener);
            this.videoFrame.setOnClickListener(videoFrameClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the field once into a local and checks it for null, so a click before any
                // bindRowView call does nothing.
                com.velbenor.cjmall.module.rowview.ShowHostFollowModelRowView rowView = this.rowView;
                if (rowView != null) {
                    rowView.onClickVideoLink();
                }
                break;
            }
            // Ids 2 and 3 run the same video link handler as id 1.
            case 2: {
                com.velbenor.cjmall.module.rowview.ShowHostFollowModelRowView rowView = this.rowView;
                if (rowView != null) {
                    rowView.onClickVideoLink();
                }
                break;
            }
            case 3: {
                com.velbenor.cjmall.module.rowview.ShowHostFollowModelRowView rowView = this.rowView;
                if (rowView != null) {
                    rowView.onClickVideoLink();
                }
                break;
            }
            // Only id 4 calls onClickShowHostLink.
            case 4: {
                com.velbenor.cjmall.module.rowview.ShowHostFollowModelRowView rowView = this.rowView;
                if (rowView != null) {
                    rowView.onClickShowHostLink();
                }
                break;
            }
        }
    }
}
