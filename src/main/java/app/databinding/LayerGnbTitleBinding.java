/*
 * Binds a title layout whose menu button forwards clicks to a CommonGnbView. setGnbView marks a
 * dirty bit and requests a rebind; executeBindings then installs a click listener on the button,
 * or removes it. A single listener object is created lazily and pointed at the current view on
 * every bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.CommonGnbView;
import com.velbenor.common.view.CustomNewlineTextView;

/**
 * LayerGnbのタイトル用のDataBinding.
 */
public class LayerGnbTitleBinding extends LayerGnbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout_gnb_title to slot 2. Slots 0 and 1 hold the container and the menu button, which
     * the constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_gnb_title, 2);
    }


    /**
     * Bit 0x1 means the view changed and 0x2 means a full invalidate. The starting value of -1
     * lasts only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public LayerGnbTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayerGnbTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[0]
            , (CustomNewlineTextView) bindings[2]
            );
        // Clears the inflation tags on the two bound views before the root is tagged with this
        // binding.
        this.layerContainer.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9, the gnbView property, is handled.
        if (9 == variableId) {
            setGnbView((CommonGnbView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGnbView(@Nullable CommonGnbView GnbView) {
        this.mGnbView = GnbView;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommonGnbView gnbView = this.mGnbView;
        android.view.View.OnClickListener layerGnbOnClickListenerJavaLangObjectGnbView = null;

        // The listener is rebuilt when either bit is set. If the view is null, the listener stays
        // null, so the button loses its click handler.
        if ((dirtyFlags & 0x3L) != 0) {

                if (gnbView != null) {
                    // read gnbView::onClickLayerGnb
                    layerGnbOnClickListenerJavaLangObjectGnbView = (((mGnbViewOnClickLayerGnbAndroidViewViewOnClickListener == null) ? (mGnbViewOnClickLayerGnbAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mGnbViewOnClickLayerGnbAndroidViewViewOnClickListener).setValue(gnbView));
                }
        }
        // The same mask test as above; the button gets whatever listener that block produced,
        // including null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.menuButton.setOnClickListener(layerGnbOnClickListenerJavaLangObjectGnbView);
        }
    }

    /**
     * Holds the current view and forwards each click to its onClickLayerGnb. setValue returns null
     * when given null, which lets the binding clear the button's listener in one expression.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CommonGnbView value;
        public OnClickListenerImpl setValue(CommonGnbView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLayerGnb(arg0); 
        }
    }
    /**
     * Created on the first bind that has a non-null view, then reused for every later bind.
     */
    private OnClickListenerImpl mGnbViewOnClickLayerGnbAndroidViewViewOnClickListener;
}
