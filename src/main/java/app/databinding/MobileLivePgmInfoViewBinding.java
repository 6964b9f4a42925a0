package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLivePgmInfoViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox cbSoundOff;

    @NonNull
    public final android.view.View ivPgm;

    @NonNull
    public final android.widget.ImageView ivPgmIcon;

    @NonNull
    public final android.widget.TextView tvLikeCount;

    @NonNull
    public final android.widget.TextView tvPgmName;

    @NonNull
    public final android.widget.TextView tvPvCount;

    protected Object mView;

    protected MobileLivePgmInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox cbSoundOff,
            android.view.View ivPgm,
            android.widget.ImageView ivPgmIcon,
            android.widget.TextView tvLikeCount,
            android.widget.TextView tvPgmName,
            android.widget.TextView tvPvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSoundOff = cbSoundOff;
        this.ivPgm = ivPgm;
        this.ivPgmIcon = ivPgmIcon;
        this.tvLikeCount = tvLikeCount;
        this.tvPgmName = tvPgmName;
        this.tvPvCount = tvPvCount;
    }

    public abstract void setView(@Nullable Object view);

    @Nullable
    public Object getView() {
        return mView;
    }

    @NonNull
    public static MobileLivePgmInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_pgm_info_view, root, attachToRoot);
    }

    @NonNull
    public static MobileLivePgmInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_pgm_info_view, null, false);
    }

    public static MobileLivePgmInfoViewBinding bind(@NonNull View view) {
        return (MobileLivePgmInfoViewBinding) bind(null, view, R.layout.layout_mobile_live_pgm_info_view);
    }
}
