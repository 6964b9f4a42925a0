package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class RaffleDrawBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View drawView;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    protected RaffleDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View drawView,
            android.widget.TextView titleText,
            androidx.recyclerview.widget.RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawView = drawView;
        this.titleText = titleText;
        this.listView = listView;
    }

    @NonNull
    public static RaffleDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_raffle_draw, root, attachToRoot);
    }

    @NonNull
    public static RaffleDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_raffle_draw, null, false);
    }

    public static RaffleDrawBinding bind(@NonNull View view) {
        return (RaffleDrawBinding) bind(null, view, R.layout.view_mlc_raffle_draw);
    }
}
