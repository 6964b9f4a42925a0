/*
 * Binds a hot-searches module to a HotSearchesModuleA so a click on the keyword container calls
 * the module's onClickMore. Views are resolved into a 12-slot array and passed to the parent, and
 * one click callback is created before the first full invalidation. executeBindings attaches that
 * callback only when the full-invalidate bit is set. The click handler reads the current module
 * when the click happens, so swapping the module needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.OnClickListener;
import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.HotSearchesModuleA;

public class HotSearchesBinding2 extends HotSearchesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 11 are found by view id; slots 0 and 1, the two FrameLayouts cast in the
        // constructor, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.hot_searches, 2);
        sViewsWithIds.put(AppResources.id.layout_single, 3);
        sViewsWithIds.put(AppResources.id.tv_title, 4);
        sViewsWithIds.put(AppResources.id.iv_dash, 5);
        sViewsWithIds.put(AppResources.id.row_keyword_layout, 6);
        sViewsWithIds.put(AppResources.id.layout_spread, 7);
        sViewsWithIds.put(AppResources.id.tv_title_b, 8);
        sViewsWithIds.put(AppResources.id.hot_searches_time, 9);
        sViewsWithIds.put(AppResources.id.btn_toggle, 10);
        sViewsWithIds.put(AppResources.id.hot_searches_item, 11);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback10;

    public HotSearchesBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HotSearchesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 0 means no observed fields. Parameter order differs from slot order: slot 10 comes
        // first and the root FrameLayout at slot 0 is seventh.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[9]
            , (ImageView) bindings[5]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (ViewFlipper) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // Clears the layout tags on the two containers located without ids; setRootTag then links
        // the root view to this binding.
        this.keywordContainer.setTag(null);
        this.flipperContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, and assigning it replaces the all-ones initial
                // value.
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
        // Only variable id 32 is accepted and forwarded to setModule; other ids return false, and
        // a value of the wrong type throws ClassCastException.
        if (32 == variableId) {
            setModule((HotSearchesModuleA) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModule(@Nullable HotSearchesModuleA Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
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
            // Copy-then-clear under the lock means a setModule that runs during this pass sets a
            // new bit and is rebound later rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 alone leaves views untouched because the click callback reads mModule at click
        // time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.keywordContainer.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A single read keeps the null check and the call on the same object; with no module the
        // click is ignored.
        HotSearchesModuleA module = mModule;
        // module != null
        boolean moduleJavaLangObjectNull = false;
        moduleJavaLangObjectNull = (module) != (null);
        if (moduleJavaLangObjectNull) {
            module.onClickMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
