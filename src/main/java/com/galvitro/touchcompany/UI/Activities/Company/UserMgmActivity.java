/*
 * Shows the users held in the local Realm store and refreshes them from the server once. onCreate
 * first draws the stored UserPermissionsDetails rows, then requests the user list if a token row
 * exists. A successful reply replaces all stored rows in one transaction and redraws, while a
 * failed status or network error leaves the cached list on screen. The adapter always receives
 * detached copies, so it never reads live Realm objects.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.NetworkModels.UsersPermissionsDetailsModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserPermissionsDetails;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Adapters.UserMgmAdapter;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the company's users with their e-mail, name and permissions, refreshed from the server
 * once at creation.
 */
public class UserMgmActivity extends BaseActivity {

    @BindView(R.id.userMgm_listView)
    ListView listView;
    @BindView(R.id.userMgm_btn_back)
    Button btnBack;
    Context context = this;

    Realm realm = null;

    UserMgmAdapter userMgmAdapter;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_mgm);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        // Drawing before the request means cached users are visible at once and remain if the
        // request fails.
        populateListView();
        getDataFromDb();
    }

    private void getDataFromDb() {
        UserTokensModel userTokensModelRealm = realm.where(UserTokensModel.class).findFirst();

        // With no token row, the request and loading dialog are skipped and the cached list
        // stands.
        if (userTokensModelRealm == null) {
            return;
        }

        loadingDialog = new LoadingDialog(context, getResources().getString(R.string.loading_data), getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();

        // The token is sent prefixed with "token "; Retrofit on Android calls back on the main
        // thread, where realm was opened.
        RestClient.networkHandler().getUsers("token " + userTokensModelRealm.getToken()).enqueue(new Callback<UsersPermissionsDetailsModel>() {
            @Override
            public void onResponse(Call<UsersPermissionsDetailsModel> call, final Response<UsersPermissionsDetailsModel> response) {
                if (!response.isSuccessful()) {
                    loadingDialog.dismissLoadingDialog();
                    new APIError(getBaseContext(), response);
                } else {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Clearing and then inserting inside one transaction makes the stored
                            // users exactly the server's list; if the insert throws, the
                            // transaction is cancelled and the old rows remain.
                            realm.delete(UserPermissionsDetails.class);
                            realm.insert(response.body().getPermissionsDetailsList());
                        }
                    });
                    populateListView();
                    loadingDialog.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<UsersPermissionsDetailsModel> call, Throwable t) {
                // The cached list drawn in onCreate stays as is.
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
                loadingDialog.dismissLoadingDialog();
            }
        });
    }

    private void populateListView() {
        RealmResults<UserPermissionsDetails> listFromDb = realm.where(UserPermissionsDetails.class).findAll();
        // copyFromRealm detaches the rows, so the adapter's data keeps its values when the next
        // refresh deletes the stored rows.
        userMgmAdapter = new UserMgmAdapter(context, realm.copyFromRealm(listFromDb));
        listView.setAdapter(userMgmAdapter);
    }

    @OnClick(R.id.userMgm_btn_back)
    public void onBackUserMgmPressed() {
        finish();
    }
}
