/*
 * Shows the articles and replaces the Realm copy with the server's list on every resume. The token
 * read from Realm authorizes the request; a success deletes all stored articles and inserts the
 * response, and either outcome rebuilds the list from Realm under a loading dialog. Tapping a row
 * opens ArtNewFirstActivity with that article's id, and the add button opens it with no extra.
 * Deletions reported by the adapter rebuild the list from Realm without a request.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleListModels;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Adapters.ListViewAdapterArticle;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the articles, refreshed from the server once at creation. Tapping one opens
 * ArtNewFirstActivity to edit it; add opens it for a new article.
 */
public class ArticleListActivity extends BaseActivity implements AdapterView.OnItemClickListener, ListViewAdapterArticle.ArticleGrpListAdapterCallBack {

    @BindView(R.id.articleList_listView)
    ListView listView;
    @BindView(R.id.articleList_btn_add)
    Button btnAdd;
    @BindView(R.id.articleList_btn_back)
    Button btnBack;
    Context context = this;

    Realm realm = null;
    /**
     * Managed articles in list order; onItemClick reads the tapped article's id from here by
     * position, which matches the adapter's copies built from the same list.
     */
    RealmList<ArticleModel> articleList = new RealmList<>();

    ListViewAdapterArticle articleAdapter;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_list);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        listView.setOnItemClickListener(this);
    }

    private void getDataFromDb() {
        // Without a stored token this returns before any request or loading dialog, and the list
        // is not filled in this pass.
        UserTokensModel userTokensModelRealm = realm.where(UserTokensModel.class).findFirst();

        if (userTokensModelRealm == null) {
            return;
        }

        // A new dialog is created for each request, and every callback branch dismisses it.
        loadingDialog = new LoadingDialog(context, getResources().getString(R.string.loading_data), getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();

        // Retrofit calls back on the main thread, so the callbacks use the views and this Realm
        // directly.
        RestClient.networkHandler().getArticles("token " + userTokensModelRealm.getToken()).enqueue(new Callback<ArticleListModels>() {
            @Override
            public void onResponse(Call<ArticleListModels> call, final Response<ArticleListModels> response) {
                if (!response.isSuccessful()) {
                    loadingDialog.dismissLoadingDialog();
                    new APIError(getBaseContext(), response);
                } else {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Clearing all articles before inserting makes the local store mirror
                            // the response exactly; articles absent from it are removed.
                            realm.delete(ArticleModel.class);
                            realm.insert(response.body().getArticleModelsList());
                        }
                    });
                    populateListView();
                    loadingDialog.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<ArticleListModels> call, Throwable t) {
                // The list is still built from what Realm held before the failed request; a short
                // toast then reports that no connection was made.
                populateListView();
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
                loadingDialog.dismissLoadingDialog();
            }
        });
    }

    private void populateListView() {
        RealmResults<ArticleModel> listFromDb = realm.where(ArticleModel.class).findAll();
        articleList = new RealmList<>();
        articleList.addAll(listFromDb);

        // Unmanaged copies keep the adapter's rows fixed until the next rebuild.
        articleAdapter = new ListViewAdapterArticle(context, realm.copyFromRealm(articleList), this);
        listView.setAdapter(articleAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so an article saved in ArtNewFirstActivity is shown as stored.
        getDataFromDb();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(context, ArtNewFirstActivity.class);
        // Only the id is passed; the editor receives it under the extra key "articleId".
        intent.putExtra("articleId", articleList.get(position).getArticleId());
        startActivity(intent);
    }

    @OnClick(R.id.articleList_btn_add)
    public void onAddArticlePressed() {
        Util.openActivity(this, ArtNewFirstActivity.class);
    }

    @OnClick(R.id.articleList_btn_back)
    public void onBackArticleListPressed() {
        finish();
    }

    @Override
    public void articleDeleted() {
        populateListView();
    }
}
