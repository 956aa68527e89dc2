/*
 * Shows the user's accounts and, after one is tapped, that account's balances, keeping both in
 * Realm between requests. Each onResume hides the balance table and fetches payment types and
 * accounts with the stored token. A successful accounts response replaces the stored accounts, and
 * the account list is then refilled from Realm. Tapping an account sets accountId, records its
 * starting date on User and fetches its balances. Those balances replace all stored balances and
 * transactions before populationOfData shows them, newest period first. The add image opens
 * AccNewActivity.
 */
package com.galvitro.touchcompany.UI.Fragments.DocMainFragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.AppDelegate;
import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.AccountAdapter;
import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.AccountListModel;
import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.AccountModel;
import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.BalanceModel;
import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.BalancesListModel;
import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.TransactionModel;
import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.PaymentTypeList;
import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.PaymentTypeModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.Accounting.AccNewActivity;
import com.galvitro.touchcompany.UI.Adapters.TableAccountingAdapter;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;
import io.realm.Sort;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountingFragment extends Fragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.accountingFragment_listViewAccounts)
    ListView listViewAccounts;
    @BindView(R.id.accountingFragment_listView)
    ListView listView;
    @BindView(R.id.accountingFragment_img_add)
    ImageView imgAdd;
    @BindView(R.id.accountingFragment_balanceTitleTableRow)
    LinearLayout balanceTitleTableRow;

    /**
     * Set when the view is created, once the fragment is attached.
     */
    Context context;

    /**
     * Default Realm opened in onCreateView; both response callbacks and both list builders use it.
     */
    Realm realm;

    /**
     * Managed accounts in the adapter's order, so onItemClick can turn a row position into an
     * account id; populateListView rebuilds it.
     */
    RealmList<AccountModel> accountModelRealmList = new RealmList<>();
    /**
     * Rebuilt in populationOfData from the stored balances sorted by period.
     */
    RealmList<BalanceModel> balancesModelRealmList = new RealmList<>();

    RealmResults<AccountModel> realmResults;
    RealmResults<BalanceModel> accountBalancesModelRealmResults;

    TableAccountingAdapter tableAccountingAdapter;
    AccountAdapter accountAdapter;
    AccountListModel getAccountsModel;

    LoadingDialog loadingDialog;

    /**
     * Id of the last tapped account; it is sent with the balances request and passed to
     * TableAccountingAdapter.
     */
    int accountId;

    public AccountingFragment() {

        // Required empty public constructor

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_accounting, container, false);
        ButterKnife.bind(this, view);
        context = getContext();

        realm = Realm.getDefaultInstance();

        initComponents();
        return view;
    }

    public void initComponents() {

        // Both list views share this listener; onItemClick tells them apart by view id and acts
        // only on the accounts list.
        listView.setOnItemClickListener(this);
        listViewAccounts.setOnItemClickListener(this);

    }

    @Override
    public void onResume() {

        super.onResume();

        // Accounts are fetched again on every resume, while the balance table stays hidden until
        // an account is tapped.
        getAccountsFromServer();

        listView.setVisibility(View.INVISIBLE);
        balanceTitleTableRow.setVisibility(View.INVISIBLE);

    }

    public void populationOfData() {

        // Reads every stored balance with no filter by account; getBalancesFromServer deletes the
        // previous ones first, so only the fetched account's balances remain.
        accountBalancesModelRealmResults = realm.where(BalanceModel.class).sort("period", Sort.DESCENDING).findAll();
        balancesModelRealmList = new RealmList<>();
        balancesModelRealmList.clear();

        balancesModelRealmList.addAll(accountBalancesModelRealmResults);
        // The table adapter receives detached copies together with accountId.
        tableAccountingAdapter = new TableAccountingAdapter(realm.copyFromRealm(balancesModelRealmList), context, accountId);

        listView.setVisibility(View.VISIBLE);
        listView.findFocus();
        listView.requestFocus();
        balanceTitleTableRow.setVisibility(View.VISIBLE);
        listView.setAdapter(tableAccountingAdapter);
        tableAccountingAdapter.notifyDataSetChanged();

    }

    @OnClick(R.id.accountingFragment_img_add)
    public void openAccNewPlus() {

        Util.openActivity(getActivity(), AccNewActivity.class);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {
            case R.id.accountingFragment_listViewAccounts:

                // The position indexes accountModelRealmList, which populateListView filled in the
                // same order as the adapter's copy.
                accountId = accountModelRealmList.get(position).getId();

                getBalancesFromServer();

                // The starting date comes from the stored account, not from the balances response,
                // so it is set on User at tap time.
                AccountModel accountModel = Realm.getDefaultInstance().where(AccountModel.class).equalTo("id", accountId).findFirst();
                if(accountModel != null){

                    String startingDate = accountModel.getStartingDate();
                    User.getInstance().setStartingAccountDate(startingDate);

                }

                view.setSelected(true);

                break;
        }

    }

    private void getAccountsFromServer() {

        getAccountsModel = new AccountListModel();

        loadingDialog = new LoadingDialog(getContext(), getResources().getString(R.string.loadingDialog_getData),
                getResources().getString(R.string.please_wait));

        // With no stored token, the method returns before the dialog appears; nothing is fetched
        // and the account list is not refilled.
        UserTokensModel userTokensModel = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();

        if (userTokensModel == null) return;
        loadingDialog.showLoadingDialog();

        String bearerToken = "token " + userTokensModel.getToken();

        // The bank books and their CSV read each transaction's payment type from Realm.
        getPaymentTypesFromServer(bearerToken);

        // Enqueued right after the payment-types request, so the two responses may arrive in
        // either order.
        Call<AccountListModel> call = RestClient.networkHandler().getAccounts(bearerToken);
        call.enqueue(new Callback<AccountListModel>() {
            @Override
            public void onResponse(Call<AccountListModel> call, final Response<AccountListModel> response) {

                // A failed status leaves the stored accounts and the list unchanged and shows no
                // message.
                if (!response.isSuccessful()) {

                    loadingDialog.dismissLoadingDialog();
                    return;

                }

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Clearing both the wrapper and account tables drops accounts the server
                        // no longer returns before the received list is inserted.
                        realm.delete(AccountListModel.class);
                        realm.delete(AccountModel.class);
                        realm.insert(realm.copyToRealm(response.body().getAccountModelRealmList()));
                        loadingDialog.dismissLoadingDialog();
                    }
                });

                // Runs after the transaction commits, so the list is rebuilt from the new rows.
                populateListView();

            }

            @Override
            public void onFailure(Call<AccountListModel> call, Throwable t) {

                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(context, AppDelegate.getMyContext().getResources().getString(R.string.cannot_connect_to_server));

            }
        });

    }

    private void getPaymentTypesFromServer(String bearerToken) {

        RestClient.networkHandler().getPaymentTypes(bearerToken).enqueue(new Callback<PaymentTypeList>() {
            @Override
            public void onResponse(Call<PaymentTypeList> call, final Response<PaymentTypeList> response) {

                // An HTTP or network failure keeps the previously stored payment types.
                if (!response.isSuccessful()) return;

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Replaces every stored payment type with the received set.
                        realm.delete(PaymentTypeModel.class);
                        realm.insert(response.body().getPaymentTypeModelRealmList());
                    }
                });
            }

            @Override
            public void onFailure(Call<PaymentTypeList> call, Throwable t) {

            }
        });

    }

    /**
     * Uses accountId, which must be set before the call, as onItemClick does.
     */
    public void getBalancesFromServer() {

        loadingDialog = new LoadingDialog(getContext(), getResources().getString(R.string.loadingDialog_getData),
                getResources().getString(R.string.please_wait));

        UserTokensModel userTokensModel = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();

        if (userTokensModel == null) return;
        loadingDialog.showLoadingDialog();

        String bearerToken = "token " + userTokensModel.getToken();

        Call<BalancesListModel> call = RestClient.networkHandler().getBalances(bearerToken, accountId);
        call.enqueue(new Callback<BalancesListModel>() {
            @Override
            public void onResponse(Call<BalancesListModel> call, final Response<BalancesListModel> response) {

                if (!response.isSuccessful()) {
                    new APIError(getContext(), response);
                    loadingDialog.dismissLoadingDialog();
                    return;
                }

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Balances, their wrappers and transactions are all wiped, so afterwards
                        // only the newly fetched account's data remains.
                        realm.delete(BalancesListModel.class);
                        realm.delete(BalanceModel.class);
                        realm.delete(TransactionModel.class);
                        // The body is cast to RealmModel, so BalancesListModel must be a Realm
                        // model; insertOrUpdate also stores the objects it links to.
                        realm.insertOrUpdate((RealmModel) response.body());
                        loadingDialog.dismissLoadingDialog();
                    }
                });
                // Builds the table only after the new rows are committed.
                populationOfData();
                loadingDialog.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<BalancesListModel> call, Throwable t) {

                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(context, AppDelegate.getMyContext().getResources().getString(R.string.cannot_connect_to_server));

            }
        });

    }

    private void populateListView() {

        // All stored accounts, unsorted; the same result backs both the adapter copy and
        // accountModelRealmList, so their positions agree.
        realmResults = realm.where(AccountModel.class).findAll();
        accountModelRealmList = new RealmList<>();

        accountModelRealmList.addAll(realmResults);
        accountAdapter = new AccountAdapter(realm.copyFromRealm(accountModelRealmList), context);

        listViewAccounts.setAdapter(accountAdapter);

    }

}
