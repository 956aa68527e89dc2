/*
 * Feeds a list view with one row per TransactionModel, showing its 1-based number, localized date,
 * VAT rate, signed value, running balance, a receipt or camera image and the payment type
 * description. Payment types, tax rates and the opening balance are looked up by id in the default
 * Realm. A row's running balance is rebuilt from the opening balance and every earlier row, so it
 * does not depend on the order in which rows are bound. Binding a row whose type is -1 or 1 also
 * writes that transaction's paid flag back to Realm.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.BalanceModel;
import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.TransactionModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.PaymentTypeModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.ConvertDate;
import com.galvitro.touchcompany.Utils.ConvertValue;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class AccountingAdapter extends BaseAdapter {

    /**
     * Holds the 1-based number of the row bound last, not the index passed to getView.
     */
    int position;
    List<TransactionModel> transactionModels = new ArrayList<>();
    /**
     * Running balance after the row last bound.
     */
    double currentBalance = 0.0;
    /**
     * Opening balance taken from the BalanceModel whose id equals bankBookId; it stays 0.0 when no
     * such record exists.
     */
    double previousBalanceValue = 0.0;
    LayoutInflater inflater;
    /**
     * Description text of the row bound last, read back from its TextView.
     */
    String descriptionTransaction;

    public AccountingAdapter(Context context, List<TransactionModel> transactionModels, int bankBookId) {
        this.transactionModels = transactionModels;

        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        BalanceModel balanceModel = (BalanceModel) Realm.getDefaultInstance()
                .where(BalanceModel.class).equalTo("id", bankBookId).findFirst();

        if (balanceModel != null) {
            previousBalanceValue = balanceModel.getPreviousBalance();
        }

        currentBalance = previousBalanceValue;
    }

    public String getDescriptionTransaction() {
        return descriptionTransaction;
    }

    public int getPosition() {
        return position;
    }



    Context context;


    /**
     * Caches a row's views in the row tag, so a recycled row skips the findViewById lookups.
     */
    private class Holder {
        TextView textViewPosition;
        TextView textViewDate;
        TextView textViewTransactionDescription;
        TextView textViewVat;
        TextView textViewValue;
        TextView textViewBalance;
        ImageView imageView;

        public Holder(TextView textViewPosition, TextView textViewDate, TextView textViewTransactionDescription, TextView textViewVat, TextView textViewValue, TextView textViewBalance, ImageView imageView) {
            this.textViewPosition = textViewPosition;
            this.textViewDate = textViewDate;
            this.textViewTransactionDescription = textViewTransactionDescription;
            this.textViewVat = textViewVat;
            this.textViewValue = textViewValue;
            this.textViewBalance = textViewBalance;
            this.imageView = imageView;
        }
    }

    @Override
    public int getCount() {
        return transactionModels.size();
    }

    @Override
    public Object getItem(int whichOne) {
        return transactionModels.get(whichOne);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position1, View view, ViewGroup viewGroup) {
        View row = view;
        final int position = position1;
        TextView textViewPosition = null;
        TextView textViewDate = null;
        TextView textViewTransactionDescription = null;
        TextView textViewVat = null;
        TextView textViewValue = null;
        TextView textViewBalance;
        ImageView imageView = null;
        // paymentType stays 0 when no PaymentTypeModel matches the transaction's payment type id.
        // Type 0 leaves the balance unchanged and writes no paid flag.
        int paymentType = 0;
        int paymentTypeId = 0;
        int taxationOptionId;
        double vatValue;
        double value;

        if (transactionModels != null) {
            paymentTypeId = transactionModels.get(position).getPaymentTypeId();
        }

        PaymentTypeModel paymentTypeModelPaymentType = Realm.getDefaultInstance().where(PaymentTypeModel.class).equalTo("id", paymentTypeId).findFirst();

        if (paymentTypeModelPaymentType != null) {
            paymentType = paymentTypeModelPaymentType.getType();
        }

        if (row == null) {

            // Inflated without a parent. The views are looked up once here and kept in a Holder
            // for reuse.
            row = inflater.inflate(R.layout.element_accounting_table_content, null);

            textViewPosition = row.findViewById(R.id.accountingElement_textView_position);
            textViewDate = row.findViewById(R.id.accountingElement_textView_date);
            textViewTransactionDescription = row.findViewById(R.id.accountingElement_textView_transactionDescription);
            textViewVat = row.findViewById(R.id.accountingElement_textView_vat);
            textViewValue = row.findViewById(R.id.accountingElement_textView_value);
            textViewBalance = row.findViewById(R.id.accountingElement_textView_balance);
            imageView = row.findViewById(R.id.accountingElement_textView_img);

            Holder holder = new Holder(textViewPosition, textViewDate, textViewTransactionDescription, textViewVat, textViewValue, textViewBalance, imageView);

            row.setTag(holder);

        } else {

            Holder holder = (Holder) row.getTag();
            textViewPosition = holder.textViewPosition;
            textViewDate = holder.textViewDate;
            textViewTransactionDescription = holder.textViewTransactionDescription;
            textViewVat = holder.textViewVat;
            textViewValue = holder.textViewValue;
            textViewBalance = holder.textViewBalance;
            imageView = holder.imageView;

        }
        calculateBalanceRow(textViewBalance, position, paymentType);

        String date = transactionModels.get(position).getDate();
        taxationOptionId = transactionModels.get(position).getTaxationOptionId();
        value = transactionModels.get(position).getValue();

        textViewDate.setText(ConvertDate.convertDateWithYearLocalized(context, date));

        vatValue = 0.0;
        // The VAT column shows 0 when no TaxationModel matches the transaction's taxation option
        // id.
        TaxationModel taxationModel = Realm.getDefaultInstance().where(TaxationModel.class).equalTo("id", taxationOptionId).findFirst();

        if (taxationModel != null) {
            vatValue = taxationModel.getRate();
        }

        // This managed copy of the transaction, fetched by id, is the object whose paid flag is
        // written inside the Realm transactions below.
        TransactionModel transactionModelRealmResults = Realm.getDefaultInstance().where(TransactionModel.class).equalTo("id", transactionModels.get(position).getId()).findFirst();

        // Type -1 is an outgoing amount: it is shown in red with a minus sign and the transaction
        // is marked not paid. Type 1 is shown in black and marked paid.
        if (paymentType == -1) {
            textViewValue.setTextColor(Color.RED);
            textViewValue.setText("-" + ConvertValue.localizedFormat(Double.parseDouble(String.valueOf(value))));

            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (transactionModelRealmResults != null) {
                        transactionModelRealmResults.setTransactionPayed(false);
                    }
                }
            });
        }

        if (paymentType == 1) {
            textViewValue.setTextColor(Color.BLACK);
            textViewValue.setText(ConvertValue.localizedFormat(Double.parseDouble(String.valueOf(value))));
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    if (transactionModelRealmResults != null) {
                        transactionModelRealmResults.setTransactionPayed(true);
                    }
                }
            });
        }


        // An empty image link shows the camera placeholder; any other link shows the receipt
        // image.
        if (transactionModelRealmResults.getImageLink().isEmpty()){
            imageView.setBackground(context.getDrawable(R.drawable.mockup_camera));
        }
        else{
            imageView.setBackground(context.getDrawable(R.drawable.mockup_receipt1));
        }



        // Row index 0 is shown as 1, and the field keeps this number for getPosition.
        this.position = position + 1;

        textViewPosition.setText(String.valueOf(this.position));

        textViewVat.setText(ConvertValue.localizedFormat(vatValue) + "%");

        // The same payment type is queried again for its description; when none matches, the
        // description is left unset.
        PaymentTypeModel paymentTypeModelTransactionDescription = Realm.getDefaultInstance().where(PaymentTypeModel.class).equalTo("id", paymentTypeId).findFirst();

        if (paymentTypeModelTransactionDescription != null) {
            textViewTransactionDescription.setText(paymentTypeModelTransactionDescription.getDescription());
        }

        descriptionTransaction = textViewTransactionDescription.getText().toString();

        return row;
    }

    /**
     * Sets the running balance after this row, from the previous balance and the rows before it:
     * for a previous balance of 100 and a value of 30, type -1 gives 70 and type 1 gives 130.
     */
    private void calculateBalanceRow(TextView textViewBalance, int position, int paymentType) {
        currentBalance = previousBalanceValue;
        // Each call walks every earlier row, so the work grows with the row's position. For an
        // opening balance of 200 and earlier rows of 50 with type 1 and 20 with type -1, the loop
        // reaches 200 + 50 - 20 = 230 before this row is applied. Rows whose type is neither 1 nor
        // -1, or that have no PaymentTypeModel, add nothing.
        for (int i = 0; i < position; i++) {
            PaymentTypeModel earlier = Realm.getDefaultInstance().where(PaymentTypeModel.class).equalTo("id", transactionModels.get(i).getPaymentTypeId()).findFirst();
            if (earlier != null && Math.abs(earlier.getType()) == 1) currentBalance += earlier.getType() * transactionModels.get(i).getValue();
        }
        double balance = transactionModels.get(position).getValue();

        if (paymentType == -1) {
            currentBalance = currentBalance - (0.0 + balance);
        }

        if (paymentType == 1) {
            currentBalance = currentBalance + (0.0 + balance);
        }

        textViewBalance.setText(ConvertValue.localizedFormat(Double.parseDouble(String.valueOf(currentBalance))));
    }
}
