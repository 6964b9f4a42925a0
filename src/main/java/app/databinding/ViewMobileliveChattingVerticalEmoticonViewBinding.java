package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewMobileliveChattingVerticalEmoticonViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView emoticonImage;

    @NonNull
    public final android.view.View hiddenView;

    @NonNull
    public final android.view.View myChatMark;

    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.TextView userNameText;

    protected Object mView;

    protected ViewMobileliveChattingVerticalEmoticonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView emoticonImage,
            android.view.View hiddenView,
            android.view.View myChatMark,
            android.widget.TextView timeText,
            android.widget.TextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emoticonImage = emoticonImage;
        this.hiddenView = hiddenView;
        this.myChatMark = myChatMark;
        this.timeText = timeText;
        this.userNameText = userNameText;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static ViewMobileliveChattingVerticalEmoticonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobilelive_chatting_vertical_emoticon_view, root, attachToRoot);
    }

    @NonNull
    public static ViewMobileliveChattingVerticalEmoticonViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobilelive_chatting_vertical_emoticon_view, null, false);
    }

    public static ViewMobileliveChattingVerticalEmoticonViewBinding bind(@NonNull View view) {
        return (ViewMobileliveChattingVerticalEmoticonViewBinding) bind(null, view, R.layout.view_mobilelive_chatting_vertical_emoticon_view);
    }
}
