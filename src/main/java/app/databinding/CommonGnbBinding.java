/*
 * Binds a navigation bar layout whose clickable views all forward taps to one CommonGnbView.
 * setGnbView, or setVariable with id 9, stores the view, marks bit 0x1 dirty and requests a
 * rebind. executeBindings later snapshots and clears the flags under the lock, points a single
 * cached GnbClickListener at the stored view and installs it on four views; when the stored view
 * is null those views get a null listener instead. The constructor ends with invalidateAll, so the
 * first pass runs with the full-rebind bit 0x2 set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.CommonGnbView;
import com.velbenor.common.view.CustomNewlineTextView;

public class CommonGnbBinding extends PreviewProductDetailGnbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 to 7 are listed here; mapBindings fills slots 0 to 4 from the tagged views.
        sViewsWithIds.put(AppResources.id.cart_btn_image, 5);
        sViewsWithIds.put(AppResources.id.product_detail_cart_count, 6);
        sViewsWithIds.put(AppResources.id.sub_gnb_title, 7);
    }
    /**
     * Kept across passes so each rebind reuses one listener object rather than allocating a new
     * one.
     */
    @Nullable
    private GnbClickListener mGnbViewGnbClickListenerInCjmallCommonCommonGnbViewBinding;

    public CommonGnbBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonGnbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[0]
            , (ImageButton) bindings[3]
            , (CustomNewlineTextView) bindings[7]
            );
        // Clears the mapping tags on the tagged views once they are captured.
        this.mboundView1.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView3.setTag(null);
        this.menuLayout.setTag(null);
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it falls inside the 0x3 mask in executeBindings, so
                // listeners are reattached on the next pass.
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
        switch(variableId) {
            // 9 is the gnbView variable id; any other id is rejected with false.
            case 9 :
                setGnbView((CommonGnbView) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGnbView(@Nullable CommonGnbView GnbView) {
        this.mGnbView = GnbView;
        synchronized(this) {
            // ORed in rather than assigned, so a pending full-rebind bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 9, then requests a rebind through the superclass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a flag set by another thread after this point
        // survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonGnbView gnbView = mGnbView;
        // Stays null unless a view is stored, so a null gnbView leads to setOnClickListener(null)
        // on all four views.
        GnbClickListener gnbViewGnbClickListenerInCjmallCommonCommonGnbViewBinding = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // setView returns null for a null view, but this branch runs only for a non-null
                // one, so the result is the cached listener.
                if (gnbView != null) {
                    // reuse the cached click listener, bound to the current view
                    gnbViewGnbClickListenerInCjmallCommonCommonGnbViewBinding = (((mGnbViewGnbClickListenerInCjmallCommonCommonGnbViewBinding == null) ? (mGnbViewGnbClickListenerInCjmallCommonCommonGnbViewBinding = new GnbClickListener()) : mGnbViewGnbClickListenerInCjmallCommonCommonGnbViewBinding).setView(gnbView));
                }
        }
        // Example: after setGnbView the flags are 0x1, and 0x1 & 0x3 is nonzero, so the four views
        // get the listener; a pass with no bits set skips this block.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(gnbViewGnbClickListenerInCjmallCommonCommonGnbViewBinding);
            this.mboundView4.setOnClickListener(gnbViewGnbClickListenerInCjmallCommonCommonGnbViewBinding);
            this.mboundView3.setOnClickListener(gnbViewGnbClickListenerInCjmallCommonCommonGnbViewBinding);
            this.mboundView5.setOnClickListener(gnbViewGnbClickListenerInCjmallCommonCommonGnbViewBinding);
        }
    }
    /**
     * One instance serves all four views; onClick passes the clicked view along to
     * onClickPreviewGnb.
     */
    public static class GnbClickListener implements View.OnClickListener{
        private CommonGnbView value;
        public GnbClickListener setView(CommonGnbView view) {
            this.value = view;
            // Returning null for a null view lets executeBindings clear the listeners in the same
            // expression.
            return (view == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is whatever setView last stored; executeBindings installs this listener only
            // after storing a non-null view.
            this.value.onClickPreviewGnb(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gnbView
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
