/*
 * Shows the article groups stored in Realm and reloads them on every resume, after a dialog
 * closes, and after the adapter reports a deletion. A tap on a row passes that group to
 * ArticleGroupDialogs, and the add button passes null; in both cases the dialog also gets the
 * current group list. Nothing here talks to the server.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Adapters.ArticleGrpListAdapter;
import com.galvitro.touchcompany.UI.Dialogs.ArticleGroupDialogs;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Lists the stored article groups; a group is added or renamed through ArticleGroupDialogs and
 * deleted through the adapter's icon.
 */
public class ArticleGroupsActivity extends BaseActivity implements AdapterView.OnItemClickListener, ArticleGrpListAdapter.ArticleGroupAdapterCallBack {

    @BindView(R.id.articleGroups_listView)
    ListView listView;
    @BindView(R.id.articleGroups_btn_add)
    Button btnAdd;
    @BindView(R.id.articleGroups_btn_back)
    Button btnBack;
    Context context = this;

    Realm realm = null;
    /**
     * Holds the managed groups in query order; rows are mapped back to groups by position in this
     * list, while the adapter shows detached copies in the same order.
     */
    RealmList<ArticleGroupModel> articleGroupList = new RealmList<>();

    ArticleGrpListAdapter articleGrpListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_groups);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        populateListView();
    }

    private void populateListView() {
        RealmResults<ArticleGroupModel> listFromDb = realm.where(ArticleGroupModel.class).findAll();
        // A fresh list is made on each reload, so a dialog that is still open keeps the list it
        // was given while this field moves on.
        articleGroupList = new RealmList<>();
        articleGroupList.addAll(listFromDb);

        articleGrpListAdapter = new ArticleGrpListAdapter(realm.copyFromRealm(articleGroupList), context, this);
        listView.setAdapter(articleGrpListAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes the managed list, so the dialog receives the stored group rather
        // than the adapter's copy.
        createOrUpdateArticleGroup(articleGroupList.get(position));
    }

    @OnClick(R.id.articleGroups_btn_add)
    public void onAddArticleGroupPressed() {
        createOrUpdateArticleGroup(null);
    }

    /**
     * Null comes from the add button. The dismiss listener is attached before the dialog is shown,
     * so every way of closing it reloads the list.
     */
    private void createOrUpdateArticleGroup(ArticleGroupModel articleGroupModel) {
        ArticleGroupDialogs articleGroupDialogs = new ArticleGroupDialogs(this, articleGroupList);

        articleGroupDialogs.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                populateListView();
            }
        });

        articleGroupDialogs.showArticleGroupDialog(articleGroupModel);
    }

    @OnClick(R.id.articleGroups_btn_back)
    public void onBackArticleGroupsPressed() {
        finish();
    }

    @Override
    public void articleGroupWasDeleted() {
        populateListView();
    }
}
