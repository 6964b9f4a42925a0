/*
 * Binds a row of banner layouts to one row view object, so that taps on the clickable layouts are
 * forwarded to it. The constructor maps the inflated tree into a 16-slot array, hands those views
 * to the superclass, clears the layouts' tags and marks the binding dirty. setRowView (also
 * reached through setVariable with id 7) stores the row view and raises a dirty bit.
 * executeBindings then reads and clears the bits under the object lock and, if either bit was set,
 * refreshes one shared click listener on the layouts. The lock guards only mDirtyFlags, which both
 * the setters and executeBindings touch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ButtonImageTextBannerERowViewBinding extends ButtonImageTextBannerModuleERowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each image and text view id its slot in the bindings array, from 6 to 15. Slots 0 to 5
     * are left for the layouts, whose tags are cleared once mapping is done.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.first_contents_image, 6);
        sViewsWithIds.put(AppResources.id.first_contents_text, 7);
        sViewsWithIds.put(AppResources.id.second_contents_image, 8);
        sViewsWithIds.put(AppResources.id.second_contents_text, 9);
        sViewsWithIds.put(AppResources.id.third_contents_image, 10);
        sViewsWithIds.put(AppResources.id.third_contents_text, 11);
        sViewsWithIds.put(AppResources.id.fourth_contents_image, 12);
        sViewsWithIds.put(AppResources.id.fourth_contents_text, 13);
        sViewsWithIds.put(AppResources.id.fifth_contents_image, 14);
        sViewsWithIds.put(AppResources.id.fifth_contents_text, 15);
    }

    public ButtonImageTextBannerERowViewBinding(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once and fills 16 slots, which matches the indices 0 to 15 that the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ButtonImageTextBannerERowViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observable fields are registered for this binding. Each slot is cast to
        // the widget type expected at that argument position, so reordering these arguments
        // changes which view each superclass field receives.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // The tags were only needed while mapBindings located these views. They are reset to null
        // now that the fields hold direct references.
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        this.layout4.setTag(null);
        this.layout5.setTag(null);
        this.layout6.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind even before any row view is set. In that case the layouts get a
        // null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 7 is accepted. Any other id leaves the state untouched and returns false, so the
        // caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        // 7 is the binding variable id of rowView
        if (7 == variableId) {
            setRowView((com.velbenor.cjmall.module.rowview.button.ButtonImageTextBannerModuleERowView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowView(com.velbenor.cjmall.module.rowview.button.ButtonImageTextBannerModuleERowView RowView) {
        // The field is written before the dirty bit is raised, so the next executeBindings reads
        // the new value from this.rowView.
        this.rowView = RowView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that property 7 changed, then schedules a rebind. Repeated calls
        // before the bind runs lead to a single executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock. A setter that runs during binding
        // sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.cjmall.module.rowview.button.ButtonImageTextBannerModuleERowView rowView = this.rowView;
        android.view.View.OnClickListener androidViewViewOnClickListenerRowViewJavaLangObjectNullsafe = null;

        // The 0x3 mask covers both bits. After setRowView the flags are 0x1, and 0x1 & 0x3 = 0x1,
        // which is non-zero. After invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. With a null
        // row view the listener stays null, which clears the click listeners.
        if ((dirtyFlags & 0x3L) != 0) {
                        // A single RowClickListener is created lazily and reused. setValue
                        // retargets it at the current row view and returns it.
                        if (rowView != null) {
                            // read rowView::onClick
                            androidViewViewOnClickListenerRowViewJavaLangObjectNullsafe = (((mCallback3== null) ? (mCallback3= new RowClickListener()) : mCallback3).setValue(rowView));
                        }
        }
        // The same mask is tested again. The listener, or null, is then set on the layouts below,
        // all of which share one instance.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layout1.setOnClickListener(androidViewViewOnClickListenerRowViewJavaLangObjectNullsafe);
            this.layout2.setOnClickListener(androidViewViewOnClickListenerRowViewJavaLangObjectNullsafe);
            this.layout3.setOnClickListener(androidViewViewOnClickListenerRowViewJavaLangObjectNullsafe);
            this.layout5.setOnClickListener(androidViewViewOnClickListenerRowViewJavaLangObjectNullsafe);
            this.layout6.setOnClickListener(androidViewViewOnClickListenerRowViewJavaLangObjectNullsafe);
        }
    }
    // Listener Stub Implementations
    public static class RowClickListener implements android.view.View.OnClickListener{
        /**
         * Every click goes to this object. setValue replaces it in place, so all views holding
         * this listener follow the latest row view.
         */
        private com.velbenor.cjmall.module.rowview.button.ButtonImageTextBannerModuleERowView value;
        /**
         * Returns null for a null value, so the caller clears the click listener instead of
         * attaching one whose onClick would dereference null.
         */
        public RowClickListener setValue(com.velbenor.cjmall.module.rowview.button.ButtonImageTextBannerModuleERowView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the row view's onClick.
            this.value.onClick(arg0); 
        }
    }
    /**
     * Created on the first bind that has a non-null row view and kept for the life of the binding.
     */
    private RowClickListener mCallback3;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowView
        flag 1 (0x2L): null
    flag mapping end*/
}
