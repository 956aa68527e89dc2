/*
 * Lists the stored payment options and opens PaymentNewActivity to add one. onCreate fetches the
 * full list from the server. On success, all local PaymentsModel rows are replaced by the fetched
 * ones in one Realm transaction and the list is redrawn. On a network failure, the list is drawn
 * from what Realm already holds. onResume and the adapter's deletion callback redraw from Realm
 * alone, which also picks up an option saved by PaymentNewActivity.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModels;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Adapters.PaymentOptionListAdapter;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentOptionActivity extends BaseActivity implements PaymentOptionListAdapter.PaymentOptionsAdapterCallBack {

    @BindView(R.id.paymentOption_btn_addNewOption)
    Button btnAddNewOption;
    @BindView(R.id.paymentOption_btn_cancel)
    Button btnCancel;
    Realm realm = null;
    Context context = this;
    @BindView(R.id.listviewPaymentOptions)
    ListView listView;
    final String TAG = getClass().getSimpleName();

    private RealmList<PaymentsModel> paymentOptionList;
    private PaymentOptionListAdapter adapterPayment;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_option);
        realm = Realm.getDefaultInstance();

        // Calling this before ButterKnife.bind works because the Retrofit enqueue callbacks run on
        // the main thread only after onCreate has returned and listView is bound.
        getDataFromDb();
        ButterKnife.bind(this);
    }

    private void getDataFromDb() {
        UserTokensModel userTokensModelRealm = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();

        if (userTokensModelRealm == null) {
            return;
        }

        loadingDialog = new LoadingDialog(context, getResources().getString(R.string.loading_data), getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();

        RestClient.networkHandler().getPaymentsList("token " + userTokensModelRealm.getToken()).enqueue(new Callback<PaymentsModels>() {
            @Override
            public void onResponse(Call<PaymentsModels> call, final Response<PaymentsModels> response) {
                if (!response.isSuccessful()) {
                    loadingDialog.dismissLoadingDialog();
                    new APIError(getBaseContext(), response);
                } else {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.delete(PaymentsModel.class);
                            // Deleting and inserting in one transaction makes the server's list
                            // replace the local one entirely; if it throws, the transaction is
                            // cancelled and the old rows stay.
                            realm.insert(realm.copyToRealm(response.body().getPaymenstsModedlList()));
                        }
                    });
                    populateListView();
                    loadingDialog.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<PaymentsModels> call, Throwable t) {
                populateListView();
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
                loadingDialog.dismissLoadingDialog();
            }
        });
    }

    private void populateListView() {
        RealmResults listFromDb = realm.where(PaymentsModel.class).findAll();
        paymentOptionList = new RealmList<>();
        paymentOptionList.addAll(listFromDb);

        // Unlike the packing unit screen, the adapter receives the Realm-managed rows themselves,
        // not detached copies.
        adapterPayment = new PaymentOptionListAdapter(paymentOptionList, context, this);
        listView.setAdapter(adapterPayment);
    }

    @OnClick(R.id.paymentOption_btn_addNewOption)
    public void onAddNewArticleBtnPressed() {
        // Opens the creation form; when it finishes, onResume here redraws the list.
        Util.openActivity(this, PaymentNewActivity.class);
    }

    @OnClick(R.id.paymentOption_btn_cancel)
    public void cancelBtnPressed() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so on first start the list is drawn from Realm right
        // away and again when the server responds.
        populateListView();
    }

    @Override
    public void paymentOptionWasDeleted() {
        populateListView();
    }
}
