/*
 * Binds the hamburger menu button layout to a HamburgerMenuActivity and routes taps on its close
 * and back buttons to that activity. The public constructor collects the layout's views into a
 * 13-slot array, passes them to the parent binding, creates two click callbacks and marks the
 * binding dirty, and executeBindings later attaches those callbacks to the buttons. A long
 * dirty-flag word, guarded by synchronizing on this, records pending work. The click handlers read
 * the current activity at tap time, so replacing the activity needs no new listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public class ChildComponentImpl extends HamburgerMenuButtonBinding implements callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids without binding expressions to their slot in the bindings array. Slots 0
        // to 2 are not listed here and are located through view tags, which is why the constructor
        // resets three tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_hmb, 3);
        sViewsWithIds.put(AppResources.id.container, 4);
        sViewsWithIds.put(AppResources.id.tab_card_view, 5);
        sViewsWithIds.put(AppResources.id.tab_contiainer, 6);
        sViewsWithIds.put(AppResources.id.selected_button, 7);
        sViewsWithIds.put(AppResources.id.brand_button_text, 8);
        sViewsWithIds.put(AppResources.id.category_button_text, 9);
        sViewsWithIds.put(AppResources.id.progressbar, 10);
        sViewsWithIds.put(AppResources.id.loading_view, 11);
        sViewsWithIds.put(AppResources.id.container_search, 12);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public ChildComponentImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ChildComponentImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array entries are cast to the types the parent constructor expects. If a layout change
        // moves a view to another slot or type, these casts throw ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (CommonLoadingView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new callback.OnClickListener(this, 2);
        // Each callback carries a source id (2 above, 1 here) that _internalCallbackOnClick
        // switches on to tell one button's taps from the other's.
        mCallback45 = new callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags with 0x2 rather than OR-ing into them, so the
                // initial all-ones value and any pending 0x1 are dropped. The next executeBindings
                // then wires the listeners.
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
        // Only variable id 20, the activity, is accepted; any other id returns false. Passing a
        // non-activity object with id 20 makes the cast throw.
        if (20 == variableId) {
            setActivity((com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0x1 marks the activity as changed, but executeBindings only checks 0x2, so the
            // rebind scheduled below just clears the flags. The new activity still takes effect
            // because the handlers read mActivity on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
        // Listeners are attached only on a full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeButton.setOnClickListener(mCallback45);
            this.backButton.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2 is the callback that executeBindings sets on backButton; it forwards to
            // openSettings.
            case 2: {
                // localize variables for thread safety
                // activity
                com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                // The field was read once into a local, so the null check and the call use the
                // same object even if setActivity runs in between. With no activity set, the tap
                // is ignored.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.openSettings();
                }
                break;
            }
            // Source id 1 is closeButton's callback and forwards to onClickClose under the same
            // null check.
            case 1: {
                // localize variables for thread safety
                // activity
                com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.onClickClose();
                }
                break;
            }
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
