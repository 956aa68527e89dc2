/*
 * Lists taxation options by name and rate, and deletes an option first on the server and then
 * locally. getView recycles rows through a Holder tag, formats the rate with
 * ConvertValue.localizedFormat followed by " %", and rebinds the delete icon's listener to the
 * current position on each call. Deletion needs at least two options. deleteTaxation sends a
 * DeleteListItem to setTaxationGroup. On success, it deletes the Realm record, removes the item
 * from the shared list and calls taxationWasDeleted.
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
 * Adapter for the taxation options list
 */
public class ListViewAdapterTaxationOptions extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * The constructor replaces this list with the caller's list by reference, so a successful
     * delete shrinks the caller's list as well.
     */
    List<TaxationModel> taxationList = new ArrayList<>();
    TaxationOptionsAdapterCallBack taxationOptionsAdapterCallBack;

    public ListViewAdapterTaxationOptions(List<TaxationModel> list, Context context, TaxationOptionsAdapterCallBack taxationOptionsAdapterCallBack1){
        taxationList = list;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        taxationOptionsAdapterCallBack = taxationOptionsAdapterCallBack1;
    }

    /**
     * Called only after the option has been removed from Realm and from the list. The adapter does
     * not call notifyDataSetChanged, so the implementer refreshes the view.
     */
    public interface TaxationOptionsAdapterCallBack {
        void taxationWasDeleted();
    }

    /**
     * Caches the name cell, the rate cell and the delete icon of one row.
     */
    private class Holder {
        TextView deliOptname;
        TextView priceDelivery;
        ImageView deleteItem;

        public Holder(TextView deliOptname, TextView priceDelivery, ImageView deleteItem) {
            this.deliOptname = deliOptname;
            this.priceDelivery = priceDelivery;
            this.deleteItem = deleteItem;
        }
    }

    @Override
    public int getCount() {
        return taxationList.size();
    }

    @Override
    public Object getItem(int i) {
        return taxationList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup arg2) {
        TextView deliOptname;
        TextView priceDelivery;
        ImageView deleteItem;
        // The rate is formatted before the row is bound. For example, a rate formatted as "21" is
        // shown as "21 %".
        String rate = ConvertValue.localizedFormat(taxationList.get(i).getRate());


        if (view == null) {
            view = inflater.inflate(R.layout.listview_row, null);
            deliOptname = (TextView) view.findViewById(R.id.price_group_list2);
            priceDelivery = (TextView) view.findViewById(R.id.price_euro_list2);
            deleteItem = (ImageView) view.findViewById(R.id.deleteBtn_delete);

            view.setTag(new Holder(deliOptname, priceDelivery, deleteItem));

        } else {
            Holder holder = (Holder) view.getTag();
            deliOptname = holder.deliOptname;
            priceDelivery = holder.priceDelivery;
            deleteItem = holder.deleteItem;
        }

        if (taxationList != null) {
            deliOptname.setText(taxationList.get(i).getTaxationOptionName());
            priceDelivery.setText(rate + " %");
        }

        // A fresh listener replaces the one from the row's previous position, so the click deletes
        // the option the row now shows.
        deleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one option must remain. With a single option, the click only shows a
                // toast.
                if(taxationList.size() > 1) {
                    deleteTaxation(i);
                }
                else{
                    Util.showShortToast(context, context.getString(R.string.invalid_deleteLastItem));
                }
            }
        });

        return view;
    }

    /**
     * The index must be valid when this is called. The request is authorized with "token "
     * followed by the first stored UserTokensModel token.
     */
    private void deleteTaxation(final int i) {

        UserTokensModel userToken = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();

        // The model is kept so the response handler can locate it again after the list may have
        // changed.
        final TaxationModel item = taxationList.get(i);
        DeleteListItem deleteListItem = new DeleteListItem(item.getId(), true);

        // The request is asynchronous. On Android, Retrofit runs onResponse and onFailure on the
        // main thread.
        RestClient.networkHandler().setTaxationGroup("token " + userToken.getToken(), deleteListItem).enqueue(new Callback<TaxationModel>() {
            @Override
            public void onResponse(Call<TaxationModel> call, Response<TaxationModel> response) {
                // On a non-success HTTP status, APIError handles the response and nothing local
                // changes.
                if (!response.isSuccessful()) {
                    new APIError(context, response);
                    return;
                }

                // Skip if this option was already removed by an earlier response.
                final int index = taxationList.indexOf(item);
                if (index < 0) {
                    return;
                }

                // This runs only for an item still in the list. A record already missing from
                // Realm is skipped.
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        TaxationModel pay = Realm.getDefaultInstance().where(TaxationModel.class).equalTo("id", item.getId()).findFirst();
                        if (pay != null) {
                            pay.deleteFromRealm();
                        }
                    }
                });

                // The index was looked up again when the response arrived.
                taxationList.remove(index);
                // Realm and the list are both updated before the owner is notified.
                taxationOptionsAdapterCallBack.taxationWasDeleted();

                Util.showShortToast(context, context.getResources().getString(R.string.item_removed));
            }

            @Override
            public void onFailure(Call<TaxationModel> call, Throwable t) {
                // When no response arrives, only a toast is shown.
                Util.showShortToast(context, context.getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }
}
