package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class DialogPurchaseInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView dlgPurchaseInfoActualPaymentAmountTitle;

    @NonNull
    public final android.widget.TextView dlgPurchaseInfoCloseButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dlgPurchaseInfoCloseWrapper;

    @NonNull
    public final android.widget.TextView dlgPurchaseInfoPaymentAmountTitle;

    @NonNull
    public final android.widget.TextView dlgPurchaseInfoProductPaymentAmount;

    @NonNull
    public final android.widget.TextView dlgPurchaseInfoTotalPurchaseAmount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    @NonNull
    public final android.view.View lineBottom;

    @NonNull
    public final android.view.View recyclerItem;

    @NonNull
    public final android.widget.TextView txtActualPaymentAmountTitle;

    @NonNull
    public final android.widget.TextView txtActualPaymentAmountValue;

    @NonNull
    public final android.view.View txtEmptyItem;

    protected DialogPurchaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView dlgPurchaseInfoActualPaymentAmountTitle,
            android.widget.TextView dlgPurchaseInfoCloseButton,
            androidx.constraintlayout.widget.ConstraintLayout dlgPurchaseInfoCloseWrapper,
            android.widget.TextView dlgPurchaseInfoPaymentAmountTitle,
            android.widget.TextView dlgPurchaseInfoProductPaymentAmount,
            android.widget.TextView dlgPurchaseInfoTotalPurchaseAmount,
            androidx.constraintlayout.widget.ConstraintLayout layoutRoot,
            android.view.View lineBottom,
            android.view.View recyclerItem,
            android.widget.TextView txtActualPaymentAmountTitle,
            android.widget.TextView txtActualPaymentAmountValue,
            android.view.View txtEmptyItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dlgPurchaseInfoActualPaymentAmountTitle = dlgPurchaseInfoActualPaymentAmountTitle;
        this.dlgPurchaseInfoCloseButton = dlgPurchaseInfoCloseButton;
        this.dlgPurchaseInfoCloseWrapper = dlgPurchaseInfoCloseWrapper;
        this.dlgPurchaseInfoPaymentAmountTitle = dlgPurchaseInfoPaymentAmountTitle;
        this.dlgPurchaseInfoProductPaymentAmount = dlgPurchaseInfoProductPaymentAmount;
        this.dlgPurchaseInfoTotalPurchaseAmount = dlgPurchaseInfoTotalPurchaseAmount;
        this.layoutRoot = layoutRoot;
        this.lineBottom = lineBottom;
        this.recyclerItem = recyclerItem;
        this.txtActualPaymentAmountTitle = txtActualPaymentAmountTitle;
        this.txtActualPaymentAmountValue = txtActualPaymentAmountValue;
        this.txtEmptyItem = txtEmptyItem;
    }

    @NonNull
    public static DialogPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_purchase_info, root, attachToRoot);
    }

    @NonNull
    public static DialogPurchaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_purchase_info, null, false);
    }

    public static DialogPurchaseInfoBinding bind(@NonNull View view) {
        return (DialogPurchaseInfoBinding) bind(null, view, R.layout.dialog_purchase_info);
    }
}
