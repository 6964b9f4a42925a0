package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class OnStyleLiveInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView badgeImage;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonLayout;

    @NonNull
    public final android.view.View cardView;

    @NonNull
    public final android.widget.TextView commentCountText;

    @NonNull
    public final android.widget.TextView dateText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

    @NonNull
    public final android.widget.LinearLayout liveLayout;

    @NonNull
    public final android.widget.FrameLayout overlayFrame;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout priceLayout;

    @NonNull
    public final android.widget.ImageView profileImage;

    @NonNull
    public final android.widget.CheckBox selectCheckBox;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.widget.ImageView thumbnailImage;

    @NonNull
    public final android.widget.TextView timeText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView viewerText;

    protected Object mLiveInfoView;

    protected Object mPlayerEventModel;

    protected OnStyleLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView badgeImage,
            androidx.constraintlayout.widget.ConstraintLayout buttonLayout,
            android.view.View cardView,
            android.widget.TextView commentCountText,
            android.widget.TextView dateText,
            androidx.constraintlayout.widget.ConstraintLayout footerLayout,
            androidx.constraintlayout.widget.ConstraintLayout infoLayout,
            android.widget.LinearLayout liveLayout,
            android.widget.FrameLayout overlayFrame,
            androidx.constraintlayout.widget.ConstraintLayout priceLayout,
            android.widget.ImageView profileImage,
            android.widget.CheckBox selectCheckBox,
            android.widget.TextView statusText,
            android.widget.ImageView thumbnailImage,
            android.widget.TextView timeText,
            android.widget.TextView titleText,
            android.widget.TextView viewerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.buttonLayout = buttonLayout;
        this.cardView = cardView;
        this.commentCountText = commentCountText;
        this.dateText = dateText;
        this.footerLayout = footerLayout;
        this.infoLayout = infoLayout;
        this.liveLayout = liveLayout;
        this.overlayFrame = overlayFrame;
        this.priceLayout = priceLayout;
        this.profileImage = profileImage;
        this.selectCheckBox = selectCheckBox;
        this.statusText = statusText;
        this.thumbnailImage = thumbnailImage;
        this.timeText = timeText;
        this.titleText = titleText;
        this.viewerText = viewerText;
    }

    public abstract void setLiveInfoView(@Nullable Object liveInfoView);

    @Nullable
    public Object getLiveInfoView() {
        return mLiveInfoView;
    }

    public abstract void setPlayerEventModel(@Nullable Object playerEventModel);

    @Nullable
    public Object getPlayerEventModel() {
        return mPlayerEventModel;
    }

    @NonNull
    public static OnStyleLiveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_live_info, root, attachToRoot);
    }

    @NonNull
    public static OnStyleLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_onstyle_live_info, null, false);
    }

    public static OnStyleLiveInfoBinding bind(@NonNull View view) {
        return (OnStyleLiveInfoBinding) bind(null, view, R.layout.view_onstyle_live_info);
    }
}
