/*
 * Shows pricing groups as rows with a name and a delete icon, and deletes a group on the server
 * first and then locally. getView binds each row and wires its delete icon. deletePricing sends
 * the delete request with the stored user token. Only after a successful response does it remove
 * the matching Realm row and list entry, then tell the owner through PriceGrpListAdapterCallBack.
 * The constructor stores the caller's list reference, so removals made here change that same list
 * instance.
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
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PriceGrpListAdapter extends BaseAdapter {

  /**
   * The initializer is replaced by the constructor's argument; getCount, getView and the delete
   * path all index this list.
   */
  List<PricingGroupModel> pricingGroupList = new ArrayList<>();
  Context context;
  LayoutInflater inflater;
  PriceGrpListAdapterCallBack priceGrpListAdapterCallBack;

  public PriceGrpListAdapter(List<PricingGroupModel> pricingGroupList, Context context, PriceGrpListAdapterCallBack priceGrpListAdapterCallBack) {
    this.context = context;
    this.pricingGroupList = pricingGroupList;
    inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    this.priceGrpListAdapterCallBack = priceGrpListAdapterCallBack;
  }

  @Override public int getCount() {
    return pricingGroupList.size();
  }

  @Override public Object getItem(int i) {
    return pricingGroupList.get(i);
  }

  /**
   * The row position doubles as the id, so an id changes when earlier rows are deleted.
   */
  @Override public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(final int i, View v, ViewGroup vg) {
    TextView textView;
    ImageView deleteItem;
    // A null v means there is no recycled row, so the views are found once and cached in a Holder
    // tag for later reuse.
    if (v == null) {
      v = inflater.inflate(R.layout.element_price_grp_list, null);

      textView = (TextView) v.findViewById(R.id.priceGrpListElement_textView);
      deleteItem = (ImageView) v.findViewById(R.id.priceGrpListElement_delete);

      v.setTag(new Holder(textView, deleteItem));
    } else {
      Holder holder = (Holder) v.getTag();
      textView = holder.textView;
      deleteItem = holder.deleteItem;
    }

    textView.setText(pricingGroupList.get(i).getPricingGroupName());

    // The listener is replaced on each bind, so a recycled row deletes its current position i and
    // not a previous one.
    deleteItem.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The last remaining group cannot be deleted: with two groups a tap sends the request,
        // with one it only shows a toast.
        if (pricingGroupList.size() > 1) {
          deletePricing(i);
        } else {
          Util.showShortToast(context, context.getString(R.string.invalid_deleteLastItem));
        }
      }
    });

    return v;
  }

  /**
   * Runs asynchronously, and nothing is removed until the server answers.
   */
  private void deletePricing(final int i) {
    // The first stored token row is sent as "token <value>" in the first argument of
    // setPricingGroup.
    UserTokensModel userTokensModel = Realm.getDefaultInstance()
        .where(UserTokensModel.class)
        .findFirst();

    // The model is captured now so the success callback can find the same object by reference
    // later.
    final PricingGroupModel pricingGroupModel = pricingGroupList.get(i);
    DeleteListItem deleteListItem = new DeleteListItem(pricingGroupModel.getId(), true);
    RestClient.networkHandler().setPricingGroup("token " + userTokensModel.getToken(), deleteListItem)
        .enqueue(new retrofit2.Callback<PricingGroupModel>() {
          @Override public void onResponse(Call<PricingGroupModel> call, Response<PricingGroupModel> response) {
            // A non-successful response is handed to APIError and leaves Realm and the list
            // untouched.
            if (!response.isSuccessful()) {
              new APIError(context, response);
            } else {
              // indexOf uses the captured model rather than i, so the right entry is removed even
              // if the list shifted since the tap; -1 means it is already gone.
              final int position = pricingGroupList.indexOf(pricingGroupModel);
              Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override public void execute(Realm realm) {
                  PricingGroupModel pricingGroupModelResults = Realm.getDefaultInstance()
                      .where(PricingGroupModel.class)
                      .equalTo("id", pricingGroupModel.getId())
                      .findFirst();
                  // A missing row is skipped, so a group already absent from Realm does not fail
                  // the transaction.
                  if (pricingGroupModelResults != null) {
                    pricingGroupModelResults.deleteFromRealm();
                  }
                }
              });

              // The current list position is looked up before the Realm transaction, while the
              // group's row still exists.
              if (position >= 0) {
                pricingGroupList.remove(position);
              }
              // The adapter calls no notifyDataSetChanged itself; this callback is how the owner
              // learns that the list changed.
              priceGrpListAdapterCallBack.priceGrpListWasDeleted();
            }
          }

          // Network or conversion failures only show a toast, and nothing is deleted.
          @Override public void onFailure(Call<PricingGroupModel> call, Throwable t) {
            Util.showShortToast(context, context.getResources().getString(R.string.cannot_connect_to_server));
          }
        });
  }

  public interface PriceGrpListAdapterCallBack {

    void priceGrpListWasDeleted();
  }

  static class Holder {

    TextView textView;
    ImageView deleteItem;

    public Holder(TextView textView, ImageView deleteItem) {
      this.textView = textView;
      this.deleteItem = deleteItem;
    }
  }
}
