/*
 * Shows the payment options held in a RealmList, each with its name, description and a delete
 * icon, and removes an option on the server and then locally when its icon is tapped. Row views
 * are found once, when the row is inflated, and cached in a Holder tag. A tap is refused while
 * only one option is left. Otherwise deletePaymentOption sends an asynchronous delete request, and
 * a successful reply deletes the matching Realm record, removes the option from the list and
 * notifies the owner.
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
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentOptionListAdapter extends BaseAdapter {

    /**
     * Public and held by reference; the constructor's argument replaces this initial empty list.
     */
    public RealmList<PaymentsModel> paymentOptionList = new RealmList<>();
    Context context;
    LayoutInflater inflater;
    PaymentOptionsAdapterCallBack paymentOptionsAdapterCallBack;


    public PaymentOptionListAdapter(RealmList<PaymentsModel> paymentOptionList, Context context, PaymentOptionsAdapterCallBack paymentOptionsAdapterCallBack) {

        this.context = context;
        this.paymentOptionList = paymentOptionList;
        this.inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.paymentOptionsAdapterCallBack = paymentOptionsAdapterCallBack;
    }

    @Override
    public int getCount() {
        return paymentOptionList.size();
    }

    @Override
    public Object getItem(int i) {
        return paymentOptionList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        TextView name;
        TextView description;
        ImageView deleteBtn;


        if (view == null){
            view = this.inflater.inflate(R.layout.payment_option_list_view_row,null);
            name = (TextView) view.findViewById(R.id.paymentOptionRowName);
            description = (TextView) view.findViewById(R.id.paymentOptionRowDescription);
            deleteBtn = (ImageView) view.findViewById(R.id.deleteBtn_delete);
            // The Holder fields deliOptname and priceDelivery receive the name view and the
            // description view, and the else branch reads them back in that order.
            view.setTag(new Holder(name,description, deleteBtn));

        }
        else {
            Holder holder = (Holder) view.getTag();

            name = holder.deliOptname;
            description = holder.priceDelivery;
            deleteBtn = holder.deleteBtn;
        }


        name.setText(paymentOptionList.get(position).getpaymentName());
        // String.valueOf turns a null description into the text "null".
        description.setText(String.valueOf(paymentOptionList.get(position).getPaymentOptionDescription()));

        // A new listener on each bind replaces the previous one and captures the position this row
        // is bound to now.
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // the last payment option may not be deleted
                if (paymentOptionList.size()>1){
                    deletePaymentOption(position);
                }
                else{
                    Util.showShortToast(context,context.getString(R.string.invalid_deleteLastItem));
                }

            }
        });

        return view;
    }


    private void deletePaymentOption(final int position){

        // The option object is captured before the request, so the reply can find the option's
        // current index with indexOf instead of using a position that may be out of date.
        final PaymentsModel option = paymentOptionList.get(position);
        // The request body holds the option's id and the flag true.
        DeleteListItem item = new DeleteListItem(option.getId(),true);

        // User's token is the whole authorization header.
        Call<PaymentsModel> call = RestClient.networkHandler().setPaymentOption(User.getInstance().getToken(),item);
        call.enqueue(new Callback<PaymentsModel>() {
            @Override
            public void onResponse(Call<PaymentsModel> call, Response<PaymentsModel> response) {

                if (response.isSuccessful()){

                    // If an earlier reply already removed this option, indexOf returns -1 and
                    // nothing more is done.
                    final int current = paymentOptionList.indexOf(option);
                    if (current < 0){
                        return;
                    }

                    // The transaction commits before it returns. It finds the record whose id
                    // field matches the captured option's id, and a record that is not found is
                    // skipped.
                    Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {

                            PaymentsModel paymentsModel = Realm.getDefaultInstance().where(PaymentsModel.class).equalTo("id",option.getId()).findFirst();
                            if (paymentsModel != null){
                                paymentsModel.deleteFromRealm();
                            }
                        }
                    });

                    // Removes the entry at the index found before the transaction, then tells the
                    // owner and shows a toast.
                    paymentOptionList.remove(current);
                    paymentOptionsAdapterCallBack.paymentOptionWasDeleted();
                    Util.showShortToast(context,(context.getResources().getString(R.string.item_removed)));


                }else{
                    // An unsuccessful reply goes to APIError; the option stays both in Realm and
                    // in the list.
                    new APIError(context, response);
                }
            }

            @Override
            public void onFailure(Call<PaymentsModel> call, Throwable t) {
                // On a network failure nothing changes apart from the toast.
                Util.showShortToast(context,(context.getResources().getString(R.string.cannot_connect_to_server)));

            }
        });
    }

    private  class Holder{
        TextView deliOptname;

        TextView priceDelivery;
        ImageView deleteBtn;

        public Holder(TextView name, TextView description, ImageView deleteBtn) {
            this.deliOptname = name;
            this.priceDelivery = description;
            this.deleteBtn = deleteBtn;
        }
    }

    /**
     * Implemented by the owner, which is called once after each successful delete.
     */
    public interface PaymentOptionsAdapterCallBack {
        void paymentOptionWasDeleted();
    }

    private class ViewHolderPaymentOption{
        TextView mName;
        TextView mDescription;
    }

}
