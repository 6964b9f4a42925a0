/*
 * Binds a video banner module: a background image, a title timer, a benefit view, a video player
 * in one card, an image banner in another, a more button, an ad flag and an included easter egg.
 * The include is tracked as local field 0, so its changes set bit 0x1 here. Invalidate, pending
 * checks, lifecycle and each bind pass are forwarded to it. No expressions are evaluated at this
 * level.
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
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.TopCropImageView;
import com.velbenor.cjmall.main.component.module.button.CommonBottomButtonModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod01.view.component.MVOD01TitleBenefitView;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod01.view.component.MVOD01TitleTimerView;
import com.velbenor.common.video.view.PlayerType02View;

public class VideoBannerBinding extends Mvod01Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes;
    /**
     * Bit 0x1 marks an easter-egg change and 0x2 a full invalidate; -1 keeps the binding pending
     * until the constructor runs.
     */
    private long mDirtyFlags = -1L;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        // The easter egg is included under the root, slot 0, and its binding takes slot 1.
        includedLayouts.setIncludes(0, 
            new String[] {"module_easteregg"},
            new int[] {1},
            new int[] {AppResources.layout.module_easteregg});
        viewIndexes = new SparseIntArray();
        // Views take slots 2 to 11; the container id is read from com.velbenor.R and the others
        // from AppResources.
        viewIndexes.put(AppResources.id.background_image, 2);
        viewIndexes.put(AppResources.id.title_timer_layout, 3);
        viewIndexes.put(AppResources.id.benefit_circle_view, 4);
        viewIndexes.put(AppResources.id.video_banner_layout, 5);
        viewIndexes.put(AppResources.id.video_banner, 6);
        viewIndexes.put(AppResources.id.more_btn, 7);
        viewIndexes.put(AppResources.id.image_banner_layout, 8);
        viewIndexes.put(AppResources.id.image_banner, 9);
        viewIndexes.put(AppResources.id.txt_ad_flag, 10);
        viewIndexes.put(com.velbenor.R.id.container, 11);
    }
    
    public VideoBannerBinding(DataBindingComponent bindingComponent,  View root) {
        // The 12 slots hold the root, the include and the ten mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIndexes));
    }
    private VideoBannerBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[11]
            , (TopCropImageView) bindings[2]
            , (MVOD01TitleBenefitView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (EasterEggBinding) bindings[1]
            , (ImageView) bindings[9]
            , (CardView) bindings[8]
            , (CommonBottomButtonModule) bindings[7]
            , (MVOD01TitleTimerView) bindings[3]
            , (TextView) bindings[10]
            , (PlayerType02View) bindings[6]
            , (CardView) bindings[5]
            );
        // this.root is the superclass field holding the slot-0 ConstraintLayout, not the root
        // parameter; its mapping tag is cleared before setRootTag stores this binding on the view.
        this.root.setTag(null);
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after this call the flags read 0x2, so hasPendingBindings returns true
                // until executeBindings zeroes them.
                mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending state also counts as pending work here.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle as this binding.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only tracked field; other ids return false.
                return onEasterEggChanged((EasterEggBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onEasterEggChanged(EasterEggBinding EasterEggBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Binds the include immediately within this pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
