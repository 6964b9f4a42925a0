package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MobileLiveBenefitsRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView answerText;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

    @NonNull
    public final android.widget.TextView questionText;

    @NonNull
    public final android.widget.TextView sequenceText;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvSeq;

    @NonNull
    public final android.widget.TextView tvSubTitle;

    protected MobileLiveBenefitsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView answerText,
            androidx.constraintlayout.widget.ConstraintLayout layoutContainer,
            android.widget.TextView questionText,
            android.widget.TextView sequenceText,
            android.widget.TextView tvContent,
            android.widget.TextView tvSeq,
            android.widget.TextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerText = answerText;
        this.layoutContainer = layoutContainer;
        this.questionText = questionText;
        this.sequenceText = sequenceText;
        this.tvContent = tvContent;
        this.tvSeq = tvSeq;
        this.tvSubTitle = tvSubTitle;
    }

    @NonNull
    public static MobileLiveBenefitsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_benefits_view_row, root, attachToRoot);
    }

    @NonNull
    public static MobileLiveBenefitsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mobile_live_benefits_view_row, null, false);
    }

    public static MobileLiveBenefitsRowBinding bind(@NonNull View view) {
        return (MobileLiveBenefitsRowBinding) bind(null, view, R.layout.layout_mobile_live_benefits_view_row);
    }
}
