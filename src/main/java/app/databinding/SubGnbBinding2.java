/*
 * Binds the sub navigation bar layout to a CommonGnbView so that the back button, menu button and
 * row layout send their clicks to that view's onClickSubGnb. Two dirty bits drive the work:
 * setGnbView sets 0x1, invalidateAll sets 0x2, and requestRebind schedules executeBindings.
 * executeBindings reads and clears both bits under the object lock, then attaches one shared
 * listener to the three views. The constructor must unpack the eight mapped views before the first
 * invalidateAll, because that bind writes to those fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.CommonGnbView;

public class SubGnbBinding2 extends SubGnbBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
        null;
    /**
     * Maps view ids to slots in the eight-slot bindings array. Slots 1 to 3 have no entry here
     * because they are found by their binding tags. Slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.invisible_btn, 4);
        sViewsWithIds.put(AppResources.id.cart_btn_image, 5);
        sViewsWithIds.put(AppResources.id.cart_count, 6);
        sViewsWithIds.put(AppResources.id.sub_gnb_title, 7);
    }
    // listeners
    private SubGnbClickListener clickListener;

    public SubGnbBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill the eight-slot array that the private constructor then
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private SubGnbBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map to the parent's fields as follows: 1 back button, 2 row layout, 5 cart
        // image, 6 cart count, 4 invisible button, 3 menu button, 0 container, 7 title.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.velbenor.common.view.CustomNewlineTextView) bindings[7]
            );
        // Clears the tags that were used to locate these views. setRootTag then tags the root so
        // the binding can later be found from it.
        this.backButton.setTag(null);
        this.rowLayout.setTag(null);
        this.menuButton.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags starts with every bit set.
        // invalidateAll then narrows it to 0x2, which is still enough for the first bind to reach
        // the listener branch even before any gnbView is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This loses nothing, because 0x2 alone triggers every
                // update that executeBindings makes.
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
        // Only variable id 9 is handled, which is the id setGnbView reports through
        // notifyPropertyChanged. Any other id returns false.
        if (9 == variableId) {
            setGnbView((com.velbenor.cjmall.common.view.CommonGnbView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGnbView(@Nullable com.velbenor.cjmall.common.view.CommonGnbView GnbView) {
        this.mGnbView = GnbView;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear it,
            // so a set made during a bind triggers another pass instead of being lost.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener gnbViewClick = null;
        com.velbenor.cjmall.common.view.CommonGnbView gnbView = this.mGnbView;
        // Either bit triggers this step. For example, setGnbView on its own leaves 0x1; 0x1 & 0x3
        // is nonzero, so the listener is pointed at the new view.
        if ((dirtyFlags & 0x3L) != 0) {

                // When gnbView is null, gnbViewClick stays null, and the three views below lose
                // their click listener.
                if (gnbView != null) {
                    // read gnbView::onClickSubGnb
                        SubGnbClickListener gnbViewClickClass = clickListener;
                        // A single listener is created on first use and reused on every later
                        // bind. Because setValue retargets that shared instance, all three views
                        // switch to the new gnbView together.
                        if ((clickListener) == null) {
                            gnbViewClickClass = new SubGnbClickListener();
                                clickListener = gnbViewClickClass;
                            }
                        gnbViewClickClass.setValue(gnbView);
                            gnbViewClick = gnbViewClickClass;

                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(gnbViewClick);
            this.menuButton.setOnClickListener(gnbViewClick);
            this.rowLayout.setOnClickListener(gnbViewClick);
        }
    }
    // Listener Stub Implementations

    public static class SubGnbClickListener implements android.view.View.OnClickListener{
        private CommonGnbView value;
        public SubGnbClickListener setValue(CommonGnbView value) {
            this.value = value;
                // Returns null for a null target, so the result could be attached directly and
                // would clear the listener instead of setting one that throws.
                return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only attaches the listener after giving it a non-null value, so
            // value is set whenever this runs.
            this.value.onClickSubGnb(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gnbView
        flag 1 (0x2L): null
    flag mapping end*/
}
