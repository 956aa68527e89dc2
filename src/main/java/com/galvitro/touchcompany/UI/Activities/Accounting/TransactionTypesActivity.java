/*
 * Shows the payment types cached in Realm and replaces that cache with the server's list once per
 * creation. onCreate opens the activity's Realm and starts the request, and onResume fills the
 * list from the local cache straight away. The request's callback refills the list after the cache
 * is rewritten or after a failure. Adding a type goes through a dialog that is given every stored
 * taxation option; its dismissal, like a deletion reported by the adapter, reloads the list from
 * Realm. The Realm opened in onCreate is closed in onDestroy.
 */
package com.galvitro.touchcompany.UI.Activities.Accounting;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationOptionsModel;
import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.PaymentTypeList;
import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.PaymentTypeModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Adapters.ListViewAdapterPaymentTypes;
import com.galvitro.touchcompany.UI.Dialogs.TransactionTypesDialog;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the payment types of the bank books, refreshed from the server once at creation; a type
 * is added through TransactionTypesDialog with one of the stored VAT options.
 */
public class TransactionTypesActivity extends BaseActivity implements ListViewAdapterPaymentTypes.TransactionTypeCallback {

    @BindView(R.id.transactionTypes_listView)
    ListView listView;
    @BindView(R.id.transactionTypes_btn_add)
    Button btnAdd;
    @BindView(R.id.transactionTypes_btn_back)
    Button btnBack;
    Context context = this;

    /**
     * Opened in onCreate and closed in onDestroy; the network callbacks check it before use
     * because they can arrive after the close.
     */
    Realm realm = null;

    ListViewAdapterPaymentTypes paymentTypesAdapter;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_types);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        getDataFromDb();
    }

    private void getDataFromDb() {
        // The first stored token authorizes the request; with none, nothing is fetched and the
        // list shows only what onResume loads from the cache.
        UserTokensModel userTokensModelRealm = realm.where(UserTokensModel.class).findFirst();

        if (userTokensModelRealm == null) {
            return;
        }

        loadingDialog = new LoadingDialog(context, getResources().getString(R.string.loading_data), getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();

        // The token is sent with a "token " prefix. Retrofit delivers these callbacks on the main
        // thread on Android, so they may touch the views and this Realm directly.
        RestClient.networkHandler().getPaymentTypes("token " + userTokensModelRealm.getToken()).enqueue(new Callback<PaymentTypeList>() {
            @Override
            public void onResponse(Call<PaymentTypeList> call, final Response<PaymentTypeList> response) {
                // A response arriving after onDestroy finds the Realm closed; returning here also
                // skips the dialog dismissal.
                if (realm.isClosed()) {
                    return;
                }
                if (!response.isSuccessful()) {
                    loadingDialog.dismissLoadingDialog();
                    new APIError(getBaseContext(), response);
                } else {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Deleting every stored type before inserting the response makes the
                            // cache an exact copy of the server's list, so types removed on the
                            // server disappear locally; an empty list leaves the cache empty.
                            realm.delete(PaymentTypeModel.class);
                            realm.insert(response.body().getPaymentTypeModelRealmList());
                        }
                    });
                    populateListView();
                    loadingDialog.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<PaymentTypeList> call, Throwable t) {
                if (realm.isClosed()) {
                    return;
                }
                // On failure the list is still rebuilt from whatever the cache held before the
                // request.
                populateListView();
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
                loadingDialog.dismissLoadingDialog();
            }
        });
    }

    private void populateListView() {
        RealmResults<PaymentTypeModel> listFromDb = realm.where(PaymentTypeModel.class).findAll();
        // The adapter gets unmanaged copies, so its rows do not change under later transactions
        // until the list is rebuilt here.
        paymentTypesAdapter = new ListViewAdapterPaymentTypes(context, realm.copyFromRealm(listFromDb), this);
        listView.setAdapter(paymentTypesAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        populateListView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @OnClick(R.id.transactionTypes_btn_add)
    public void onAddTransactionTypePressed() {
        RealmList<TaxationModel> taxationList = new RealmList<>();
        taxationList.addAll(realm.where(TaxationModel.class).findAll());

        TransactionTypesDialog transactionTypesDialog = new TransactionTypesDialog(this);
        transactionTypesDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                populateListView();
            }
        });

        transactionTypesDialog.showTransactionTypeDialog(new TaxationOptionsModel(taxationList));
    }

    @OnClick(R.id.transactionTypes_btn_back)
    public void onBackTransactionTypesPressed() {
        finish();
    }

    @Override
    public void transactionTypeWasDeleted() {
        populateListView();
    }
}
