/*
 * Binds the main screen header to a MainActivity. Four clickable views each get a fixed
 * callback.OnClickListener that reports a source id back to _internalCallbackOnClick, which calls
 * the matching activity handler. The listeners are created once in the constructor and installed
 * only on a full rebind. The activity is read at click time, so swapping it through setActivity
 * needs no listener change. Views at slots 4 to 8 are only looked up and passed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.invertedview.InvertedColorImageView;
import com.velbenor.cjmall.common.view.invertedview.InvertedLottieImageView;
import com.velbenor.cjmall.main.MainActivity;

public class MainHeaderBinding extends MainGnbBinding implements callback.OnClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.main_bi, 4);
        sViewsWithIds.put(AppResources.id.main_cart_btn, 5);
        sViewsWithIds.put(AppResources.id.main_cart_count_layout, 6);
        sViewsWithIds.put(AppResources.id.main_cart_count, 7);
        sViewsWithIds.put(AppResources.id.main_btn_search, 8);
    }

    private final View mboundView1;
    private final CardView mboundView3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public MainHeaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private MainHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (InvertedLottieImageView) bindings[4]
            , (InvertedColorImageView) bindings[8]
            , (ConstraintLayout) bindings[2]
            , (InvertedColorImageView) bindings[5]
            , (TextView) bindings[7]
            , (CardView) bindings[6]
            , (RelativeLayout) bindings[0]
        );
        this.layout.setTag(null);
        this.barLayout.setTag(null);
        // mboundView1 and mboundView3 get click handlers but are not exposed by the superclass, so
        // they are kept as private fields.
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // the second argument is the source id passed back to _internalCallbackOnClick
        mCallback2 = new callback.OnClickListener(this, 3);
        mCallback4 = new callback.OnClickListener(this, 4);
        mCallback3 = new callback.OnClickListener(this, 1);
        mCallback1 = new callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings installs all four listeners.
        invalidateAll();
    }

    // bit 0x1: activity changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 triggers listener installation, so this is what attaches them again.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the data-binding variable id of the activity
        if (17 == variableId) {
            // A value that is not a MainActivity throws ClassCastException; null is stored and
            // makes every click do nothing.
            setActivity((MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(MainActivity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 17. Dirty bit 0x1 itself triggers no work in
        // executeBindings.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 alone skips this block: flags 1 & 2 = 0, so a new activity leaves the listeners
        // as they are. That still works because the handlers read mActivity on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            // Source ids by view: layout gets 3, barLayout 1, mboundView1 2 and mboundView3 4.
            this.layout.setOnClickListener(mCallback2);
            this.barLayout.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback4);
        }
    }

    /**
     * Dispatches a click by source id: 2 calls onClickMainBi, 3 calls onClickBtnCart and 4 calls
     * onClickMainBtnSearch. Any other id does nothing, and so does any click while no activity is
     * set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        switch(sourceId) {
            case 2: {
                // Copies the field to a local, so the null check and the call see the same
                // reference even if setActivity runs in between.
                MainActivity activity = mActivity;
                if (activity != null) {
                    activity.onClickMainBi();
                }
                break;
            }
            case 3: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    activity.onClickBtnCart();
                }
                break;
            }
            case 4: {
                MainActivity activity = mActivity;
                if (activity != null) {
                    activity.onClickMainBtnSearch();
                }
                break;
            }
        }
    }
}
