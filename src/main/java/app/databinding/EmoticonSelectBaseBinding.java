package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class EmoticonSelectBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView emoticonButton;

    @NonNull
    public final android.widget.ImageView keyboardButton;

    @NonNull
    public final android.widget.ImageView stickerButton;

    protected com.velbenor.cjmall.mobilelive.view.MobileLiveEmoticonSelectView mEmoticonSelectView;

    protected EmoticonSelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView emoticonButton,
            android.widget.ImageView keyboardButton,
            android.widget.ImageView stickerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emoticonButton = emoticonButton;
        this.keyboardButton = keyboardButton;
        this.stickerButton = stickerButton;
    }

    public abstract void setEmoticonSelectView(@Nullable com.velbenor.cjmall.mobilelive.view.MobileLiveEmoticonSelectView emoticonSelectView);

    @Nullable
    public com.velbenor.cjmall.mobilelive.view.MobileLiveEmoticonSelectView getEmoticonSelectView() {
        return mEmoticonSelectView;
    }

    @NonNull
    public static EmoticonSelectBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobilelive_input_emoticon_layout, root, attachToRoot);
    }

    @NonNull
    public static EmoticonSelectBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobilelive_input_emoticon_layout, null, false);
    }

    public static EmoticonSelectBaseBinding bind(@NonNull View view) {
        return (EmoticonSelectBaseBinding) bind(null, view, R.layout.view_mobilelive_input_emoticon_layout);
    }
}
