/*
 * Binds a toast layer whose root layout closes the layer when clicked. A ToastLayerWebViewLayout
 * is supplied through setLayout or setVariable, and the click callback reads it at click time and
 * calls hide on it. The constructor builds the click callback before its first invalidateAll. That
 * call sets the 0x2 bit, which makes the next executeBindings attach the callback to the root
 * layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.push.view.ToastLayerWebViewLayout;

import callback.OnClickListener;

/**
 * 토스트 레이어 View
 */
public class ToastLayerBinding extends ToastLayerWebViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.webview_toast_layer, 1);
    }
    private long dirtyFlags = -1L;

    public ToastLayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    /**
     * sourceId is not read, because this binding has a single callback created with source 1. The
     * field is copied to a local once so the null check and the hide call use the same object.
     * With no layout set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ToastLayerWebViewLayout toastLayerWebViewLayout = mToastLayerWebViewLayout;
        boolean toastLayerWebViewLayoutJavaLangObjectNull = false;

        toastLayerWebViewLayoutJavaLangObjectNull = (toastLayerWebViewLayout) != (null);
        if (toastLayerWebViewLayoutJavaLangObjectNull) {
            toastLayerWebViewLayout.hide();
        }
    }

    @Override
    public void setLayout(@Nullable ToastLayerWebViewLayout Layout) {
        this.mToastLayerWebViewLayout = Layout;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces property 17, the same id that setVariable accepts, and then schedules a pass.
        super.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock and the copy is tested outside it, so a
        // change made during the pass sets fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 0x2, set by invalidateAll, wires the listener. Bit 0x1 from setLayout does not
        // need to, because the callback reads the layout at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;

        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type for id 17 fails the cast with a
        // ClassCastException.
        if (17 == variableId) {
            setLayout((ToastLayerWebViewLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private ToastLayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.velbenor.push.view.ToastLayerWebView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the listener exists for the first pass that reads bit 0x2.
        // This binding is passed as the listener target, with source id 1.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }
}
