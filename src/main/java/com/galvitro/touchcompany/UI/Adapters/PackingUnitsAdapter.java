/*
 * Shows a list of packing units, each with its name and a delete icon, and deletes a unit on the
 * server and then locally when its icon is tapped. Rows follow the holder pattern, with the name
 * and icon views cached in a Holder tag. A tap first passes a guard that keeps at least one unit.
 * deletePackingUnit then sends an asynchronous delete request carrying the stored user token. Only
 * a successful reply removes the unit from Realm and from the list and then notifies the owner.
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
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackingUnitsAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Context context;


    List<PackingUnitModel> packingUnitList = new ArrayList<>();

    PackingUnitAdapterCallBack packingUnitAdapterCallBack;

    public PackingUnitsAdapter(List<PackingUnitModel> packingUnitList, Context context, PackingUnitAdapterCallBack packingUnitAdapterCallBack) {

        this.context = context;
        this.packingUnitList = packingUnitList;
        this.inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.packingUnitAdapterCallBack = packingUnitAdapterCallBack;
    }

    @Override
    public int getCount() {
        return this.packingUnitList.size();
    }

    @Override
    public Object getItem(int position) {
        return packingUnitList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Static, so it keeps no reference to the adapter; it only carries the two views of one row.
     */
    static class Holder
    {
        TextView textView;
        ImageView deleteItem;

        public Holder(TextView textView, ImageView deleteItem) {
            this.textView = textView;
            this.deleteItem = deleteItem;
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        Holder holder;
        TextView namePriceGrp;
        ImageView deleteItemImage;

        if (view == null){
            view = this.inflater.inflate(R.layout.element_price_grp_list,null);
            namePriceGrp = (TextView) view.findViewById(R.id.priceGrpListElement_textView);
            deleteItemImage = (ImageView) view.findViewById(R.id.priceGrpListElement_delete);
            view.setTag(new Holder(namePriceGrp,deleteItemImage));
        }
        else{
            holder = (Holder) view.getTag();
            namePriceGrp = holder.textView;
            deleteItemImage = holder.deleteItem;
        }

        namePriceGrp.setText(this.packingUnitList.get(position).getNamePacking());

        // Each bind sets a new listener that replaces the one left over from the row's earlier
        // position, so a tap acts on the position bound most recently.
        deleteItemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // the last packing unit may not be deleted
                if (packingUnitList.size()>1){
                    deletePackingUnit(position);
                }
                else{
                    Util.showShortToast(context,context.getString(R.string.invalid_deleteLastItem));
                }
            }
        });

        return view;
    }

    private void deletePackingUnit(final int position){

        // The token comes from the first UserTokensModel stored in Realm; if none is stored,
        // tokensModel is null and building the header throws.
        Realm realm = Realm.getDefaultInstance();

        UserTokensModel tokensModel = realm.where(UserTokensModel.class).findFirst();

        // The unit object is captured now because the list can change before the reply arrives,
        // and onResponse looks the unit up again instead of relying on position.
        final PackingUnitModel packingUnit = packingUnitList.get(position);
        // The request body carries the unit's id and the flag true, and it is sent with the header
        // "token " followed by the stored token.
        DeleteListItem item = new DeleteListItem(packingUnit.getIdPacking(), true);

        Call<PackingUnitModel> call = RestClient.networkHandler().setPackingUnit("token "+tokensModel.getToken(),item);
        // enqueue returns at once; the list and Realm stay as they are until onResponse or
        // onFailure runs.
        call.enqueue(new Callback<PackingUnitModel>() {
            @Override
            public void onResponse(Call<PackingUnitModel> call, Response<PackingUnitModel> response) {

                if (response.isSuccessful()){

                    // An earlier reply may already have removed this unit from the list.
                    final int index = packingUnitList.indexOf(packingUnit);
                    if (index < 0){
                        return;
                    }

                    // executeTransaction runs the block and commits before it returns, so the
                    // record is gone from Realm before the list and the owner are updated.
                    Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {

                            // The id is read from the unit inside the transaction, so the unit
                            // must not be removed from the list until after it.
                            PackingUnitModel packingUnitModel = Realm.getDefaultInstance().where(PackingUnitModel.class).equalTo("idPacking",packingUnit.getIdPacking()).findFirst();
                            // A record that is not found is skipped, and the list entry is still
                            // removed below.
                            if (packingUnitModel != null){
                                packingUnitModel.deleteFromRealm();
                            }
                        }
                    });

                    // The remove comes after the Realm delete on purpose; the query above reads
                    // this unit first.
                    packingUnitList.remove(index);
                    // The owner is told only after the list has shrunk, so it sees the new count.
                    packingUnitAdapterCallBack.packingUnitWasDeleted();
                    Util.showShortToast(context,(context.getResources().getString(R.string.item_removed)));

                }else{
                    // A reply outside the success range is handed to APIError, which is
                    // constructed only for its effect; the unit stays both in Realm and in the
                    // list.
                    new APIError(context, response);
                }

            }

            @Override
            public void onFailure(Call<PackingUnitModel> call, Throwable t) {

                // A network failure leaves the unit in place; the user only sees a toast.
                Util.showShortToast(context,(context.getResources().getString(R.string.cannot_connect_to_server)));

            }
        });
    }

    public interface PackingUnitAdapterCallBack {
        void packingUnitWasDeleted();
    }


}
