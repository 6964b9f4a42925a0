/*
 * Gives typed access to the two TextViews of a chat layout and inflates that layout through the
 * data binding runtime. Every inflate overload ends in ViewDataBinding.inflateInternal with one
 * layout id. The two-argument forms pass no parent and never attach, while the others let the
 * caller choose the parent and whether to attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ChatTalkBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView talkView;
    @NonNull
    public final android.widget.TextView chatView;

    /**
     * Only stores the views handed in by the concrete binding. The first three arguments pass
     * unchanged to ViewDataBinding, where the local field count sets how many observable fields it
     * tracks.
     */
    protected ChatTalkBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView talkView, android.widget.TextView chatView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.talkView = talkView;
        this.chatView = chatView;
    }

    @NonNull
    public static ChatTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component stays null unless one was installed app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ChatTalkBinding)ViewDataBinding.<ChatTalkBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.layout_tv_rep_live_talk_chat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChatTalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChatTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ChatTalkBinding)ViewDataBinding.<ChatTalkBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.layout_tv_rep_live_talk_chat, null, false, bindingComponent);
    }

}
