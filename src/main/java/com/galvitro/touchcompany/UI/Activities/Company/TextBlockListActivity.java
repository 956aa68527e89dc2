/*
 * Manages the list of text blocks and, when opened for a document, lets the user pick one into it.
 * onCreate reads the launch mode, then fetches the blocks from the server with the stored token.
 * On success it replaces every ModelTextBlockList row in Realm with the response before redrawing,
 * and onResume also redraws from whatever is stored. Each redraw keeps managed rows in
 * textBlockList and gives the adapter detached copies in the same order. A tap either writes the
 * block as a DocArticleModel and closes, or opens TextBlocksDialog for editing.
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

import com.galvitro.touchcompany.Models.AdapterModels.ModelTextBlockList;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocArticleModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TextBlocksModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Adapters.ListViewAdapterTextBlockList;
import com.galvitro.touchcompany.UI.Dialogs.TextBlocksDialog;
import com.galvitro.touchcompany.Utils.ABSValues;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the text blocks, refreshed from the server once at creation; a block is added or edited
 * through TextBlocksDialog. Started with "AddToDocument", tapping a block adds it as a line of the
 * document being written and returns.
 */
public class TextBlockListActivity extends BaseActivity implements AdapterView.OnItemClickListener, ListViewAdapterTextBlockList.TextBlockAdapterCallBack {

    @BindView(R.id.textBlockList_listView)
    ListView listView;
    @BindView(R.id.textBlockList_btn_add)
    Button btnAdd;
    @BindView(R.id.textBlockList_btn_back)
    Button btnBack;
    Context context = this;

    Realm realm = null;
    RealmList<ModelTextBlockList> textBlockList = new RealmList<>();

    ListViewAdapterTextBlockList textBlockAdapter;
    LoadingDialog loadingDialog;
    /**
     * True only when the launch intent's "key" extra is exactly "AddToDocument"; a missing extra
     * gives null and so false.
     */
    boolean isFromInvoice = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_block_list);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        isFromInvoice = "AddToDocument".equals(getIntent().getStringExtra("key"));
        listView.setOnItemClickListener(this);
        // Runs once per creation; onResume, which follows, shows the stored rows while the request
        // is pending.
        getDataFromDb();
    }

    private void getDataFromDb() {
        // Without a stored token row, nothing is fetched and no loading dialog appears; the list
        // shows only what Realm already holds.
        UserTokensModel userTokensModelRealm = realm.where(UserTokensModel.class).findFirst();

        if (userTokensModelRealm == null) {
            return;
        }

        loadingDialog = new LoadingDialog(context, getResources().getString(R.string.loading_data), getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();

        // Retrofit on Android delivers these callbacks on the main thread, the thread that opened
        // realm, so the transaction below may use it.
        RestClient.networkHandler().getTextBlocks("token " + userTokensModelRealm.getToken()).enqueue(new Callback<TextBlocksModel>() {
            @Override
            public void onResponse(Call<TextBlocksModel> call, final Response<TextBlocksModel> response) {
                // A non-2xx status leaves the stored rows and the list as they are and hands the
                // response to APIError.
                if (!response.isSuccessful()) {
                    loadingDialog.dismissLoadingDialog();
                    new APIError(getBaseContext(), response);
                } else {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Deleting all rows of the class and then inserting the response list
                            // in one transaction makes the store match the server exactly; for
                            // example, 5 stored rows and 3 returned leaves 3.
                            realm.delete(ModelTextBlockList.class);
                            realm.insert(response.body().getTextBlocksList());
                        }
                    });
                    populateListView();
                    loadingDialog.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<TextBlocksModel> call, Throwable t) {
                // On a network failure, the list is redrawn from the rows already stored.
                populateListView();
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
                loadingDialog.dismissLoadingDialog();
            }
        });
    }

    private void populateListView() {
        RealmResults<ModelTextBlockList> listFromDb = realm.where(ModelTextBlockList.class).findAll();
        textBlockList = new RealmList<>();
        textBlockList.addAll(listFromDb);

        textBlockAdapter = new ListViewAdapterTextBlockList(realm.copyFromRealm(textBlockList), context, this, isFromInvoice);
        listView.setAdapter(textBlockAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        populateListView();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // For example, when opened with "AddToDocument", tapping row 2 writes that block into the
        // document and closes; otherwise it opens the editor for row 2.
        if (isFromInvoice) {
            addTextBlockToDocument(textBlockList.get(position));
            finish();
        } else {
            createOrUpdateTextBlock(textBlockList.get(position));
        }
    }

    /**
     * Stored as a line with index 1, which DocCreationActivity reloads when it resumes.
     */
    private void addTextBlockToDocument(ModelTextBlockList textBlock) {
        final DocArticleModel docArticleModel = new DocArticleModel();
        docArticleModel.setIndex(1);
        docArticleModel.setType(ABSValues.DOC_TEXT_BLOCK);
        docArticleModel.setTextBlockId(textBlock.getId());
        docArticleModel.setTextDescription(textBlock.getText());
        // Both description fields get the block's text.
        docArticleModel.setDescription(textBlock.getText());

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // insertOrUpdate overwrites an existing row with the same primary key instead of
                // failing, if the model defines one.
                realm.insertOrUpdate(docArticleModel);
            }
        });
    }

    @OnClick(R.id.textBlockList_btn_add)
    public void onAddTextBlockPressed() {
        createOrUpdateTextBlock(null);
    }

    private void createOrUpdateTextBlock(ModelTextBlockList textBlock) {
        // The dialog receives the managed list current at this moment; a later rebuild replaces
        // textBlockList with a new list.
        TextBlocksDialog textBlocksDialog = new TextBlocksDialog(this, textBlockList);

        textBlocksDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                populateListView();
            }
        });

        textBlocksDialog.showTextBlockDialog(textBlock);
    }

    @OnClick(R.id.textBlockList_btn_back)
    public void onBackTextBlockListPressed() {
        finish();
    }

    @Override
    public void textBlockWasDeleted() {
        populateListView();
    }
}
