package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class LiveRankingContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;

    @NonNull
    public final android.widget.TextView moduleTypeText;

    @NonNull
    public final android.widget.TextView rankDescriptionText;

    @NonNull
    public final android.widget.TextView rankTitleText;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView rankingList;

    @NonNull
    public final android.widget.TextView tooltipButton;

    @NonNull
    public final android.widget.TextView tooltipCloseButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tooltipLayout;

    protected LiveRankingContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout itemContainer,
            android.widget.TextView moduleTypeText,
            android.widget.TextView rankDescriptionText,
            android.widget.TextView rankTitleText,
            com.velbenor.common.view.CustomRecyclerView rankingList,
            android.widget.TextView tooltipButton,
            android.widget.TextView tooltipCloseButton,
            androidx.constraintlayout.widget.ConstraintLayout tooltipLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.moduleTypeText = moduleTypeText;
        this.rankDescriptionText = rankDescriptionText;
        this.rankTitleText = rankTitleText;
        this.rankingList = rankingList;
        this.tooltipButton = tooltipButton;
        this.tooltipCloseButton = tooltipCloseButton;
        this.tooltipLayout = tooltipLayout;
    }

    @NonNull
    public static LiveRankingContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.live_ranking_content, root, attachToRoot);
    }

    @NonNull
    public static LiveRankingContentBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.live_ranking_content, null, false);
    }

    public static LiveRankingContentBinding bind(@NonNull View view) {
        return (LiveRankingContentBinding) bind(null, view, R.layout.live_ranking_content);
    }
}
