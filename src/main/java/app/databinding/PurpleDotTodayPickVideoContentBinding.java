package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class PurpleDotTodayPickVideoContentBinding extends ViewDataBinding {
    @NonNull
    public final com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.PPDTodayPickContentInfoView contentInfo;

    @NonNull
    public final com.velbenor.cjmall.purpledot.view.player.PPDPlayerView video;

    protected PurpleDotTodayPickVideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.velbenor.cjmall.purpledot.component.ui.todaypick.content.view.PPDTodayPickContentInfoView contentInfo,
            com.velbenor.cjmall.purpledot.view.player.PPDPlayerView video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInfo = contentInfo;
        this.video = video;
    }

    @NonNull
    public static PurpleDotTodayPickVideoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_today_pick_video_content, root, attachToRoot);
    }

    @NonNull
    public static PurpleDotTodayPickVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.view_purple_dot_today_pick_video_content, null, false);
    }

    public static PurpleDotTodayPickVideoContentBinding bind(@NonNull View view) {
        return (PurpleDotTodayPickVideoContentBinding) bind(null, view, R.layout.view_purple_dot_today_pick_video_content);
    }
}
