/*
 * Shows delivery options as rows with name, localized price and a delete icon, recycling rows
 * through ViewHolder tags. Deletion is refused while only one option is left. Otherwise a delete
 * request is sent with the stored token. On success the option is removed from the list and from
 * Realm, the owner is told through DeliveryOptionAdapterCallBack.deliveryWasDeleted, and a toast
 * confirms it. Server errors go to APIError and connection failures show a toast, with no change
 * to local data.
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
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel;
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

public class ListViewAdapterDelivery extends BaseAdapter {

    Context context;
    public List<DeliveryModel> deliveryList = new ArrayList<>();
    LayoutInflater inflater;
    /**
     * Told after each successful deletion; the adapter never calls notifyDataSetChanged, so the
     * owner must refresh.
     */
    DeliveryOptionAdapterCallBack deliveryOptionAdapterCallBack;

    public ListViewAdapterDelivery(List<DeliveryModel> deliveryList, Context context, DeliveryOptionAdapterCallBack deliveryOptionAdapterCallBack) {
        this.deliveryList = deliveryList;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.deliveryOptionAdapterCallBack = deliveryOptionAdapterCallBack;
    }

    @Override
    public int getCount() {
        return deliveryList.size();
    }

    @Override
    public Object getItem(int position) {
        return deliveryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View currentView;
        TextView deliOptionName;
        TextView priceDelivery;
        ImageView deleteItem;

        // Only fresh inflates create a ViewHolder; recycled rows read their views from the tag, so
        // every tag must be a ViewHolder.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.listview_row, null);
            deliOptionName = (TextView) convertView.findViewById(R.id.price_group_list2);
            priceDelivery = (TextView) convertView.findViewById(R.id.price_euro_list2);
            deleteItem = (ImageView) convertView.findViewById(R.id.deleteBtn_delete);
            currentView = convertView;
            currentView.setTag(new ViewHolder(deliOptionName, priceDelivery, deleteItem));
        } else {
            currentView = convertView;
            final ViewHolder viewHolder = (ViewHolder) currentView.getTag();
            deliOptionName = viewHolder.deliOptionName;
            priceDelivery = viewHolder.priceDelivery;
            deleteItem = viewHolder.deleteItem;
        }
        if (deliveryList != null) {
            deliOptionName.setText(deliveryList.get(position).getDeliveryOptionName());
            // The price is turned into text and parsed back to a double before localized
            // formatting; for example a price of 4.5 becomes "4.5", then 4.5, then its localized
            // form.
            priceDelivery.setText(ConvertValue.localizedFormat(Double.parseDouble(String.valueOf(deliveryList.get(position).getPrice()))));
        }
        // Set again on every bind so that a recycled delete icon acts on the position it now
        // shows.
        deleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At least one option must remain: with two options deleting goes ahead; with one,
                // only a toast is shown.
                if(deliveryList.size()>1) {
                    deleteDelivery(position);
                }else{
                    Util.showShortToast(context,context.getString(R.string.invalid_deleteLastItem));
                }
            }
        });

        return currentView;

    }

    private void deleteDelivery(final int position) {
        Realm mRealm = Realm.getDefaultInstance();
        // Reads the first stored token row for the "token " header value.
        UserTokensModel userTokensModel = mRealm.where(UserTokensModel.class).findFirst();
        // Captured as an object so the callback removes this option even if positions have shifted
        // meanwhile.
        final DeliveryModel deliveryItem = deliveryList.get(position);
        DeleteListItem deleteArticle = new DeleteListItem(deliveryItem.getId(), true);
        Call<DeliveryModel> deleteDelivery = RestClient.networkHandler().deleteDelivery("token " + userTokensModel.getToken(), deleteArticle);
        deleteDelivery.enqueue(new Callback<DeliveryModel>() {
            @Override
            public void onResponse(Call<DeliveryModel> call, Response<DeliveryModel> response) {
                if (response.isSuccessful()) {
                    // Removal is by object, not position, so it matches the option that was sent;
                    // if the list no longer holds it, nothing is removed.
                    deliveryList.remove(deliveryItem);
                    Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Looks the option up by the id of the option that was deleted on the
                            // server.
                            DeliveryModel deleteRealmObject = realm.where(DeliveryModel.class).equalTo("id", deliveryItem.getId()).findFirst();
                            //the delivery option may not be stored locally
                            if (deleteRealmObject != null) {
                                // Deletes only the local row whose id matches; if none exists, the
                                // transaction changes nothing.
                                deleteRealmObject.deleteFromRealm();
                            }
                        }
                    });
                    // The owner is told before the confirmation toast, after both the list and
                    // Realm have been updated.
                    deliveryOptionAdapterCallBack.deliveryWasDeleted();
                    Util.showShortToast(context, context.getResources().getString(R.string.item_removed));
                } else {
                    new APIError(context, response);
                }
            }

            @Override
            public void onFailure(Call<DeliveryModel> call, Throwable t) {
                Util.showShortToast(context, context.getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Caches the three views of a row so that recycled rows skip findViewById.
     */
    private class ViewHolder {
        TextView deliOptionName;
        TextView priceDelivery;
        ImageView deleteItem;

        public ViewHolder(TextView deliOptionName, TextView priceDelivery, ImageView deleteItem) {
            this.deliOptionName = deliOptionName;
            this.priceDelivery = priceDelivery;
            this.deleteItem = deleteItem;
        }
    }

    public interface DeliveryOptionAdapterCallBack {
        void deliveryWasDeleted();
    }


}
