/*
 * Binds an image banner layout and routes taps on its root RelativeLayout to the current module.
 * The constructor maps six views, creates one click callback and requests a full rebind.
 * executeBindings installs that callback on the root only when the full-rebind bit is set. The
 * callback reads mModule at click time, so setModule only records the new module, flags bit 0 and
 * notifies observers; it does not reinstall the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ImageBannerBindingImpl extends ImageBannerModuleBinding3 implements callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.image, 1);
        sViewsWithIds.put(AppResources.id.copy, 2);
        sViewsWithIds.put(AppResources.id.sub_copy, 3);
        sViewsWithIds.put(AppResources.id.detail_video_ico, 4);
        sViewsWithIds.put(AppResources.id.live_easter_egg_num, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ImageBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids above at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so whenever executeBindings runs, this final field already
        // holds the listener it installs.
        mCallback12 = new callback.OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17, the same id setModule passes to notifyPropertyChanged, is accepted; any
        // other id returns false.
        if (17 == variableId) {
            setModule((com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleD module) {
        this.mModule = module;
        synchronized(this) {
            // Bit 0 is ORed in, so a full rebind still pending on bit 1 is kept rather than
            // overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told about the change before the rebind is requested.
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
        // The flags are copied and cleared under the lock. A change that arrives during the bind
        // then sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the listener is set. After only
        // setModule they are 0x1; 0x1 & 0x2 is 0, so the listener already installed stays in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback12);
        }
    }

    /**
     * sourceId is not read. Every click goes to the module held at that moment, and nothing
     * happens while no module is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // module != null
        boolean moduleJavaLangObjectNull = false;
        // module
        com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleD module = mModule;

        moduleJavaLangObjectNull = (module) != (null);
        if (moduleJavaLangObjectNull) {
            module.onClickImage();
        }
    }
    // dirty flag: bit 0 = module changed, bit 1 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
