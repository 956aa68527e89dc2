/*
 * Lists article group names for a list view, each with a delete icon. Tapping delete while more
 * than one group remains sends a delete request for that group to the server, using the stored
 * user token. On a successful response the group is removed from Realm and from the list, and the
 * owner is notified through ArticleGroupAdapterCallBack. The last remaining group cannot be
 * deleted, and failed requests only show a message.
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
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel;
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

public class ArticleGrpListAdapter extends BaseAdapter {

    //Callback notifying that an article group was deleted.
    public interface ArticleGroupAdapterCallBack {
        /**
         * Called after a deleted group has been removed from Realm and from the list; the adapter
         * itself makes no notifyDataSetChanged call.
         */
        void articleGroupWasDeleted();
    }

    Context context;
    List<ArticleGroupModel> articleGroupList = new ArrayList<>();
    LayoutInflater inflater;

    //Listener notified about deleted article groups.
    ArticleGroupAdapterCallBack articleGroupAdapterCallBack;

    public ArticleGrpListAdapter(List<ArticleGroupModel> articleGroupList, Context context, ArticleGroupAdapterCallBack articleGroupAdapterCallBack) {
        this.context = context;
        this.articleGroupList = articleGroupList;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.articleGroupAdapterCallBack = articleGroupAdapterCallBack;

    }

    /**
     * Keeps a row's name view and delete icon in the row tag for reuse.
     */
    static class Holder {

        TextView textView;
        ImageView imageView;

        public Holder(TextView textView, ImageView imageView) {
            this.textView = textView;
            this.imageView = imageView;

        }
    }

    @Override
    public int getCount() {
        return articleGroupList.size();
    }

    @Override
    public Object getItem(int position) {
        return articleGroupList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        View row = view;
        TextView textView;
        ImageView imageView;

        if (row == null) {
            row = inflater.inflate(R.layout.element_price_grp_list, null);
            textView = row.findViewById(R.id.priceGrpListElement_textView);
            imageView = row.findViewById(R.id.priceGrpListElement_delete);

            Holder holder = new Holder(textView, imageView);
            row.setTag(holder);

        } else {

            Holder holder = (Holder) row.getTag();
            textView = holder.textView;
            imageView = holder.imageView;
        }

        // The listener is set again on every bind, so a recycled row deletes the group at the
        // position it now shows.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one group must remain: with only one left, a toast is shown and no
                // request is made.
                if (articleGroupList.size() > 1) {
                    deleteArticleGrp(position);
                } else {
                    Util.showShortToast(context, context.getString(R.string.invalid_deleteLastItem));
                }
            }
        });

        textView.setText(articleGroupList.get(position).getArticleGroupName());

        return row;
    }

    private void deleteArticleGrp(final int position) {

        // The token comes from the first UserTokensModel in Realm and is sent as the first
        // argument, prefixed with token and a space.
        UserTokensModel userTokensRealmResult = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();

        final ArticleGroupModel articleGroupToDelete = articleGroupList.get(position);
        // The group is captured as an object rather than an index, so it can be found again when
        // the response arrives.
        DeleteListItem deleteListItem = new DeleteListItem(articleGroupToDelete.getId(), true);

        Call<ArticleGroupModel> call = RestClient.networkHandler().setArticleGroup("token " + userTokensRealmResult.getToken(), deleteListItem);
        call.enqueue(new Callback<ArticleGroupModel>() {
            @Override
            public void onResponse(Call<ArticleGroupModel> call, Response<ArticleGroupModel> response) {
                if (! response.isSuccessful()){

                    // A non-success HTTP status is handed to APIError, and nothing is deleted
                    // locally.
                    new APIError(context, response);

                } else{
                    // If the group has left the list while the request was in flight, the response
                    // is ignored: Realm is untouched and the callback does not run.
                    final int currentPosition = articleGroupList.indexOf(articleGroupToDelete);
                    if (currentPosition < 0) {
                        return;
                    }
                    Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // The group is fetched by id inside the transaction, and a missing
                            // record is skipped rather than deleted.
                            ArticleGroupModel articleGroupModelToDelete = Realm.getDefaultInstance().where(ArticleGroupModel.class).equalTo("id", articleGroupToDelete.getId()).findFirst();
                            if (articleGroupModelToDelete != null) {
                                articleGroupModelToDelete.deleteFromRealm();
                            }
                        }
                    });

                    // Removal uses the current position of the group that was tapped, looked up
                    // when the server response arrives.
                    articleGroupList.remove(currentPosition);

                    articleGroupAdapterCallBack.articleGroupWasDeleted();

                    Util.showShortToast(context, context.getResources().getString(R.string.item_removed));
                }
            }

            @Override
            public void onFailure(Call<ArticleGroupModel> call, Throwable t) {
                // On a network failure only a message is shown, so the group stays both in Realm
                // and in the list.
                Util.showShortToast(context, context.getResources().getString(R.string.cannot_connect_to_server));
            }
        });

    }
}
