/*
 * Concrete binding for the mobile live chat layout. It collects 15 views into an array, passes 14
 * of them to MlcChatViewBinding as typed fields, and takes the root layout from slot 0. It binds
 * one variable, an MLCChatView. setChatView marks dirty bit 0x1 and requests a rebind. When the
 * rebind runs, executeBindings sets or clears the click listener on unreadText, and that listener
 * forwards clicks to the chat view's onClickChatting. The dirty-flag word is read and reset under
 * synchronized(this), so setters and the binding pass cannot lose each other's bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.chatview.MLCChatView;
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingListView;
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingMessageInputView;
import com.velbenor.cjmall.mlc.presentation.component.chatview.feedview.MLCUserActivityFeedView;
import com.velbenor.cjmall.mlc.chatview.notice.MLCNoticeView;
import com.velbenor.cjmall.mlc.presentation.component.chatview.pinned.MLCPinnedChatView;

public class MobileLiveChatBinding extends MlcChatViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 14. Slot 0 is the root and slot 1 is unreadText, and neither is
     * listed here, so both are found without an id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.keyword_layout, 2);
        sViewsWithIds.put(AppResources.id.chatting_n_fix_layer, 3);
        sViewsWithIds.put(AppResources.id.layout_fake_chatting_list, 4);
        sViewsWithIds.put(AppResources.id.user_activity_feed_view, 5);
        sViewsWithIds.put(AppResources.id.layout_chatting_list, 6);
        sViewsWithIds.put(AppResources.id.layout_chat, 7);
        sViewsWithIds.put(AppResources.id.mobilelive_chatting_view, 8);
        sViewsWithIds.put(AppResources.id.mobilelive_chatting_pinned_view, 9);
        sViewsWithIds.put(AppResources.id.mobile_live_notice_view, 10);
        sViewsWithIds.put(AppResources.id.mlc_vod_notice, 11);
        sViewsWithIds.put(AppResources.id.join_to_chat_container, 12);
        sViewsWithIds.put(AppResources.id.keyboard_custom_layout, 13);
        sViewsWithIds.put(AppResources.id.mobile_live_vertical_chatting_input_lay, 14);
    }
    @Nullable
    private MobileLiveChatBinding.ChattingClickListener clickListener;

    public MobileLiveChatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 15 covers root slot 0, unreadText slot 1, and the thirteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MobileLiveChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, slot 3 comes
        // first and slot 0, the root, comes eighth.
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[3],
            (LinearLayout) bindings[12],
            (RelativeLayout) bindings[13],
            (RelativeLayout) bindings[2],
            (ConstraintLayout) bindings[7],
            (Group) bindings[6],
            (ConstraintLayout) bindings[4],
            (RelativeLayout) bindings[0],
            (TextView) bindings[11],
            (MLCNoticeView) bindings[10],
            (MLCChattingMessageInputView) bindings[14],
            (MLCPinnedChatView) bindings[9],
            (MLCChattingListView) bindings[8],
            (TextView) bindings[1],
            (MLCUserActivityFeedView) bindings[5]
            );
        this.rootLayout.setTag(null);
        // Clears the tags that mapBindings used to place the root and unreadText. setRootTag then
        // records this binding on the root.
        this.unreadText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the flag mapping below names invalidate all.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is recognized. It is the same id that setChatView passes to
        // notifyPropertyChanged.
        if (17 == variableId) {
            setChatView((MLCChatView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatView(@Nullable MLCChatView ChatView) {
        this.mChatView = ChatView;
        synchronized(this) {
            // Bit 0x1 is chatView. OR-ing keeps any invalidate-all bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        // Lets registered property-change callbacks see the new chat view before the views are
        // rebound.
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
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits, which trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MobileLiveChatBinding.ChattingClickListener chatViewOnClickChattingAndroidViewViewOnClickListener = null;
        com.velbenor.cjmall.mlc.presentation.component.chatview.MLCChatView chatView = mChatView;

        // Mask 0x3 covers both bits. After construction the word is 0x2 and after setChatView it
        // contains 0x1, so either way the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                if (chatView != null) {
                    if (clickListener == null) {
                        clickListener = new MobileLiveChatBinding.ChattingClickListener();
                    }
                    // setValue returns null when chatView is null. In that case the local stays
                    // null and no listener is attached.
                    chatViewOnClickChattingAndroidViewViewOnClickListener = clickListener.setValue(chatView);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null chat view this passes null, which removes the listener set by an earlier
            // pass.
            this.unreadText.setOnClickListener(chatViewOnClickChattingAndroidViewViewOnClickListener);
        }
    }
    public static class ChattingClickListener implements android.view.View.OnClickListener{
        private MLCChatView value;
        public ChattingClickListener setValue(MLCChatView value) {
            this.value = value;
            // Returning null for a null value means the binding never attaches a listener that has
            // no target.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the binding attaches this listener only after
            // setValue returned the listener itself.
            this.value.onClickChatting(arg0);
        }
    }
    /**
     * All bits start set. Field initialization runs before the constructor body, and invalidateAll
     * then reduces the value to 0x2.
     */
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): chatView
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
