/*
 * Logs a user in, or creates the account of a new company, and then fills the local Realm before
 * opening the next screen. Both buttons check the fields, hash the password with Util.sha1Hash,
 * show the loading dialog and enqueue a request whose answer goes to the one callback built by
 * sessionCallback. On success that callback stores the session in Realm, which also sets the token
 * on the User singleton, and only then calls getDefaultLists, which reads that token back. The
 * loadingDialog field is the state the steps share: showLoading creates it before a request, and
 * the last step that runs dismisses it.
 */
package com.galvitro.touchcompany.UI.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.NetworkModels.DefaultListsModel;
import com.galvitro.touchcompany.Models.NetworkModels.UserLoginCall;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.AllFinancialLists;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.User.RegisterStatus;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.Models.RealmModels.User.UserRegisterCall;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Models.RealmModels.UserCredentials;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.Register.RegisterMainActivity;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.CurrencyFormatSymbol;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: logs in with e-mail and password and opens the main menu, or creates the account
 * of a new company and opens its registration.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onCreate; the e-mail and password fields serve both the login
     * and the creation of an account.
     */
    @BindView(R.id.loginActivity_editText_email)
    EditText emailInput;
    @BindView(R.id.loginActivity_editText_password)
    EditText passwordInput;
    @BindView(R.id.loginActivity_button_login)
    Button btnLogin;
    @BindView(R.id.loginActivity_layout_newCompany)
    LinearLayout newCompanyLayout;
    /**
     * This field and the company name sit inside newCompanyLayout and are read only when a new
     * company is created.
     */
    @BindView(R.id.loginActivity_editText_name)
    EditText nameInput;
    @BindView(R.id.loginActivity_editText_companyName)
    EditText companyNameInput;

    /**
     * Held so the anonymous callbacks below can reach the activity, since inside them "this" is
     * the callback.
     */
    Context context = this;
    Realm realm;
    /**
     * Replaced by a new dialog on each request; every path that ends a request chain, failed or
     * not, dismisses it.
     */
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The single Realm both transactions of this screen write through; it is used only on the
        // main thread, where Retrofit's callbacks arrive.
        realm = Realm.getDefaultInstance();
    }

    /**
     * Checks the fields in screen order and stops at the first failure, focusing that field and
     * showing its error. The name and company are checked only for a new company.
     */
    public boolean areFieldsValid(boolean newCompany) {
        // The trimmed e-mail is checked here, and the same trimmed value is sent and stored later,
        // so spaces around it never reach the server.
        if (!Util.isValidEmail(emailInput.getText().toString().trim())) {
            emailInput.requestFocus();
            emailInput.setError(getResources().getString(R.string.invalid_email));
            return false;
        }
        // The password is neither trimmed nor checked for form, only for length: "  " passes and
        // is hashed with its spaces.
        if (passwordInput.getText().length() < 1) {
            passwordInput.requestFocus();
            passwordInput.setError(getResources().getString(R.string.invalid_password));
            return false;
        }
        // For a login, newCompany is false and these two checks are skipped whatever the hidden
        // fields hold.
        if (newCompany && nameInput.getText().toString().trim().length() < 1) {
            nameInput.requestFocus();
            nameInput.setError(getResources().getString(R.string.invalid_name));
            return false;
        }
        if (newCompany && companyNameInput.getText().toString().trim().length() < 1) {
            companyNameInput.requestFocus();
            companyNameInput.setError(getResources().getString(R.string.invalid_companyName));
            return false;
        }
        return true;
    }

    @OnClick(R.id.loginActivity_button_login)
    public void onLoginBtnPressed() {
        // false, so only the e-mail and password must be valid for a login.
        if (!areFieldsValid(false))
            return;
        // The password is sent only as its hash, along with the phone's language id.
        UserLoginCall userCall = new UserLoginCall(emailInput.getText().toString().trim(),
                Util.sha1Hash(passwordInput.getText().toString()), CurrencyFormatSymbol.getPhoneLanguageId());
        showLoading();
        // A null registerCall is how the shared callback knows this was a login and not a new
        // account.
        RestClient.networkHandler().loginUser(userCall).enqueue(sessionCallback(null));
    }

    /**
     * Shows the fields of a new company in place of the login button, or hides them again.
     */
    @OnClick(R.id.loginActivity_button_newCompany)
    public void onNewCompanyBtnPressed() {
        // Any state but VISIBLE counts as hidden, so the first press shows the fields and hides
        // the login button, and the next press reverts both.
        boolean show = newCompanyLayout.getVisibility() != View.VISIBLE;
        newCompanyLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        btnLogin.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.loginActivity_button_createAccount)
    public void onCreateAccountBtnPressed() {
        if (!areFieldsValid(true))
            return;
        // Final because the callback captures it and stores it in Realm once the server accepts
        // the account.
        final UserRegisterCall registerCall = new UserRegisterCall();
        registerCall.setName(nameInput.getText().toString().trim());
        registerCall.setEmail(emailInput.getText().toString().trim());
        registerCall.setPassword(Util.sha1Hash(passwordInput.getText().toString()));
        registerCall.setCompanyName(companyNameInput.getText().toString().trim());
        registerCall.setLanguageId(CurrencyFormatSymbol.getPhoneLanguageId());
        showLoading();
        // Passing the call marks the answer as coming from a new account, which later opens the
        // registration instead of the main menu.
        RestClient.networkHandler().registerUser(registerCall).enqueue(sessionCallback(registerCall));
    }

    /**
     * Answers a login (registerCall null) or an account's creation: stores the session, then fetches the account's lists.
     */
    private Callback<UserGeneralData> sessionCallback(final UserRegisterCall registerCall) {
        return new Callback<UserGeneralData>() {
            @Override
            public void onResponse(Call<UserGeneralData> call, Response<UserGeneralData> response) {
                // An error ends the chain here, so the dialog must be closed here; APIError is
                // given the response to report it.
                if (!response.isSuccessful()) {
                    loadingDialog.dismissLoadingDialog();
                    new APIError(context, response);
                    return;
                }
                // Order matters: storeSession sets the token on the User singleton, and
                // getDefaultLists reads it back from there for its request.
                storeSession(response.body(), registerCall);
                getDefaultLists(registerCall != null);
            }

            @Override
            public void onFailure(Call<UserGeneralData> call, Throwable t) {
                // A failure to reach the server skips both later steps, so the dialog is closed
                // here.
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        };
    }

    private void showLoading() {
        // A new dialog for every request, assigned to the field the callbacks dismiss.
        loadingDialog = new LoadingDialog(context, getResources().getString(R.string.login_loading), getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();
    }

    /**
     * Replaces what an earlier session left with the user's data, token and credentials, which the
     * screens read later; a new company also keeps its registration call and status.
     */
    private void storeSession(final UserGeneralData userInfoResponse, final UserRegisterCall registerCall) {
        // The response body is normalised before it is written, so later readers of
        // UserGeneralData get the treated fields.
        userInfoResponse.treatNullFields();
        // Only the first token of the answer is kept and used.
        final UserTokensModel token = userInfoResponse.getUserTokens().get(0);
        // Rebuilt from the fields with the same trim and hash as the request, so the stored pair
        // equals what the server accepted; its index stays 0, so it is always the single row.
        final UserCredentials credentials = new UserCredentials(emailInput.getText().toString().trim(), Util.sha1Hash(passwordInput.getText().toString()));
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Every stored class is emptied, so rows of an earlier account, such as customers
                // or lists, never mix with the new one.
                realm.deleteAll();
                realm.insertOrUpdate(userInfoResponse);
                realm.insertOrUpdate(token);
                realm.insertOrUpdate(credentials);
                if (registerCall != null) {
                    realm.insertOrUpdate(registerCall);
                    // Register3Fragment deletes this row when the registration is finished, so it
                    // marks a registration still open.
                    realm.insertOrUpdate(new RegisterStatus(true, 1));
                }
            }
        });
        // Stored with the "token " prefix, the same form Register3Fragment builds from the stored
        // UserTokensModel.
        User.getInstance().setToken("token " + token.getToken());
        CurrencyFormatSymbol.setCurrency(userInfoResponse);
    }

    /**
     * Fetches the account's six lists and stores them as AllFinancialLists and as the rows the
     * screens query, then opens the registration of a new company or the main menu.
     */
    private void getDefaultLists(final boolean newCompany) {
        // The token comes from the User singleton, which storeSession has just set.
        RestClient.networkHandler().getDefaultLists(User.getInstance().getToken()).enqueue(new Callback<DefaultListsModel>() {
            @Override
            public void onResponse(Call<DefaultListsModel> call, Response<DefaultListsModel> response) {
                // Dismissed before the check, so the dialog closes whether the lists arrive or an
                // error is reported.
                loadingDialog.dismissLoadingDialog();
                if (!response.isSuccessful()) {
                    new APIError(context, response);
                    return;
                }
                final DefaultListsModel lists = response.body();
                // The six lists of the answer are gathered under one AllFinancialLists, which
                // insertOrUpdate then writes together with the items it links.
                final AllFinancialLists financialLists = new AllFinancialLists();
                financialLists.getPricingGroups().addAll(lists.getPricingGroups());
                financialLists.getPayments().addAll(lists.getPaymentOptions());
                financialLists.getTaxations().addAll(lists.getTaxationOptions());
                financialLists.getDelivery().addAll(lists.getDeliveryModels());
                financialLists.getArticleGroups().addAll(lists.getArticleGroups());
                financialLists.getPackingUnits().addAll(lists.getPackingUnits());
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The six item classes are emptied first, so an item the server no longer
                        // returns does not stay behind; deletion and insertion share one
                        // transaction.
                        realm.delete(PricingGroupModel.class);
                        realm.delete(PaymentsModel.class);
                        realm.delete(TaxationModel.class);
                        realm.delete(DeliveryModel.class);
                        realm.delete(ArticleGroupModel.class);
                        realm.delete(PackingUnitModel.class);
                        realm.insertOrUpdate(financialLists);
                    }
                });
                // The flag comes from sessionCallback: true only when an account was just created.
                if (newCompany) {
                    Util.openActivityWithExtra(getApplicationContext(), RegisterMainActivity.class, "newCompany");
                } else {
                    Util.openActivityClosingStack(getApplicationContext(), MainMenuActivity.class);
                }
            }

            @Override
            public void onFailure(Call<DefaultListsModel> call, Throwable t) {
                // The session is already stored at this point; only the lists and the next screen
                // are missing.
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }
}
