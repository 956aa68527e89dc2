/*
 * On each resume the screen runs two independent requests with the stored token. One sets the
 * points text; the other writes the offer list into Realm, reads it back detached and shows it
 * through a new adapter. Only the offers request shows a loading dialog, and onPause closes any
 * loading dialog the adapter has open.
 */
package com.galvitro.touchcompany.UI.Activities.Accounting;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.InvoicePointsList;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Adapters.InvoicePointsOfferAdapter;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The account's invoice points and the offers to buy more. Both are fetched again on every resume,
 * so the count is current when the user comes back from the payment page.
 */
public class AccountActivity extends BaseActivity {

    @BindView(R.id.account_textView_points)
    TextView pointsText;
    @BindView(R.id.account_listView_offers)
    ListView offersListView;
    @BindView(R.id.account_btn_back)
    Button btnBack;
    /**
     * Used by the callbacks, where `this` would name the callback object.
     */
    Context context = this;

    Realm realm;
    LoadingDialog loadingDialog;
    InvoicePointsOfferAdapter invoicePointsOfferAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The two calls are not ordered, and each callback updates only its own view, so either
        // may finish first.
        getInvoicePoints();
        getInvoicePointsOffers();
    }

    @Override
    protected void onPause() {
        // The adapter may have its own loading dialog open; it is closed here so it does not stay
        // showing over a paused screen.
        super.onPause();
        if (invoicePointsOfferAdapter != null) {
            invoicePointsOfferAdapter.dismissLoadingDialog();
        }
    }

    @OnClick(R.id.account_btn_back)
    public void onBackBtnPressed() {
        finish();
    }

    /**
     * Fills the points text from the integer body through a format string resource. A failed or
     * empty reply goes to APIError, and this request shows no loading dialog.
     */
    public void getInvoicePoints() {
        UserTokensModel userTokensModel = realm.where(UserTokensModel.class).findFirst();
        if (userTokensModel == null) return;

        RestClient.networkHandler().getInvoicePoints("token " + userTokensModel.getToken()).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                if (response.isSuccessful() && response.body() != null) {
                    pointsText.setText(getResources().getString(R.string.account_invoicePoints, response.body()));
                } else {
                    new APIError(context, response);
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    public void getInvoicePointsOffers() {
        UserTokensModel userTokensModel = realm.where(UserTokensModel.class).findFirst();
        if (userTokensModel == null) return;

        // The dialog is shown before the request is queued, and both callback paths dismiss it.
        loadingDialog = new LoadingDialog(context, getResources().getString(R.string.loadingDialog_getData), getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();

        RestClient.networkHandler().getInvoicePointsOffers("token " + userTokensModel.getToken()).enqueue(new Callback<InvoicePointsList>() {
            @Override
            public void onResponse(Call<InvoicePointsList> call, final Response<InvoicePointsList> response) {
                loadingDialog.dismissLoadingDialog();
                if (!response.isSuccessful() || response.body() == null) {
                    new APIError(context, response);
                    return;
                }
                // The transaction runs on the main thread, the same thread that opened the
                // activity's Realm, which Realm requires. insertOrUpdate stores the reply so it is
                // there for findFirst to read back.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(response.body());
                    }
                });
                // The adapter sorts the list it is given, so it gets a detached copy.
                InvoicePointsList invoicePointsList = realm.copyFromRealm(realm.where(InvoicePointsList.class).findFirst());
                // A fresh adapter replaces the previous one on each resume, so the list shows the
                // latest offers.
                invoicePointsOfferAdapter = new InvoicePointsOfferAdapter(invoicePointsList.getInvoicePointsOffers(), context);
                offersListView.setAdapter(invoicePointsOfferAdapter);
            }

            @Override
            public void onFailure(Call<InvoicePointsList> call, Throwable t) {
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }
}
