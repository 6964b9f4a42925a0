package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class RaffleDrawWinnerBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View drawView;

    @NonNull
    public final android.widget.TextView text;

    protected RaffleDrawWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View drawView,
            android.widget.TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawView = drawView;
        this.text = text;
    }

    @NonNull
    public static RaffleDrawWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.raffle_draw_winner, root, attachToRoot);
    }

    @NonNull
    public static RaffleDrawWinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.raffle_draw_winner, null, false);
    }

    public static RaffleDrawWinnerBinding bind(@NonNull View view) {
        return (RaffleDrawWinnerBinding) bind(null, view, R.layout.raffle_draw_winner);
    }
}
