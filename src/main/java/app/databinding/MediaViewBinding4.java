/*
 * Concrete binding for the media content layout that declares no variables. It collects three
 * views, hands the media view stub and the dim view to the parent binding, and keeps the
 * FrameLayout root for itself. Its dirty flag only tracks whether a rebind is pending, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public class MediaViewBinding4 extends ModuleMsrt05aContentBinding  {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();

        // The media view and the dim view are found by id into slots 1 and 2. Slot 0, the root, is
        // located by its tag, which the constructor clears afterwards.
        sViewsWithIds.put(AppResources.id.media_view, 1);
        sViewsWithIds.put(AppResources.id.content_dim, 2);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MediaViewBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 3 is the array length, covering slots 0 to 2.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));

    }

    private MediaViewBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The parent expects the dim view before the media view stub, the reverse of their slot
        // numbers.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (MediaViewStub) bindings[1]
        );

        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. It stays set, and hasPendingBindings reports true, until
            // executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
