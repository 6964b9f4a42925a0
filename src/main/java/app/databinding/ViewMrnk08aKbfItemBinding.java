package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewMrnk08aKbfItemBinding extends KbfItemBinding2 {
    @NonNull
    public final android.widget.ImageView kbfIcon;

    @NonNull
    public final android.view.View layoutKbf;

    @NonNull
    public final android.widget.TextView tvKbf;

    protected ViewMrnk08aKbfItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView kbfIcon,
            android.widget.TextView tvKbf,
            android.widget.LinearLayout layoutKbf) {
        super(_bindingComponent, _root, _localFieldCount, kbfIcon, tvKbf, layoutKbf);
        this.kbfIcon = kbfIcon;
        this.layoutKbf = layoutKbf;
        this.tvKbf = tvKbf;
    }

    @NonNull
    public static ViewMrnk08aKbfItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mrnk08a_kbf_item, root, attachToRoot);
    }

    @NonNull
    public static ViewMrnk08aKbfItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_mrnk08a_kbf_item, null, false);
    }

    public static ViewMrnk08aKbfItemBinding bind(@NonNull View view) {
        return (ViewMrnk08aKbfItemBinding) bind(null, view, R.layout.view_mrnk08a_kbf_item);
    }
}
