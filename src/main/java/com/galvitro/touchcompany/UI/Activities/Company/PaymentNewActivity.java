/*
 * Form for creating a payment option from a name, a number of days until payment is due, and free
 * text. On save it first loads every stored PaymentsModel for the duplicate-name check and joins
 * the due days and text into one description. If validation passes, it posts the option to the
 * server with the stored token. The server's returned record is inserted into Realm or merged into
 * the row with the same id, and the screen closes. A network failure or leaving the screen also
 * closes it.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentNewActivity extends BaseActivity {

    @BindView(R.id.paymentNew_btn_cancel)
    Button btnCancel;
    @BindView(R.id.paymentNew_btn_save)
    Button btnSave;
    @BindView(R.id.paymentNew_editText_paymentDue)
    EditText paymentDueInput;
    @BindView(R.id.paymentNew_editText_paymentOptionText)
    EditText paymentOptionTextInput;
    @BindView(R.id.paymentNew_switch_automaticPaypal)
    Switch automaticPaypal;
    @BindView(R.id.paymentNew_editText_nameInput)
    EditText nameInput;
    Context context = this;
    final String TAG = getClass().getSimpleName();

    RealmResults<PaymentsModel> paymentResultRealm;
    RealmList<PaymentsModel> paymentsList;
    Realm realm = null;
    /**
     * Rebuilt on every save press from the due-days and description inputs before validation runs.
     */
    String finalDescription;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_new);
        realm = Realm.getDefaultInstance();
        paymentsList = new RealmList<>();
        ButterKnife.bind(this);
    }

    @OnClick(R.id.paymentNew_btn_cancel)
    public void onAddNewArticleBtnPressed() {
        finish();
    }

    @OnClick(R.id.paymentNew_btn_save)
    public void onSaveBtnPressed() {
        // Gives areFieldsValid every stored option to compare the entered name against.
        paymentResultRealm = realm.where(PaymentsModel.class).findAll();
        paymentsList.addAll(paymentResultRealm);

        String paymentDueString = getResources().getString(R.string.paymentNew_paymentDue) + " " + paymentDueInput.getText().toString();
        String paymentDescriptionTextString = paymentOptionTextInput.getText().toString();

        // Example: days 30 and text "Bank transfer" give the paymentNew_paymentDue label, a space
        // and 30, two spaces, the day_period label, then a space, newline and space before "Bank
        // transfer".
        finalDescription = paymentDueString + "  " + getResources().getString(R.string.day_period) + " \n " + paymentDescriptionTextString;

        if (areFieldsValid()) {

            final PaymentsModel paymentsModel = new PaymentsModel(
                    nameInput.getText().toString(),
                    finalDescription);

            // Uses the first stored UserTokensModel for the request header, in the same "token "
            // format as the other screens.
            UserTokensModel userTokensModelRealm = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();
            loadingDialog = new LoadingDialog(context, getResources().getString(R.string.loading_data), getResources().getString(R.string.please_wait));
            loadingDialog.showLoadingDialog();

            RestClient.networkHandler().sendPaymentOptions("token " + userTokensModelRealm.getToken(), paymentsModel).enqueue(new Callback<PaymentsModel>() {
                @Override
                public void onResponse(Call<PaymentsModel> call, Response<PaymentsModel> response) {
                    if (!response.isSuccessful()) {
                        loadingDialog.dismissLoadingDialog();
                        new APIError(getBaseContext(), response);
                    } else {
                        // Saves the server's returned object, so the local row has the id the
                        // server assigned.
                        saveDataToRealm(response.body());

                        loadingDialog.dismissLoadingDialog();
                        Util.showShortToast(context, getResources().getString(R.string.paymentNew_success));
                        // When opened from PaymentOptionActivity, that screen's onResume then
                        // redraws from Realm and shows the new option.
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<PaymentsModel> call, Throwable t) {
                    Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
                    loadingDialog.dismissLoadingDialog();
                    // The form closes on a failed connection too, so anything entered must be
                    // typed again.
                    finish();
                }
            });
        }
    }

    /**
     * Upserts by id. Example: a response with id 12 and no local row 12 is inserted; otherwise the
     * existing row 12 gets the new name and description.
     */
    public void saveDataToRealm(final PaymentsModel article) {
        final PaymentsModel articleGroupModelRealm = realm.where(PaymentsModel.class).equalTo("id", article.getId()).findFirst();

        if (articleGroupModelRealm == null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insert(article);
                }
            });
        } else {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    articleGroupModelRealm.setpaymentName(article.getpaymentName());
                    articleGroupModelRealm.setPaymentOptionDescription(article.getPaymentOptionDescription());
                    articleGroupModelRealm.setId(article.getId());

                }
            });
        }
    }

    /**
     * Checks run in order: empty name, name already stored, empty due days. The first failure
     * focuses that field, shows its error and returns false. The due field is only checked for
     * being non-empty.
     */
    public boolean areFieldsValid() {
        if (nameInput.getText().length() < 1) {
            nameInput.requestFocus();
            nameInput.setError(getResources().getString(R.string.invalid_paymentName));
            return false;
        }

        if (paymentsList != null){

            for (PaymentsModel model: paymentsList) {
                // String.equals is case-sensitive, so "Cash" passes when "cash" already exists.
                if (model.getpaymentName().equals(nameInput.getText().toString())){
                    nameInput.requestFocus();
                    nameInput.setError(getResources().getString(R.string.invalid_paymentInput_duplicate));
                    return false;
                }
            }
        }



        if (paymentDueInput.getText().length() < 1) {
            paymentDueInput.requestFocus();
            paymentDueInput.setError(getResources().getString(R.string.invalid_paymentInput_days));
            return false;
        }
        return true;
    }

    /**
     * Any pause, such as switching apps, closes the form and discards its input.
     */
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
