/*
 * Concrete binding for a VOD error layout with two texts and a refresh button, wiring the button
 * to a VodMiddleRefreshView. setRefreshView stores the view, sets a dirty bit and requests a
 * rebind. executeBindings then points one reusable RefreshClickListener at the current view and
 * installs it on the button, or installs null when no view is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class VodMiddleRefreshBinding2 extends VodMiddleRefreshBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two texts take slots 2 and 3. The container root (slot 0) and the refresh button
        // (slot 1) are found through layout tags.
        sViewsWithIds.put(AppResources.id.error_top_text, 2);
        sViewsWithIds.put(AppResources.id.error_under_text, 3);
    }
    /**
     * Created the first time a non-null refresh view is bound and then kept for the life of this
     * binding.
     */
    private app.databinding.VodMiddleRefreshBinding2.RefreshClickListener mViewOnClickErrorRefreshAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 is set by setRefreshView and bit 0x2 by invalidateAll; the initial -1 counts as
     * pending.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.ImageButton refreshButton;

    public VodMiddleRefreshBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VodMiddleRefreshBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the top text (slot 2), the under text (slot 3) and the root
        // container (slot 0).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.refreshButton = (android.widget.ImageButton) bindings[1];
        // Clears the lookup tags on the two tag-located views.
        this.refreshButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 66 is accepted and cast to VodMiddleRefreshView; any other id returns false.
        if (66 == variableId) {
            setRefreshView((com.velbenor.common.player.view.middle.VodMiddleRefreshView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshView(com.velbenor.common.player.view.middle.VodMiddleRefreshView RefreshView) {
        this.mRefreshView = RefreshView;
        synchronized(this) {
            // Marks the view as changed so the next executeBindings rebuilds the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field after the flags are cleared, so a setRefreshView call that races this
        // pass sets 0x1 again and schedules another pass.
        com.velbenor.common.player.view.middle.VodMiddleRefreshView refreshView = mRefreshView;
        app.databinding.VodMiddleRefreshBinding2.RefreshClickListener refreshViewOnClickErrorRefreshAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both bits. For example, flags of 0x1 after setRefreshView give 0x1 &
        // 0x3 = 1, which enters this block.
        if ((dirtyFlags & 0x3L) != 0) {
            if (refreshView != null) {
                // the listener instance is reused across rebinds
                if (mViewOnClickErrorRefreshAndroidViewViewOnClickListener == null) {
                    mViewOnClickErrorRefreshAndroidViewViewOnClickListener = new app.databinding.VodMiddleRefreshBinding2.RefreshClickListener();
                }
                // setValue returns the listener itself for a non-null view, so the local becomes
                // the shared instance.
                refreshViewOnClickErrorRefreshAndroidViewViewOnClickListener = mViewOnClickErrorRefreshAndroidViewViewOnClickListener.setValue(refreshView);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When refreshView is null the local stays null, which removes any earlier listener
            // from the button.
            this.refreshButton.setOnClickListener(refreshViewOnClickErrorRefreshAndroidViewViewOnClickListener);
        }
    }

    /**
     * Holds one target view. setValue returns this only when the target is non-null, so
     * executeBindings never installs a listener that has nothing to call.
     */
    public static class RefreshClickListener implements android.view.View.OnClickListener{
        private com.velbenor.common.player.view.middle.VodMiddleRefreshView value;
        public RefreshClickListener setValue(com.velbenor.common.player.view.middle.VodMiddleRefreshView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // When installed by executeBindings, value was non-null at that time; the click view
            // is passed on unchanged.
            this.value.onClickErrorRefresh(view); 
        }
    }
}
