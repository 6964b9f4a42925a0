package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MlcTalkEventRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView label;

    protected MlcTalkEventRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    @NonNull
    public static MlcTalkEventRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_talk_event_view_row, root, attachToRoot);
    }

    @NonNull
    public static MlcTalkEventRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_talk_event_view_row, null, false);
    }

    public static MlcTalkEventRowBinding bind(@NonNull View view) {
        return (MlcTalkEventRowBinding) bind(null, view, R.layout.layout_mlc_talk_event_view_row);
    }
}
