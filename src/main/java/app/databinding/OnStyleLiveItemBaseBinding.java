package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class OnStyleLiveItemBaseBinding extends OnStyleLiveInfoBinding {
    @NonNull
    public final android.widget.CheckBox selectCheckBox;

    @NonNull
    public final android.widget.LinearLayout containerChannel;

    @NonNull
    public final androidx.cardview.widget.CardView containerItem;

    @NonNull
    public final android.widget.TextView customerPrice;

    @NonNull
    public final android.widget.ImageView ivChannel;

    @NonNull
    public final android.widget.ImageView mboundView1;

    @NonNull
    public final android.widget.ImageView ivItemThumbnail;

    @NonNull
    public final android.widget.ImageView ivPv;

    @NonNull
    public final android.widget.TextView label;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutChannel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout view3;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutItemPrice;

    @NonNull
    public final android.widget.FrameLayout layoutLayerChannel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPv;

    @NonNull
    public final android.widget.TextView priceUnit;

    @NonNull
    public final android.widget.TextView singleLabel;

    @NonNull
    public final android.widget.TextView tvItemCount;

    @NonNull
    public final android.widget.TextView tvPv;

    @NonNull
    public final android.widget.TextView txtRemainTime;

    protected com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel mPlayerEventModel;

    protected com.velbenor.cjmall.module.view.live.OnStyleLiveInfoView mLiveInfoView;

    protected OnStyleLiveItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.CheckBox selectCheckBox,
            android.widget.LinearLayout containerChannel,
            androidx.cardview.widget.CardView containerItem,
            android.widget.TextView customerPrice,
            android.widget.ImageView ivChannel,
            android.widget.ImageView mboundView1,
            android.widget.ImageView ivItemThumbnail,
            android.widget.ImageView ivPv,
            android.widget.TextView label,
            androidx.constraintlayout.widget.ConstraintLayout layoutChannel,
            androidx.constraintlayout.widget.ConstraintLayout view3,
            androidx.constraintlayout.widget.ConstraintLayout layoutItemPrice,
            android.widget.FrameLayout layoutLayerChannel,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.constraintlayout.widget.ConstraintLayout layoutPv,
            android.widget.TextView priceUnit,
            android.widget.TextView singleLabel,
            android.widget.TextView tvItemCount,
            android.widget.TextView tvPv,
            android.widget.TextView txtRemainTime) {
        super(_bindingComponent, _root, _localFieldCount, ivItemThumbnail, layoutItemPrice, containerItem, singleLabel, tvPv,
                layoutPv, layoutChannel, containerChannel, layoutLayerChannel, view3, mboundView1, selectCheckBox,
                txtRemainTime, ivChannel, tvItemCount, customerPrice, label);
        this.selectCheckBox = selectCheckBox;
        this.containerChannel = containerChannel;
        this.containerItem = containerItem;
        this.customerPrice = customerPrice;
        this.ivChannel = ivChannel;
        this.mboundView1 = mboundView1;
        this.ivItemThumbnail = ivItemThumbnail;
        this.ivPv = ivPv;
        this.label = label;
        this.layoutChannel = layoutChannel;
        this.view3 = view3;
        this.layoutItemPrice = layoutItemPrice;
        this.layoutLayerChannel = layoutLayerChannel;
        this.rootLayout = rootLayout;
        this.layoutPv = layoutPv;
        this.priceUnit = priceUnit;
        this.singleLabel = singleLabel;
        this.tvItemCount = tvItemCount;
        this.tvPv = tvPv;
        this.txtRemainTime = txtRemainTime;
    }

    public abstract void setPlayerEventModel(@Nullable com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel playerEventModel);

    @Override
    public void setPlayerEventModel(@Nullable Object playerEventModel) {
        setPlayerEventModel((com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel) playerEventModel);
    }

    @Nullable
    public com.velbenor.cjmall.voddetail.model.VideoPlayerEventModel getPlayerEventModel() {
        return mPlayerEventModel;
    }

    public abstract void setLiveInfoView(@Nullable com.velbenor.cjmall.module.view.live.OnStyleLiveInfoView liveInfoView);

    @Override
    public void setLiveInfoView(@Nullable Object liveInfoView) {
        setLiveInfoView((com.velbenor.cjmall.module.view.live.OnStyleLiveInfoView) liveInfoView);
    }

    @Nullable
    public com.velbenor.cjmall.module.view.live.OnStyleLiveInfoView getLiveInfoView() {
        return mLiveInfoView;
    }

    @NonNull
    public static OnStyleLiveItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_live_info, root, attachToRoot);
    }

    @NonNull
    public static OnStyleLiveItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_live_info, null, false);
    }

    public static OnStyleLiveItemBaseBinding bind(@NonNull View view) {
        return (OnStyleLiveItemBaseBinding) bind(null, view, R.layout.view_onstyle_live_info);
    }
}
