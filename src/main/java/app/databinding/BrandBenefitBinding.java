/*
 * Binds a card layout to a DMBR03Event so that taps on three item images and the top container
 * reach that event. The constructor maps the views into an indexed array, passes them to the
 * parent and schedules a first bind. setEvent stores the event and raises a dirty bit. The later
 * executeBindings pass snapshots and clears the bits under the lock, then installs or clears one
 * shared click listener on four views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.brand.common.view.EndOfDayTextView;
import com.velbenor.cjmall.brand.common.view.PersonalFlagLottieView;
import com.velbenor.cjmall.brand.dmbr03.DMBR03Event;
import com.velbenor.cjmall.brand.dmbr03.component.DMBR03BrandBenefitView;
import com.velbenor.cjmall.module.view.CommonItemImage;

public class BrandBenefitBinding extends Dmbr03Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 22; slots 0 to 4 are found through view tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.card_view, 5);
        sViewsWithIds.put(AppResources.id.contents_image_view, 6);
        sViewsWithIds.put(AppResources.id.dim_context_view, 7);
        sViewsWithIds.put(AppResources.id.dim_linear_gradient_view, 8);
        sViewsWithIds.put(AppResources.id.end_of_day_text_view, 9);
        sViewsWithIds.put(AppResources.id.main_text_view, 10);
        sViewsWithIds.put(AppResources.id.layout_brand_info, 11);
        sViewsWithIds.put(AppResources.id.layout_brand_logo_image, 12);
        sViewsWithIds.put(AppResources.id.brand_logo_image_view, 13);
        sViewsWithIds.put(AppResources.id.brand_name_text_view, 14);
        sViewsWithIds.put(AppResources.id.personal_flag_lottie_view, 15);
        sViewsWithIds.put(AppResources.id.first_benefit_layout, 16);
        sViewsWithIds.put(AppResources.id.second_benefit_layout, 17);
        sViewsWithIds.put(AppResources.id.layout_product, 18);
        sViewsWithIds.put(AppResources.id.easter_egg, 19);
        sViewsWithIds.put(com.velbenor.R.id.first_product_image_view, 20);
        sViewsWithIds.put(com.velbenor.R.id.second_product_image_view, 21);
        sViewsWithIds.put(com.velbenor.R.id.third_product_image_view, 22);
    }
    // listeners
    @Nullable
    private EventClickListener mEventClickListener;

    public BrandBenefitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BrandBenefitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent's parameter order; slot 6 is passed twice, so two parent
        // fields share one ImageView.
        super(bindingComponent, root, 0
            , (CommonItemImage) bindings[22]
            , (CommonItemImage) bindings[21]
            , (CommonItemImage) bindings[20]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            , (TextView) bindings[14]
            , (CardView) bindings[5]
            , (ImageView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[19]
            , (EndOfDayTextView) bindings[9]
            , (DMBR03BrandBenefitView) bindings[16]
            , (CommonItemImage) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (PersonalFlagLottieView) bindings[15]
            , (DMBR03BrandBenefitView) bindings[17]
            , (CommonItemImage) bindings[3]
            , (CommonItemImage) bindings[4]
            );
        // Gives the three item images the string tags "0", "1" and "2", and clears the mapping
        // tags on both containers after they are captured.
        this.itemImage.setTag("0");
        this.containerTop.setTag(null);
        this.containerLast.setTag(null);
        this.secondItemImage.setTag("1");
        this.thirdItemImage.setTag("2");
        // Stores this binding in the root view's tag so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x2, which still passes the 0x3 test in executeBindings, so the
     * listeners are reapplied even without a new event.
     */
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

    /**
     * Only id 17 is taken, as the event; other ids change nothing and return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setEvent((DMBR03Event) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable DMBR03Event Event) {
        // Stores the event before raising bit 0x1 so that a pass which sees the bit also sees the
        // value; null is allowed and removes the click listeners on the next pass.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshots and zeroes the bits inside the lock so that a setter running during this
            // pass raises fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DMBR03Event Event = mEvent;
        View.OnClickListener eventOnClickCallback29 = null;


        // Either bit triggers a rebuild; for example, after the constructor dirtyFlags is 0x2, and
        // 0x2 & 0x3 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null event keeps the callback null; otherwise one listener is created on first
                // need and then reused, with only its event swapped.
                if (Event != null) {
                    // read event::onClick(view)
                    eventOnClickCallback29 = (((mEventClickListener == null) ? (mEventClickListener = new EventClickListener()) : mEventClickListener).setValue(Event));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same callback, possibly null, goes on all four views.
            this.itemImage.setOnClickListener(eventOnClickCallback29);
            this.containerTop.setOnClickListener(eventOnClickCallback29);
            this.secondItemImage.setOnClickListener(eventOnClickCallback29);
            this.thirdItemImage.setOnClickListener(eventOnClickCallback29);
        }
    }
    // Forwards clicks to the bound event
    public static class EventClickListener implements View.OnClickListener{
        private DMBR03Event value;
        /**
         * Returns this for a non-null event and null otherwise, so the result can be set directly
         * as the click listener.
         */
        public EventClickListener setValue(DMBR03Event value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Assumes value is non-null, which holds because executeBindings only installs this
            // listener after a non-null setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
