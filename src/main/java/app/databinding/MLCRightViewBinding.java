/*
 * Binds the MLC right-side panel layout to an MLCRightView. Seven clickable views forward their
 * clicks to that view, and a like-count text follows the view's LiveData. setRightView stores the
 * view and marks it dirty. executeBindings then re-reads and re-registers the LiveData, writes its
 * value to the text, and attaches the click listeners only on a full rebind. Each click goes
 * through a callback.OnClickListener carrying a fixed source id to _internalCallbackOnClick, which
 * reads mRightView at click time and does nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.rightview.MLCEventIconView;
import com.velbenor.cjmall.mlc.presentation.component.rightview.MLCLikeMotionView;
import com.velbenor.cjmall.mlc.presentation.component.rightview.MLCRelatedContentView;
import com.velbenor.cjmall.mlc.presentation.component.rightview.MLCRightView;
import com.velbenor.cjmall.mlc.presentation.component.topview.MLCAlarmPopupView;

public class MLCRightViewBinding extends MlcRightViewBinding implements callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // These ids fill slots 9 to 33 of the 34-slot array. The lower slots, including slot 0 for
        // the root, are found through the layout's binding tags instead.
        viewIdMap.put(AppResources.id.end_guide_line, 9);
        viewIdMap.put(AppResources.id.event_guide_line, 10);
        viewIdMap.put(AppResources.id.like_motion_view, 11);
        viewIdMap.put(AppResources.id.view_faq_pop_up, 12);
        viewIdMap.put(AppResources.id.faq_new_flag, 13);
        viewIdMap.put(AppResources.id.btn_alarm, 14);
        viewIdMap.put(AppResources.id.view_alarm_pop_up, 15);
        viewIdMap.put(AppResources.id.like_lottie_view, 16);
        viewIdMap.put(AppResources.id.related_content_layout, 17);
        viewIdMap.put(com.velbenor.R.id.alarm_popup_view2, 18);
        viewIdMap.put(com.velbenor.R.id.btn_benefits, 19);
        viewIdMap.put(com.velbenor.R.id.btn_certification, 20);
        viewIdMap.put(com.velbenor.R.id.btn_event, 21);
        viewIdMap.put(com.velbenor.R.id.btn_highlight, 22);
        viewIdMap.put(com.velbenor.R.id.btn_reward_apply, 23);
        viewIdMap.put(com.velbenor.R.id.btn_view_faq, 24);
        viewIdMap.put(com.velbenor.R.id.btn_viewer, 25);
        viewIdMap.put(com.velbenor.R.id.img_alarm, 26);
        viewIdMap.put(com.velbenor.R.id.img_link, 27);
        viewIdMap.put(com.velbenor.R.id.layout_link_button, 28);
        viewIdMap.put(com.velbenor.R.id.layout_root, 29);
        viewIdMap.put(com.velbenor.R.id.related_content_view, 30);
        viewIdMap.put(com.velbenor.R.id.text_alarm, 31);
        viewIdMap.put(com.velbenor.R.id.text_link, 32);
        viewIdMap.put(com.velbenor.R.id.alarm_popup_view1, 33);
    }
    /**
     * There is one listener per clickable view, each created once in the constructor and carrying
     * the source id that _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener highlightClickListener;
    private final View.OnClickListener eventClickListener;
    private final View.OnClickListener alarmClickListener;
    private final View.OnClickListener viewerClickListener;
    private final View.OnClickListener rewardClickListener;
    private final View.OnClickListener likeClickListener;
    private final View.OnClickListener faqClickListener;

    public MLCRightViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includedLayouts, viewIdMap));
    }
    private MLCRightViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the like-count LiveData that executeBindings registers
        // as field 0. Arguments follow the superclass's parameter order rather than slot order,
        // and some slots are passed for more than one parameter.
        super(bindingComponent, root, 1
            , (MLCAlarmPopupView) bindings[15]
            , (TextView) bindings[32]
            , (TextView) bindings[31]
            , (MLCRelatedContentView) bindings[30]
            , (ConstraintLayout) bindings[29]
            , (TextView) bindings[28]
            , (ImageView) bindings[27]
            , (ImageView) bindings[26]
            , (TextView) bindings[13]
            , (Guideline) bindings[10]
            , (View) bindings[25]
            , (View) bindings[24]
            , (View) bindings[23]
            , (View) bindings[22]
            , (MLCEventIconView) bindings[21]
            , (View) bindings[20]
            , (View) bindings[19]
            , (Group) bindings[14]
            , (MLCAlarmPopupView) bindings[33]
            , (MLCAlarmPopupView) bindings[18]
            , (Group) bindings[14]
            , (MLCEventIconView) bindings[1]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (TextView) bindings[13]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (LottieAnimationView) bindings[16]
            , (MLCLikeMotionView) bindings[11]
            , (MLCRelatedContentView) bindings[17]
            , (MLCAlarmPopupView) bindings[15]
            , (MLCAlarmPopupView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views, before setRootTag
        // stores this binding on the root.
        this.eventIcon.setTag(null);
        this.highlightButton.setTag(null);
        this.likeLayout.setTag(null);
        this.rewardButton.setTag(null);
        this.faqButton.setTag(null);
        this.viewerButton.setTag(null);
        this.alarmButton.setTag(null);
        this.rootLayout.setTag(null);
        this.likeCountText.setTag(null);
        setRootTag(root);
        // Source ids are 1 event, 2 reward, 3 highlight, 4 viewer, 5 FAQ, 6 alarm and 7 like, and
        // they match the cases in _internalCallbackOnClick.
        highlightClickListener = new callback.OnClickListener(this, 3);
        eventClickListener = new callback.OnClickListener(this, 1);
        alarmClickListener = new callback.OnClickListener(this, 6);
        viewerClickListener = new callback.OnClickListener(this, 4);
        rewardClickListener = new callback.OnClickListener(this, 2);
        likeClickListener = new callback.OnClickListener(this, 7);
        faqClickListener = new callback.OnClickListener(this, 5);
        // Called after the listeners exist, so the first pass, which runs with the full-rebind bit
        // set, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the next pass both reattach the listeners and refresh the like
                // count.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 17 is the variable id of the right view. Any other id is not handled and returns
            // false.
            if (17 == variableId) {
                setRightView((MLCRightView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setRightView(@Nullable MLCRightView RightView) {
        this.mRightView = RightView;
        synchronized(this) {
            // Only bit 0x2 is set here. The next pass therefore refreshes the like count and its
            // LiveData registration but does not touch the listeners, which read mRightView only
            // when clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the like-count LiveData registered in executeBindings, and
                // changes to any other field are ignored.
                return onLikeCountChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onLikeCountChanged(MutableLiveData<String> LikeCount, int fieldId) {
        // A fieldId of 0 means the LiveData value changed. Setting 0x1 and returning true makes
        // ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock. A change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<String> likeCountText = null;
        MLCRightView rightView = mRightView;
        String rightViewLikeCountGetValue = null;

        // Any of the three bits means the like count may differ. For example, after setRightView
        // the flags are 0x2, and 0x2 & 0x7 is non-zero, so the text is refreshed, while 0x2 & 0x4
        // is zero, so the listener branch is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (rightView != null) {
                    // read rightView.getLikeCountText()
                    likeCountText = rightView.getLikeCountText();
                }
                // Re-registers field 0 against the current LiveData even when that is null, so a
                // LiveData from a replaced right view stops being observed.
                updateLiveDataRegistration(0, likeCountText);


                // If the right view or its LiveData is null, the value stays null and setText
                // receives null.
                if (likeCountText != null) {
                    // read rightView.getLikeCountText().getValue()
                    rightViewLikeCountGetValue = likeCountText.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind. Because they look up mRightView when
            // clicked, a new right view does not require reattaching them.
            this.eventIcon.setOnClickListener(eventClickListener);
            this.highlightButton.setOnClickListener(highlightClickListener);
            this.likeLayout.setOnClickListener(likeClickListener);
            this.rewardButton.setOnClickListener(rewardClickListener);
            this.faqButton.setOnClickListener(faqClickListener);
            this.viewerButton.setOnClickListener(viewerClickListener);
            this.alarmButton.setOnClickListener(alarmClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals what
            // it already shows.
            TextViewBindingAdapter.setText(this.likeCountText, rightViewLikeCountGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            // Source 1 comes from the listener on eventIcon and leads to clickEvent.
            case 1: {
                // localize variables for thread safety
                MLCRightView rightView = mRightView;
                boolean rightViewJavaLangObjectNull = false;



                rightViewJavaLangObjectNull = (rightView) != (null);
                if (rightViewJavaLangObjectNull) {




                    rightView.clickEvent();
                }
                break;
            }
            // Source 2 comes from rewardButton and leads to clickRewardButton.
            case 2: {
                // localize variables for thread safety
                MLCRightView rightView = mRightView;
                boolean rightViewJavaLangObjectNull = false;



                rightViewJavaLangObjectNull = (rightView) != (null);
                if (rightViewJavaLangObjectNull) {




                    rightView.clickRewardButton();
                }
                break;
            }
            // Source 3 comes from highlightButton and leads to clickHighlightButton.
            case 3: {
                // localize variables for thread safety
                MLCRightView rightView = mRightView;
                boolean rightViewJavaLangObjectNull = false;



                rightViewJavaLangObjectNull = (rightView) != (null);
                if (rightViewJavaLangObjectNull) {




                    rightView.clickHighlightButton();
                }
                break;
            }
            // Source 4 comes from viewerButton and leads to clickViewerButton.
            case 4: {
                // localize variables for thread safety
                MLCRightView rightView = mRightView;
                boolean rightViewJavaLangObjectNull = false;



                rightViewJavaLangObjectNull = (rightView) != (null);
                if (rightViewJavaLangObjectNull) {




                    rightView.clickViewerButton();
                }
                break;
            }
            // Source 5 comes from faqButton and leads to clickViewFAQ.
            case 5: {
                // localize variables for thread safety
                MLCRightView rightView = mRightView;
                boolean rightViewJavaLangObjectNull = false;



                rightViewJavaLangObjectNull = (rightView) != (null);
                if (rightViewJavaLangObjectNull) {




                    rightView.clickViewFAQ();
                }
                break;
            }
            // Source 6 comes from alarmButton and leads to clickAlarm.
            case 6: {
                // localize variables for thread safety
                MLCRightView rightView = mRightView;
                boolean rightViewJavaLangObjectNull = false;



                rightViewJavaLangObjectNull = (rightView) != (null);
                if (rightViewJavaLangObjectNull) {




                    rightView.clickAlarm();
                }
                break;
            }
            // Source 7 comes from likeLayout and leads to clickLike.
            case 7: {
                // localize variables for thread safety
                MLCRightView rightView = mRightView;
                boolean rightViewJavaLangObjectNull = false;



                rightViewJavaLangObjectNull = (rightView) != (null);
                if (rightViewJavaLangObjectNull) {




                    rightView.clickLike();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 like count, 0x2 right view, 0x4 full rebind
    private  long dirtyFlags = 0xffffffffffffffffL;
}
