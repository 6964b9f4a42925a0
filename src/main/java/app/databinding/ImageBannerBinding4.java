/*
 * Binds an image banner module layout and wires one button to the module's roll-control click.
 * setModule stores the module and sets dirty bit 0x1, while invalidateAll sets bit 0x2.
 * executeBindings installs the shared click listener only when bit 0x2 is set. The listener is
 * built with this binding as its OnClickListener.Listener, and _internalCallbackOnClick reads the
 * current module at click time, so a later setModule does not need the listener to be bound again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;
import com.velbenor.R;
import com.velbenor.cjmall.voddetail.view.module.ImageBannerModule;

public class ImageBannerBinding4 extends ModuleVodDetailImageBannerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 4. Slot 0 (the root) and slot 1 (the previous button) are not listed
        // here, so mapBindings fills them from layout tags.
        sViewsWithIds.put(R.id.nest_scroll_wapper, 2);
        sViewsWithIds.put(R.id.banner_list, 3);
        sViewsWithIds.put(R.id.navigator_layout, 4);
    }

    private final View.OnClickListener mCallback;
    // bit 0x1: module changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ImageBannerBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackView) {
        // The module is read into a local once, so the null check and the call use the same value;
        // if no module is set, the click does nothing.
        ImageBannerModule module = mModule;
        if (module != null) {
            module.onClickRollControlBtn();
        }
    }

    @Override
    public void setModule(@Nullable ImageBannerModule module) {
        mModule = module;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts for the module.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * <p>
     * This is used by the data binding framework. It should not be called by client code.
     * </p>
     * 클라이언트 측 코드에서 호출되지 않고 DataBinding 프레임워크에 의해 사용된다.
     */
    @Override
    protected void executeBindings() {
        // For example, after setModule alone the flags are 0x1, and 0x1 & 0x2 is 0, so the flags
        // are only cleared and the listener stays as it was.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // the click listener is only bound on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.prevButton.setOnClickListener(mCallback);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the module as it was.
        if (32 == variableId) {
            setModule((ImageBannerModule) variable);

        } else {
            variableSet = false;

        }
        return variableSet;
    }

    private ImageBannerBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.velbenor.common.view.InfiniteViewPager) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                , (com.velbenor.cjmall.common.view.NestedScrollableWrapper) bindings[2]
                , (android.widget.ImageButton) bindings[1]
        );
        this.root.setTag(null);
        this.prevButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Runs after mCallback is assigned, because the rebind it schedules installs that listener
        // on prevButton.
        invalidateAll();
    }
}
