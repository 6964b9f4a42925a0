/*
 * Binds a layer screen with a timeline list, its header, a page-more layout and a close button,
 * and sends two click sources to the activity. The constructor maps 5 slots, creates two
 * OnClickListener callbacks with ids 1 and 2, and calls invalidateAll. The resulting flag 0x2
 * makes executeBindings attach them to topLayout and closeButton. setActivity stores the activity
 * that the callback reads at click time, and without an activity a click does nothing.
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
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BaseRecyclerView;
import com.velbenor.cjmall.module.activity.OliveMarketModuleLayerActivity;
import callback.OnClickListener;

public class TimelineModuleLayerBinding extends ActivityOlivemarketLayerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 4. Slot 0 is the root and slot 1 is the close button, which has no
        // id entry here.
        sViewsWithIds.put(AppResources.id.timeline_list_view, 2);
        sViewsWithIds.put(AppResources.id.timeline_list_header, 3);
        sViewsWithIds.put(AppResources.id.page_more_layout, 4);
    }

    // views
    private final ImageButton closeButton;
    // listeners
    private final View.OnClickListener closeListener;
    private final View.OnClickListener dimListener;

    public TimelineModuleLayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TimelineModuleLayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (LinearLayout) bindings[4], (RelativeLayout) bindings[3], (BaseRecyclerView) bindings[2]);
        this.topLayout.setTag(null);
        // The close button is kept privately because the superclass takes no parameter for it.
        this.closeButton = (ImageButton) bindings[1];
        this.closeButton.setTag(null);
        setRootTag(root);
        // listeners
        closeListener = new OnClickListener(this, 1);
        // Source ids 1 and 2 let _internalCallbackOnClick tell the two listeners apart.
        dimListener = new OnClickListener(this, 2);
        // invalidateAll runs after both listeners exist, so the first pass never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only id 17 is accepted, and any other id returns false.
        if (17 == variableId) {
            setActivity((OliveMarketModuleLayerActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable OliveMarketModuleLayerActivity activity) {
        // Raises 0x1 and notifies property 17. executeBindings ignores 0x1, so the listeners stay
        // in place and read the new activity when clicked.
        this.activity = activity;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // topLayout gets the source-1 listener and closeButton gets the source-2 listener. Both
        // sources call onClickCloseBtn, so a tap on either has the same effect.
        if ((dirtyFlags & 0x2L) != 0) {
            this.topLayout.setOnClickListener(closeListener);
            this.closeButton.setOnClickListener(dimListener);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
            // localize variables for thread safety
            // activity
            OliveMarketModuleLayerActivity activity = this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            // Reading this.activity once into a local means a setActivity(null) between the check
            // and the call cannot cause a NullPointerException.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.onClickCloseBtn();
            }
            break;
        }

            case 2: {
            // localize variables for thread safety
            // activity
            OliveMarketModuleLayerActivity activity = this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activity.onClickCloseBtn();
            }
            break;
        }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
