/*
 * Binds a swipe-style row with a video under a linear root. The row holds a badge image, a dim
 * overlay image, a main layout, a nested scroll wrapper, a product list and a video view. The row
 * view is the only variable. Clicks on the badge image go through a generated click listener back
 * into this class, which forwards them to whatever row view is current at click time. The
 * constructor maps seven slots, slot 0 being the root, and schedules a first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.NestedScrollableWrapper;
import com.velbenor.cjmall.module.rowview.styling.StylingModuleSwipeTypeARowView;
import com.velbenor.common.player.view.CommonVideoView;
import com.velbenor.common.view.MeasureRecyclerView;

public class StylingSwipeVideoBinding extends StylingModuleSwipeTypeARowBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback2;
    /**
     * Bit 1 marks a new row view and bit 2 a full invalidation. The constructor's invalidateAll
     * leaves only bit 2 set.
     */
    private long mDirtyFlags = -1L;

    public StylingSwipeVideoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StylingSwipeVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[3], (ImageView)bindings[1], (RelativeLayout)bindings[2], (NestedScrollableWrapper)bindings[5], (MeasureRecyclerView)bindings[6], (CommonVideoView)bindings[4]);
        this.badgeImage.setTag((Object)null);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Source id 1 is the value that comes back as sourceId in _internalCallbackOnClick. This
        // binding has only one listener, so that value is never checked.
        this.mCallback2 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRowView(@Nullable StylingModuleSwipeTypeARowView rowView) {
        this.mRowView = rowView;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Property id 18 is the same id that setVariable accepts for the row view.
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only a full invalidation attaches the listener. A new row view alone does not need to,
        // because the listener reads mRowView each time it fires.
        if ((dirtyFlags & 2L) != 0L) {
            this.badgeImage.setOnClickListener(this.mCallback2);
        }

    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            this.setRowView((StylingModuleSwipeTypeARowView)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        StylingModuleSwipeTypeARowView rowView = this.mRowView;
        // A click before any row view is set, or after it has been set to null, does nothing.
        if (rowView != null) {
            rowView.onClickImage();
        }

    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(AppResources.id.main_layout, 2);
        sparseIntArray.put(AppResources.id.dimed, 3);
        sparseIntArray.put(AppResources.id.video, 4);
        sparseIntArray.put(AppResources.id.nest_scroll_wrapper, 5);
        sparseIntArray.put(AppResources.id.product_list, 6);
        sViewsWithIds = sparseIntArray;
    }
}
