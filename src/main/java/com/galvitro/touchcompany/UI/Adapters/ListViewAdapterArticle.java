/*
 * Lists articles with group name, description, first pricing group price and a delete icon.
 * Tapping the icon sends a delete request for that article id with the DeleteListItem flag set. On
 * success the article is removed from local Realm storage and from the list, and the owner is told
 * through ArticleGrpListAdapterCallBack.articleDeleted. hide_delete_button affects only rows bound
 * after it is called, because getView checks the flag each time it builds a row.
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
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticlePricingModel;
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

public class ListViewAdapterArticle extends BaseAdapter {

    public List<ArticleModel> articleList = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    /**
     * Called after a successful delete. The adapter never calls notifyDataSetChanged itself, so
     * the owner must refresh the list.
     */
    ArticleGrpListAdapterCallBack adapterCallBack;
    /**
     * Starts false and can only be set to true; no method shows the icon again.
     */
    private boolean BtnDeleteHide = false;

    public void hide_delete_button() {
        BtnDeleteHide = true;
    }

    public ListViewAdapterArticle(Context context, List<ArticleModel> articleList, ArticleGrpListAdapterCallBack adapterCallBack) {
        this.context = context;
        this.articleList = articleList;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.adapterCallBack = adapterCallBack;
    }

    @Override
    public int getCount() {
        return articleList.size();
    }

    @Override
    public Object getItem(int position) {
        return articleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A row is inflated on every call and convertView is ignored, so each bind builds a new
        // view and a new listener.
        View rowView = inflater.inflate(R.layout.article_list_view_row, null);
        Holder holder = new Holder();
        holder.mGroup = (TextView) rowView.findViewById(R.id.articleGroup);
        holder.mDescription = (TextView) rowView.findViewById(R.id.articleDescription);
        holder.mPrice = (TextView) rowView.findViewById(R.id.articlePrice);
        holder.deleteArticle = (ImageView) rowView.findViewById(R.id.article_deleteBtn_delete);
        if (BtnDeleteHide) {
            holder.deleteArticle.setVisibility(View.GONE);
        }
        if (articleList.size() != 0) {
            holder.mGroup.setText(String.valueOf(articleList.get(position).getGroupNameByID()));
            holder.mDescription.setText(String.valueOf(articleList.get(position).getDescription1()));
            // Uses the first pricing group's price, so each article needs at least one pricing
            // group.
            ArticlePricingModel aPricingModel = articleList.get(position).getPricingGroups().first();
            double price = aPricingModel.getPrice();
            holder.mPrice.setText(String.valueOf(ConvertValue.localizedFormat(price)));
        }


        // The listener captures the position from bind time; deleteArticleFct turns it into the
        // article object straight away.
        holder.deleteArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(articleList.size() >= 0){
                    deleteArticleFct(position);
                }else{
                    Util.showShortToast(context,context.getString(R.string.invalid_deleteLastItem));
                }
            }
        });
        return rowView;
    }

    /**
     * Reads the first stored token row and sends the article id with the flag set to true through
     * setArticle.
     */
    private void deleteArticleFct(final int position) {
        Realm mRealm = Realm.getDefaultInstance();
        UserTokensModel userTokensModel = mRealm.where(UserTokensModel.class).findFirst();
        // Kept as an object so the callback can find the article even if the list shifts before
        // the response.
        final ArticleModel article = articleList.get(position);
        DeleteListItem deleteArticle = new DeleteListItem(article.getArticleId(), true);
        Call<ArticleModel> deleteArticleService = RestClient.networkHandler().setArticle("token " + userTokensModel.getToken(), deleteArticle);
        deleteArticleService.enqueue(new Callback<ArticleModel>() {
            @Override
            public void onResponse(Call<ArticleModel> call, Response<ArticleModel> response) {
                if (response.isSuccessful()) {
                    // The index is taken before the Realm deletion below, which may remove the
                    // very object the list holds. -1 means the list no longer has it, and the list
                    // is then left as is.
                    final int index = articleList.indexOf(article);
                    Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // The id comes from the article captured when the delete was sent.
                            ArticleModel deleteRealmObject = realm.where(ArticleModel.class).equalTo("articleId", article.getArticleId()).findFirst();
                            //the article may not be stored locally
                            if (deleteRealmObject != null) {
                                // Deletes only the local copy whose articleId matches; if none is
                                // stored, the transaction changes nothing.
                                deleteRealmObject.deleteFromRealm();
                            }
                        }
                    });
                    // Removes the entry of the article that was sent, wherever it now sits.
                    if (index >= 0) {
                        articleList.remove(index);
                    }
                    // Runs only after both Realm and the list are updated, so the owner refreshes
                    // on the final state.
                    adapterCallBack.articleDeleted();
                } else {
                    // A server error leaves Realm and the list unchanged.
                    new APIError(context, response);
                }

            }

            @Override
            public void onFailure(Call<ArticleModel> call, Throwable t) {
                Util.showShortToast(context, context.getResources().getString(R.string.cannot_connect_to_server));
            }


        });
    }

    /**
     * Implemented by the screen that owns the list, to redraw after a successful deletion.
     */
    public interface ArticleGrpListAdapterCallBack {
        void articleDeleted();
    }

    class Holder {
        TextView mGroup;
        TextView mDescription;
        TextView mPrice;
        ImageView deleteArticle;

        public Holder() {
        }

        public Holder(TextView mGroup, TextView mDescription, TextView mPrice, ImageView deleteArticle) {
            this.mGroup = mGroup;
            this.mDescription = mDescription;
            this.mPrice = mPrice;
            this.deleteArticle = deleteArticle;
        }
    }
}
