/*
 * Binds the expanded promotion layout and routes clicks on two of its views to a
 * GnbATypeExpandedPromotionView. The constructor maps eight views and creates two OnClickListener
 * objects that carry source ids 1 and 2 back into _internalCallbackOnClick. bindPromotionView
 * stores the target view and requests a rebind, while executeBindings attaches the listeners only
 * when bit 0x2 is dirty, which invalidateAll sets. On each click the handler reads whichever
 * promotion view is bound at that moment and calls hide(false) for source 1 or hide(true) for
 * source 2; it does nothing while no view is bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import callback.OnClickListener;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.gnb.GnbATypeExpandedPromotionView;

public class GnbPromotionBindingImpl extends GnbExpandedPromotionBinding implements OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 7 come from view ids; slots 0 and 1 are not in this table, so mapBindings has
        // to find the root and the button some other way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_promotion_view, 2);
        sViewsWithIds.put(AppResources.id.image_view_promotion, 3);
        sViewsWithIds.put(AppResources.id.image_view_grip, 4);
        sViewsWithIds.put(AppResources.id.close_button, 5);
        sViewsWithIds.put(AppResources.id.layout_grip_promotion, 6);
        sViewsWithIds.put(com.velbenor.R.id.promotion_image, 7);
    }

    private long mDirtyFlags = -1L;
    /**
     * Carries source id 1; executeBindings attaches it to layout3.
     */
    private final android.view.View.OnClickListener collapseListener;
    private final View.OnClickListener mCallback2;

    public GnbPromotionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the button at slot 1, and the six views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // source 1 is the root layout, source 2 the button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A source id other than 1 or 2 falls through both branches and is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // localize variables for thread safety
                GnbATypeExpandedPromotionView promotionView = mPromotionView;
                if (promotionView != null) {
                    // The button path passes true to hide, while the root-layout path below passes
                    // false.
                    promotionView.hide(true);
                }
            }
        } else {
            // localize variables for thread safety
            GnbATypeExpandedPromotionView promotionView = mPromotionView;
            if (promotionView != null) {
                promotionView.hide(false);
            }
        }
    }

    private GnbPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7], (android.widget.Button) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.button.setTag(null);
        this.layout3.setTag(null);
        setRootTag(root);
        // listeners
        this.collapseListener = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);

        // Sets bit 0x2 so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void bindPromotionView(GnbATypeExpandedPromotionView PromotionView) {
        // The field is written outside the lock; the click handlers copy it into a local variable
        // before the null check, so a concurrent change cannot slip in between the check and the
        // call.
        this.mPromotionView = PromotionView;
        synchronized (this) {
            // Bit 0x1 marks the promotion view as changed, but executeBindings acts only on 0x2,
            // so this does not re-attach the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 17, that setVariable accepts for this view.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false, telling the caller the variable was
        // not set.
        if (17 == variableId) {
            bindPromotionView((GnbATypeExpandedPromotionView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock, so any flags set while views
            // are being updated are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation, bit 0x2, sets the click listeners on the two views.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback2);
            this.layout3.setOnClickListener(collapseListener);
        }
    }

}
