/*
 * Binds a profile banner: an image with a border inside a layout, a name, an out-link, account
 * text, and program and brand buttons that each have a text and an icon. Thirteen ids fill slots 1
 * to 13, and the root at slot 0 is kept in the local rootLayout. The constructor hands seventeen
 * views to the superclass, so the same view object can back two superclass fields. Slots 4, 5, 7
 * and 10 each appear twice. No variables or observed fields exist, and binding passes only set and
 * clear one dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;

public class ProfileBannerBinding extends PurpleDotProfileInfoBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(AppResources.id.profile_image_layout, 1);
        viewIdMap.put(AppResources.id.profile_image, 2);
        viewIdMap.put(AppResources.id.profile_border, 3);
        viewIdMap.put(AppResources.id.profile_name, 4);
        viewIdMap.put(AppResources.id.out_link, 5);
        viewIdMap.put(AppResources.id.account_text, 6);
        viewIdMap.put(AppResources.id.program_button_container, 7);
        viewIdMap.put(AppResources.id.program_button_text, 8);
        viewIdMap.put(AppResources.id.program_button_icon, 9);
        viewIdMap.put(AppResources.id.brand_button_container, 10);
        viewIdMap.put(AppResources.id.brand_button_text, 11);
        viewIdMap.put(AppResources.id.brand_button_icon, 12);
        // This id is read from R rather than AppResources and fills slot 13, the image cast first
        // to ImageView in the constructor.
        viewIdMap.put(com.velbenor.R.id.brand_icon_image, 13);
    }

    // pending rebind flags
    private long mDirtyFlags = -1L;

    // views
    private final ConstraintLayout rootLayout;

    public ProfileBannerBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 slots: the root plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private ProfileBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Slot 0 is not among them; the root goes
        // into this class's own rootLayout field below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (ImageView) bindings[12]
            , (TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (ImageView) bindings[2]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (ImageView) bindings[9]
            , (TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is no longer needed after mapping, and setRootTag then stores this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings stays true until the pass clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // True for every id, with nothing stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view is set from data.
            mDirtyFlags = 0;
        }
    }
}
