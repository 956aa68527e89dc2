/*
 * Shows the settings screen. onCreateView inflates the layout, binds its buttons, opens the
 * default Realm, and hides buttons according to the first stored user's role and permissions. Each
 * button handler opens another activity through Util. Log out first shows a confirmation dialog,
 * and only its logout button calls logoutUser. logoutUser sends the stored token to the server
 * and, on success, wipes the whole local Realm and opens the login screen with the back stack
 * cleared. The realm field is opened in onCreateView and read by checkUserPermission and
 * logoutUser, so both need onCreateView to have run first.
 */
package com.galvitro.touchcompany.UI.Fragments.DocMainFragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.Accounting.AccountActivity;
import com.galvitro.touchcompany.UI.Activities.Accounting.TransactionTypesActivity;
import com.galvitro.touchcompany.UI.Activities.Company.ArticleGroupsActivity;
import com.galvitro.touchcompany.UI.Activities.Company.ArticleListActivity;
import com.galvitro.touchcompany.UI.Activities.Company.DeliveryOptionsActivity;
import com.galvitro.touchcompany.UI.Activities.Company.PackingUnitActivity;
import com.galvitro.touchcompany.UI.Activities.Company.PaymentOptionActivity;
import com.galvitro.touchcompany.UI.Activities.Company.PriceGrpListActivity;
import com.galvitro.touchcompany.UI.Activities.Company.TaxationOptionsActivity;
import com.galvitro.touchcompany.UI.Activities.Company.TextBlockListActivity;
import com.galvitro.touchcompany.UI.Activities.Company.UserMgmActivity;
import com.galvitro.touchcompany.UI.Activities.CustomersAndContacts.CustomerActivity;
import com.galvitro.touchcompany.UI.Activities.LoginActivity;
import com.galvitro.touchcompany.UI.Activities.Register.RegisterMainActivity;
import com.galvitro.touchcompany.Utils.ABSValues;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsFragment extends Fragment {

    @BindView(R.id.settingsFragment_btn_articleDatabase)
    Button btnCreateArticles;
    @BindView(R.id.settingsFragment_btn_customersContactManagement)
    Button btnCustomersAndContacts;
    @BindView(R.id.settingsFragment_btn_companySettings)
    Button btnCompanySettings;
    @BindView(R.id.settingsFragment_btn_paymentOptions)
    Button btnPaymentOptions;
    @BindView(R.id.settingsFragment_btn_myAccountCredits)
    Button btnMyAccountCredits;
    @BindView(R.id.settingsFragment_btn_userManagement)
    Button btnUserManagement;

    LoadingDialog loadingDialog;

    Realm realm;

    /**
     * Filled by checkUserPermission from the first UserGeneralData record; it is null when none is
     * stored.
     */
    UserGeneralData userGeneralData;

    //intent extra
    String updateCompany = "updateCompany";

    /**
     * Confirmation dialog built by showDialog; its button listeners dismiss it through this field.
     */
    Dialog progressDialog;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding must come before checkUserPermission, which changes the visibility of the bound
        // buttons.
        ButterKnife.bind(this, view);

        // Default Realm instance that checkUserPermission and logoutUser query later.
        realm = Realm.getDefaultInstance();

        //hide buttons depending on the user's role
        checkUserPermission();

        return view;
    }

    /**
     * Only a stored user whose role value is 1 loses buttons; any other role, or no user record at
     * all, leaves every button visible. For example, a role-1 user holding CREATE_ARTICLES still
     * sees the article database button but loses user management, company settings and customers.
     */
    private void checkUserPermission() {
        userGeneralData = realm.where(UserGeneralData.class).findFirst();

        // The null check covers an empty store, where findFirst returns null.
        if (userGeneralData != null && userGeneralData.getRole() == 1) {
            //restricted role: hide buttons the user has no permission for
            if (!ABSValues.hasPermission(userGeneralData.getUserPermissions(), ABSValues.CREATE_ARTICLES)) {
                btnCreateArticles.setVisibility(View.GONE);
            }
            btnUserManagement.setVisibility(View.GONE);
            btnCompanySettings.setVisibility(View.GONE);
            btnCustomersAndContacts.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.settingsFragment_btn_myAccountCredits)
    public void onMyAccountAndCreditsBtnPressed(){
        Util.openActivity(getContext(), AccountActivity.class);
    }

    @OnClick(R.id.settingsFragment_btn_pricingGroups)
    public void onPricingGroupsBtnPressed(){
        Util.openActivity(getContext(), PriceGrpListActivity.class);
    }

    @OnClick(R.id.settingsFragment_btn_deliveryOptions)
    public void onDeliveryOptionsBtnPressed(){
        Util.openActivity(getContext(), DeliveryOptionsActivity.class);
    }

    @OnClick(R.id.settingsFragment_btn_taxationOptions)
    public void onTaxationOptionsBtnPressed(){
        Util.openActivity(getContext(), TaxationOptionsActivity.class);
    }

    @OnClick(R.id.settingsFragment_btn_paymentOptions)
    public void onPaymentOptionsBtnPressed(){
        Util.openActivity(getContext(), PaymentOptionActivity.class);
    }

    @OnClick(R.id.settingsFragment_btn_articleGroups)
    public void onArticleGroupsButton(){
        Util.openActivity(getContext(), ArticleGroupsActivity.class);
    }

    @OnClick(R.id.settingsFragment_btn_articleDatabase)
    public void onArticleDatabaseBtnPressed(){
        Util.openActivity(getContext(), ArticleListActivity.class);
    }

    @OnClick(R.id.settingsFragment_btn_packingUnits)
    public void onPackingUnitsBtnPressed(){
        Util.openActivity(getContext(), PackingUnitActivity.class);
    }

    @OnClick(R.id.settingsFragment_btn_textblockDatabase)
    public void onTextBlockDatabaseBtnPressed(){
        Util.openActivity(getContext(), TextBlockListActivity.class);
    }

    @OnClick(R.id.settingsFragment_btn_userManagement)
    public void onUserManagementBtnPressed(){
        Util.openActivity(getContext(), UserMgmActivity.class);
    }

    @OnClick(R.id.settingsFragment_btn_customersContactManagement)
    public void onCustomersContactManagementBtnPressed(){
        Util.openActivity(getContext(), CustomerActivity.class);
    }

    @OnClick(R.id.settingsFragment_btn_companySettings)
    public void onCompanySettingsBtnPressed(){
        // Passes the "updateCompany" string as the extra, unlike the other handlers, which open
        // their activity with no extra.
        Util.openActivityWithExtra(getContext(), RegisterMainActivity.class, updateCompany);
    }

    @OnClick(R.id.settingsFragment_btn_paymentTypes)
    public void onPaymentTypesBtnPressed(){
        Util.openActivity(getContext(), TransactionTypesActivity.class);
    }

    @OnClick(R.id.settingsFragment_btn_logOut)
    public void onLogOutBtnPressed(){
        showDialog();
    }

    /**
     * Called only from the confirmation dialog's logout button. It runs the server logout
     * asynchronously and clears local data only after the server accepts it.
     */
    public void logoutUser() {
        UserTokensModel userTokensModel = realm.where(UserTokensModel.class).findFirst();

        // With no stored token, it returns silently: no request is sent, no dialog is shown, and
        // nothing is deleted.
        if (userTokensModel == null){
            return;
        }

        // This local loading dialog is dismissed on each callback path: error response, success
        // and network failure.
        LoadingDialog loadingDialog = new LoadingDialog(getContext(), getResources().getString(R.string.settingsFragment_btn_logOut), getResources().getString(R.string.please_wait));

        loadingDialog.showLoadingDialog();

        // The token is sent as "token <value>". Retrofit's enqueue returns at once and, on
        // Android, delivers the callbacks on the main thread.
        RestClient.networkHandler().logoutUser("token " + userTokensModel.getToken()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-success response is handed to APIError, and the local store is kept
                // intact, so the user stays logged in.
                if (!response.isSuccessful()) {
                    new APIError(getContext(), response);
                    loadingDialog.dismissLoadingDialog();
                    return;
                }

                // LOG OUT
                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        //delete everything from realm database
                        realm.deleteAll();
                    }
                });

                Util.showShortToast(getContext(), getContext().getResources().getString(R.string.user_logOut));
                loadingDialog.dismissLoadingDialog();
                // The back stack is cleared so that back navigation cannot return to screens that
                // relied on the deleted data.
                Util.openActivityClosingStack(getContext(), LoginActivity.class);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(getContext(), getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Builds the log-out confirmation each time it is called, storing it in progressDialog.
     */
    public void showDialog(){
        progressDialog = new Dialog(getActivity(), R.style.CustomAlertDialog);
        progressDialog.setContentView(R.layout.dialog_logout);

        Button btnDialog = progressDialog.findViewById(R.id.logoutDialog_cancel);
        Button btnAdd = progressDialog.findViewById(R.id.logoutDialog_logout);

        // Any exception while styling or showing the window is printed only; the button listeners
        // below are still attached.
        try {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so only the cancel or logout button can close the dialog.
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e){
            e.printStackTrace();
        }

        btnDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation is dismissed before logoutUser, so it is gone before the
                // loading dialog appears.
                progressDialog.dismiss();
                logoutUser();
            }
        });
    }
}
