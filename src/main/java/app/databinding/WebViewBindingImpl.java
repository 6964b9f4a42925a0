/*
 * Binds the web view activity layout, whose root is a CustomSwipeRefreshLayout wrapping a sticky
 * container, the web view, loading views and a product preview, as an ActivityWebviewBinding. No
 * variables are bound. The constructor maps six slots, clears the root's tag and calls
 * invalidateAll. Each later executeBindings only clears the single dirty bit, after which
 * hasPendingBindings returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnomex.ecomm.common.sticky.StickyLayout;
import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.common.view.ProductPreview;
import com.velbenor.cjmall.common.view.webview.CustomWebView;
import com.velbenor.common.view.CustomSwipeRefreshLayout;

public class WebViewBindingImpl extends ActivityWebviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 are the ids below. Slot 0 is the root, which mapBindings finds by its tag
        // and which becomes swipeRefreshLayout.
        sViewsWithIds.put(AppResources.id.container, 1);
        sViewsWithIds.put(AppResources.id.webview, 2);
        sViewsWithIds.put(AppResources.id.loading_view, 3);
        sViewsWithIds.put(com.velbenor.R.id.product_preview, 4);
        sViewsWithIds.put(com.velbenor.R.id.progress_bar, 5);
    }

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus the five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StickyLayout) bindings[1]
            , (CommonLoadingView) bindings[3]
            , (CustomSwipeRefreshLayout) bindings[0]
            , (CustomWebView) bindings[2]
            , (ProductPreview) bindings[4]
            , (CommonLoadingView) bindings[5]
            );
        // swipeRefreshLayout is bindings[0], the root itself. Its tag is cleared after mapping,
        // and setRootTag then records this binding on the root.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit pending until the scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
