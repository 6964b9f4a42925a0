package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class MLCBenefitsRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView answerTextView;

    @NonNull
    public final android.view.View layoutBenefitRow;

    @NonNull
    public final android.widget.TextView questionTextView;

    @NonNull
    public final android.widget.TextView sequenceTextView;

    @NonNull
    public final android.widget.TextView tvContents;

    @NonNull
    public final android.widget.TextView tvNo;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected MLCBenefitsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView answerTextView,
            android.view.View layoutBenefitRow,
            android.widget.TextView questionTextView,
            android.widget.TextView sequenceTextView,
            android.widget.TextView tvContents,
            android.widget.TextView tvNo,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerTextView = answerTextView;
        this.layoutBenefitRow = layoutBenefitRow;
        this.questionTextView = questionTextView;
        this.sequenceTextView = sequenceTextView;
        this.tvContents = tvContents;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MLCBenefitsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_benefits_view_row, root, attachToRoot);
    }

    @NonNull
    public static MLCBenefitsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_mlc_benefits_view_row, null, false);
    }

    public static MLCBenefitsRowBinding bind(@NonNull View view) {
        return (MLCBenefitsRowBinding) bind(null, view, R.layout.layout_mlc_benefits_view_row);
    }
}
