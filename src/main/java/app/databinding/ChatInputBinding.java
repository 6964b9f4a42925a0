/*
 * Binds a chat message input layout and routes clicks from its buttons and icons to an
 * MLCChattingMessageInputView. Setting that view through setVariable or setMessageInputView marks
 * dirty bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings then
 * wraps the view in one reused InputClickListener and attaches it to eight views, or attaches null
 * when no view is set. Each click reaches the view's onButtonClick with the clicked View.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingMessageInputView;

public class ChatInputBinding extends MlcChattingMessageInputBinding {
    private final FrameLayout rootLayout;
    
    private static final IncludedLayouts includedLayouts = null;
    
    /**
     * Maps six view ids to slots 9 to 14; slots 1 to 8, which the constructor also reads, are not
     * listed and are located by mapBindings through the views' tags.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(AppResources.id.layout_input_chat, 9);
        viewIdMap.put(AppResources.id.ic_nick_name, 10);
        viewIdMap.put(AppResources.id.txt_nick_name, 11);
        viewIdMap.put(AppResources.id.mobile_live_send_msg_edit_vert, 12);
        viewIdMap.put(AppResources.id.layout_input_nick_name, 13);
        viewIdMap.put(AppResources.id.edit_nick_name, 14);
    }
    
    /**
     * Created on the first bind that has a non-null input view and reused afterwards, so later
     * binds only change the view it forwards to.
     */
    private InputClickListener clickListener;
    
    /**
     * Bit 0x1 means the input view changed and bit 0x2 means invalidateAll ran; -1 keeps every bit
     * set until the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;
    
    public ChatInputBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private ChatInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (Button) bindings[8]
                , (LinearLayout) bindings[1]
                , (EditText) bindings[14]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (Button) bindings[6]
                , (EditText) bindings[12]
                , (TextView) bindings[11]
        );
        this.sendButton.setTag(null);
        this.attachButton.setTag(null);
        this.inputLayout.setTag(null);
        // The root FrameLayout in slot 0 is kept in this class's own field rather than passed to
        // the superclass.
        this.rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        this.cameraIcon.setTag(null);
        this.galleryIcon.setTag(null);
        this.emoticonIcon.setTag(null);
        this.voiceIcon.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 21 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (21 == variableId) {
            setMessageInputView((MLCChattingMessageInputView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setMessageInputView(MLCChattingMessageInputView MessageInputView) {
        this.mMessageInputView = MessageInputView;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a view set right after
            // construction gives flags of 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change made while the views are
        // being updated sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MLCChattingMessageInputView messageInputView = this.mMessageInputView;
        
        // a null input view clears the click listeners
        InputClickListener listener;
        // Example: after construction with no view set, the flags are 2, so 2 & 3 is nonzero but
        // the view is null and listener stays null; after setMessageInputView(v) the flags are 1
        // and listener wraps v.
        if ((dirtyFlags & 0x3L) != 0 && messageInputView != null) {
            if (clickListener == null) {
                clickListener = (new InputClickListener());
            }
            // setValue returns the shared instance when the view is non-null, so all eight views
            // get the same listener object.
            listener = clickListener.setValue(messageInputView);
        } else {
            listener = null;
        }
        
        // When neither bit is set, the existing listeners are left in place.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sendButton.setOnClickListener(listener);
            this.attachButton.setOnClickListener(listener);
            this.inputLayout.setOnClickListener(listener);
            this.cameraIcon.setOnClickListener(listener);
            this.galleryIcon.setOnClickListener(listener);
            this.emoticonIcon.setOnClickListener(listener);
            this.voiceIcon.setOnClickListener(listener);
            this.submitButton.setOnClickListener(listener);
        }
    }
    public static class InputClickListener implements android.view.View.OnClickListener{
        private MLCChattingMessageInputView value;
        public InputClickListener setValue(MLCChattingMessageInputView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The view is read at click time, so a later setValue on the reused listener redirects
            // clicks without reattaching it.
            this.value.onButtonClick(view); 
        }
    }
}
