package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewMlcRaffleDrawWinnerBinding extends ViewDataBinding {
    protected ViewMlcRaffleDrawWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewMlcRaffleDrawWinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_raffle_draw_winner, root, attachToRoot);
    }

    @NonNull
    public static ViewMlcRaffleDrawWinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mlc_raffle_draw_winner, null, false);
    }

    public static ViewMlcRaffleDrawWinnerBinding bind(@NonNull View view) {
        return (ViewMlcRaffleDrawWinnerBinding) bind(null, view, R.layout.view_mlc_raffle_draw_winner);
    }
}
