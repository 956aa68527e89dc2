/*
 * Shows payment types in three-column rows with a delete icon, and deletes a type first on the
 * server and then locally. getView recycles rows through a Holder tag, maps type -1 and 1 to the
 * spend and received labels, and fills the VAT cell by looking up a TaxationModel in the default
 * Realm by the row's vatId. A delete click passes two guards before deleteTransactionType sends a
 * DeleteListItem request. On success, the matching Realm record is deleted, the item is removed
 * from the shared list and the owner is told through TransactionTypeCallback.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.NetworkModels.DeleteListItem;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.PaymentTypeModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.ConvertValue;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter for the payment types list
 */
public class ListViewAdapterPaymentTypes extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * The constructor replaces this empty list with the caller's list by reference, so removals
     * made here also change the caller's list.
     */
    List<PaymentTypeModel> paymentTypeListRealmList = new ArrayList<>();
    TransactionTypeCallback transactionTypeCallback;

    public ListViewAdapterPaymentTypes(Context context, List<PaymentTypeModel> list, TransactionTypeCallback transactionListCallback) {
        this.context = context;
        paymentTypeListRealmList = list;
        transactionTypeCallback = transactionListCallback;
        // The inflater is taken once from the context and reused for every new row.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Called only after a successful server delete. The adapter never calls notifyDataSetChanged
     * itself, so the implementer must refresh the list view.
     */
    public interface TransactionTypeCallback {
        void transactionTypeWasDeleted();
    }

    @Override
    public int getCount() {
        return paymentTypeListRealmList.size();
    }

    @Override
    public Object getItem(int i) {
        return paymentTypeListRealmList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int position, View view, ViewGroup arg2) {
        TextView type;
        TextView desc;
        TextView vatValue;
        ImageView imageView;

        if (view == null) {
            view = inflater.inflate(R.layout.list_row_three, null);
            type = (TextView) view.findViewById(R.id.list3_row1);
            desc = (TextView) view.findViewById(R.id.list3_row2);
            vatValue = (TextView) view.findViewById(R.id.list3_row3);
            imageView = (ImageView) view.findViewById(R.id.list3_delete);

            view.setTag(new Holder(type, desc, vatValue, imageView));

        } else {
            Holder holder = (Holder) view.getTag();
            type = holder.type;
            desc = holder.description;
            vatValue = holder.vat;
            imageView = holder.imageView;
        }

        //Visualize the value of the "Type" column
        if (paymentTypeListRealmList.get(position).getType() == -1) {
            type.setText(R.string.spend);
        }
        if (paymentTypeListRealmList.get(position).getType() == 1) {
            type.setText(R.string.received);
        }

        int vatId = paymentTypeListRealmList.get(position).getVatId();

        desc.setText(paymentTypeListRealmList.get(position).getDescription());

        // A vatId of 0 clears the VAT cell, so a recycled row shows no VAT of another row.
        if (!(vatId == 0)) {
            // If no taxation option has this id, the name stays empty and the rate stays 0, so the
            // cell shows a line break and a formatted 0. For an option named "Standard", the cell
            // shows "Standard", a newline, the rate as formatted by ConvertValue.localizedFormat,
            // then "%".
            TaxationModel taxationOptions = Realm.getDefaultInstance().where(TaxationModel.class).equalTo("id", vatId).findFirst();

            String name = "";
            double rate = 0;

            if (taxationOptions != null) {
                name = taxationOptions.getTaxationOptionName();
                rate = taxationOptions.getRate();
            }

            vatValue.setText((name + "\n" + ConvertValue.localizedFormat(rate)) + "%");
        } else {
            vatValue.setText("");
        }

            // The description view is captured so the click handler can read the text the row
            // shows at click time. A new listener is set on every bind, so a recycled row deletes
            // the item at its current position.
            final TextView finalDesc = desc;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Deletion is refused when fewer than two types remain, and also for the row
                    // whose shown description equals the invoice_payment string exactly.
                    if(paymentTypeListRealmList.size() < 2){
                        Util.showShortToast(context, context.getString(R.string.invalid_deleteLastItem));
                    }
                    else if(finalDesc.getText().toString().equals(context.getString(R.string.invoice_payment))){
                        Util.showShortToast(context, context.getString(R.string.cannot_delete_item));
                    }
                    else{
                        deleteTransactionType(position);
                    }
                }
            });

        return view;
    }

    /**
     * The index must be valid in the list when this is called. The request is authorized with
     * "token " followed by the first stored UserTokensModel token.
     */
    private void deleteTransactionType(final int i) {

        UserTokensModel userToken = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();

        // The item itself is kept so the response handler can find it again even if positions
        // shift while the call is in flight.
        final PaymentTypeModel item = paymentTypeListRealmList.get(i);
        DeleteListItem deleteListItem = new DeleteListItem(item.getId(), true);

        // The call is asynchronous. Retrofit on Android delivers these callbacks on the main
        // thread, so the list and the views are changed on the UI thread.
        RestClient.networkHandler().setTransaction("token " + userToken.getToken(), deleteListItem).enqueue(new Callback<PaymentTypeModel>() {
            @Override
            public void onResponse(Call<PaymentTypeModel> call, Response<PaymentTypeModel> response) {
                // On a non-success HTTP status, APIError handles the response and neither Realm
                // nor the list is changed.
                if (!response.isSuccessful()) {
                    new APIError(context, response);
                    return;
                }

                final int index = paymentTypeListRealmList.indexOf(item);

                // Only a record still present with the item's id is deleted, so a repeated
                // response changes nothing in Realm.
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        PaymentTypeModel pay = Realm.getDefaultInstance().where(PaymentTypeModel.class).equalTo("id", item.getId()).findFirst();
                        if (pay != null) {
                            pay.deleteFromRealm();
                        }
                    }
                });

                // Removal is by the index of the chosen item, looked up when the response arrives.
                if (index >= 0) {
                    paymentTypeListRealmList.remove(index);
                }
                // The callback runs even when the item was no longer in the list.
                transactionTypeCallback.transactionTypeWasDeleted();

                Util.showShortToast(context, context.getResources().getString(R.string.item_removed));
            }

            @Override
            public void onFailure(Call<PaymentTypeModel> call, Throwable t) {
                // When no response arrives, only a toast is shown; Realm and the list stay as they
                // were.
                Util.showShortToast(context, context.getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Caches the row's three text cells and its delete icon, so recycled rows are rebound without
     * searching the layout again.
     */
    private class Holder {
        TextView type;
        TextView description;
        TextView vat;
        ImageView imageView;

        public Holder(TextView type, TextView description, TextView vat, ImageView imageView) {
            this.type = type;
            this.description = description;
            this.vat = vat;
            this.imageView = imageView;
        }
    }
}
