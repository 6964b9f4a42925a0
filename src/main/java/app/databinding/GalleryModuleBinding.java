/*
 * Data binding for a gallery tile whose root LinearLayout forwards clicks to the bound gallery
 * object. setVariable routes ID 30 to setModel and ID 17 to setGallery. setGallery sets bit 0x2,
 * notifies observers and requests a rebind. A click on the root reaches _internalCallbackOnClick
 * through mCallback, which calls gallery.onClickContents only if a gallery has been set.
 * executeBindings attaches that listener only when the full-invalidate bit 0x4 is pending, as it
 * is after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GalleryModuleBinding extends OliveMarketGalleryBinding implements callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout and slots 1 to 4 are the views below. The constructor
        // passes them in the base class's parameter order, not in slot order.
        sViewsWithIds.put(com.velbenor.AppResources.id.image_layout, 1);
        sViewsWithIds.put(com.velbenor.AppResources.id.image, 2);
        sViewsWithIds.put(com.velbenor.AppResources.id.video_icon, 3);
        sViewsWithIds.put(com.velbenor.AppResources.id.title, 4);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public GalleryModuleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GalleryModuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new callback.OnClickListener(this, 1);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other ID returns false, which tells the caller that this binding has no such
        // variable.
        if (30 == variableId) {
            setModel((com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel) variable);
        }
        else if (17 == variableId) {
            setGallery((com.velbenor.cjmall.module.view.olivemarket.OliveMarketModuleAGallery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(com.velbenor.cjmall.module.model.olivemarket.OliveMarketModel Model) {
        // This setter only stores the field. No dirty bit is set and no rebind is requested.
        this.model = Model;
    }
    @Override
    public void setGallery(com.velbenor.cjmall.module.view.olivemarket.OliveMarketModuleAGallery Gallery) {
        this.gallery = Gallery;
        synchronized(this) {
            // For example, starting from flags 0 this gives 0x2. executeBindings then finds 0x2 &
            // 0x4 == 0 and leaves the listener as it was, and the click handler reads gallery at
            // click time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    //callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // mGallery != null
        boolean mGalleryJavaLangObjectNull = false;

        // A click that comes before setGallery, or after gallery was set to null, does nothing.
        mGalleryJavaLangObjectNull = (gallery != null);
        if (mGalleryJavaLangObjectNull) {

            gallery.onClickContents();

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a setGallery that arrives during
            // binding marks fresh work instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
    }
}
