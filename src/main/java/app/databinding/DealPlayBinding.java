package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DealPlayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout view0;

    @NonNull
    public final android.widget.ImageButton dealPlayButton;

    @NonNull
    public final android.widget.LinearLayout dealPlayLayout;

    protected com.velbenor.common.player.view.middle.VodMiddleDealPlayView mVodMiddleDealPlayView;

    protected com.velbenor.common.player.view.middle.VodMiddleDealPlayView mDealPlayView;

    protected DealPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout view0,
            android.widget.ImageButton dealPlayButton,
            android.widget.LinearLayout dealPlayLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view0 = view0;
        this.dealPlayButton = dealPlayButton;
        this.dealPlayLayout = dealPlayLayout;
    }

    public abstract void setVodMiddleDealPlayView(@Nullable com.velbenor.common.player.view.middle.VodMiddleDealPlayView vodMiddleDealPlayView);

    @Nullable
    public com.velbenor.common.player.view.middle.VodMiddleDealPlayView getVodMiddleDealPlayView() {
        return mVodMiddleDealPlayView;
    }

    public void setDealPlayView(@Nullable com.velbenor.common.player.view.middle.VodMiddleDealPlayView dealPlayView) {
        setVodMiddleDealPlayView(dealPlayView);
    }

    @Nullable
    public com.velbenor.common.player.view.middle.VodMiddleDealPlayView getDealPlayView() {
        return mDealPlayView;
    }

    @NonNull
    public static DealPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_vod_middle_deal_play, root, attachToRoot);
    }

    @NonNull
    public static DealPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_vod_middle_deal_play, null, false);
    }

    public static DealPlayBinding bind(@NonNull View view) {
        return (DealPlayBinding) bind(null, view, R.layout.view_vod_middle_deal_play);
    }
}
