package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveEmoticonInputBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emoticonButton;

    @NonNull
    public final android.widget.TextView keyboardButton;

    protected Object mEmoticonSelectView;

    protected MobileLiveEmoticonInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView emoticonButton,
            android.widget.TextView keyboardButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emoticonButton = emoticonButton;
        this.keyboardButton = keyboardButton;
    }

    public abstract void setEmoticonSelectView(@Nullable Object emoticonSelectView);

    @Nullable
    public Object getEmoticonSelectView() {
        return mEmoticonSelectView;
    }

    @NonNull
    public static MobileLiveEmoticonInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobilelive_input_emoticon_layout, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveEmoticonInputBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mobilelive_input_emoticon_layout, null, false);
    }

    public static MobileLiveEmoticonInputBinding bind(@NonNull View view) {
        return (MobileLiveEmoticonInputBinding) bind(null, view, R.layout.view_mobilelive_input_emoticon_layout);
    }
}
