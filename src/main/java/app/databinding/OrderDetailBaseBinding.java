package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class OrderDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnClose;

    @NonNull
    public final android.widget.TextView btnConfirm;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.view.View lineBottom;

    @NonNull
    public final com.velbenor.common.view.CustomRecyclerView recyclerItem;

    @NonNull
    public final android.widget.TextView txtActualPaymentAmount;

    @NonNull
    public final android.widget.TextView txtActualPaymentAmountTitle;

    @NonNull
    public final android.widget.TextView txtActualPaymentAmountValue;

    @NonNull
    public final android.widget.TextView txtBuyItemList;

    @NonNull
    public final android.widget.TextView txtDate;

    @NonNull
    public final android.widget.TextView txtEmptyItem;

    @NonNull
    public final android.widget.TextView txtOrderNumber;

    @NonNull
    public final android.widget.TextView txtPurchaseAmountTitle;

    @NonNull
    public final android.widget.TextView txtPurchaseAmountUnit;

    @NonNull
    public final android.widget.TextView txtPurchaseAmountValue;

    @NonNull
    public final android.widget.TextView txtPurchaseCount;

    @NonNull
    public final android.widget.TextView txtPurchaseCountUnit;

    @NonNull
    public final android.widget.TextView txtPurchaseCountValue;

    @NonNull
    public final android.widget.TextView txtTitle;

    protected OrderDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView btnClose,
            android.widget.TextView btnConfirm,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.view.View lineBottom,
            com.velbenor.common.view.CustomRecyclerView recyclerItem,
            android.widget.TextView txtActualPaymentAmount,
            android.widget.TextView txtActualPaymentAmountTitle,
            android.widget.TextView txtActualPaymentAmountValue,
            android.widget.TextView txtBuyItemList,
            android.widget.TextView txtDate,
            android.widget.TextView txtEmptyItem,
            android.widget.TextView txtOrderNumber,
            android.widget.TextView txtPurchaseAmountTitle,
            android.widget.TextView txtPurchaseAmountUnit,
            android.widget.TextView txtPurchaseAmountValue,
            android.widget.TextView txtPurchaseCount,
            android.widget.TextView txtPurchaseCountUnit,
            android.widget.TextView txtPurchaseCountValue,
            android.widget.TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.rootLayout = rootLayout;
        this.lineBottom = lineBottom;
        this.recyclerItem = recyclerItem;
        this.txtActualPaymentAmount = txtActualPaymentAmount;
        this.txtActualPaymentAmountTitle = txtActualPaymentAmountTitle;
        this.txtActualPaymentAmountValue = txtActualPaymentAmountValue;
        this.txtBuyItemList = txtBuyItemList;
        this.txtDate = txtDate;
        this.txtEmptyItem = txtEmptyItem;
        this.txtOrderNumber = txtOrderNumber;
        this.txtPurchaseAmountTitle = txtPurchaseAmountTitle;
        this.txtPurchaseAmountUnit = txtPurchaseAmountUnit;
        this.txtPurchaseAmountValue = txtPurchaseAmountValue;
        this.txtPurchaseCount = txtPurchaseCount;
        this.txtPurchaseCountUnit = txtPurchaseCountUnit;
        this.txtPurchaseCountValue = txtPurchaseCountValue;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static OrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_purchase_info, root, attachToRoot);
    }

    @NonNull
    public static OrderDetailBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_purchase_info, null, false);
    }

    public static OrderDetailBaseBinding bind(@NonNull View view) {
        return (OrderDetailBaseBinding) bind(null, view, R.layout.dialog_purchase_info);
    }
}
