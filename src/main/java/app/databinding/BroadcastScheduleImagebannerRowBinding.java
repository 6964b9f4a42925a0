package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class BroadcastScheduleImagebannerRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    protected Object mView;

    protected BroadcastScheduleImagebannerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static BroadcastScheduleImagebannerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_image_banner_item_row, root, attachToRoot);
    }

    @NonNull
    public static BroadcastScheduleImagebannerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_broadcast_schedule_image_banner_item_row, null, false);
    }

    public static BroadcastScheduleImagebannerRowBinding bind(@NonNull View view) {
        return (BroadcastScheduleImagebannerRowBinding) bind(null, view, R.layout.view_broadcast_schedule_image_banner_item_row);
    }
}
