package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ContentLayoutBinding extends MlcTalkEventRowBinding {
    @NonNull
    public final android.widget.TextView content;

    protected ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView content) {
        super(_bindingComponent, _root, _localFieldCount, content);
        this.content = content;
    }

    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_talk_event_view_row, root, attachToRoot);
    }

    @NonNull
    public static ContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_talk_event_view_row, null, false);
    }

    public static ContentLayoutBinding bind(@NonNull View view) {
        return (ContentLayoutBinding) bind(null, view, R.layout.layout_mlc_talk_event_view_row);
    }
}
