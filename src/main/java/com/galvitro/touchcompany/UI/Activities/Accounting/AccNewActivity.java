/*
 * The save handler checks that a name was typed, reads the stored login token from Realm, turns
 * the picker into a date string and parses the opening balance, then sends them to the server's
 * add-account call behind a loading dialog. A successful reply shows a toast and closes the
 * screen. An error reply goes to APIError and a network failure shows a toast; both leave the form
 * open for another try.
 */
package com.galvitro.touchcompany.UI.Activities.Accounting;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.AccountModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.Utils.ConvertValue;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form for a new bank book: its name, starting date and opening balance, which the server opens
 * its first period with. The accounting tab lists it again when this screen closes.
 */
public class AccNewActivity extends BaseActivity {

    @BindView(R.id.accNew_editText_name)
    EditText nameInput;
    @BindView(R.id.accNew_datePicker_startingDate)
    DatePicker startingDatePicker;
    @BindView(R.id.accNew_editText_openingBalance)
    EditText openingBalanceInput;
    @BindView(R.id.accNew_btn_save)
    Button btnSave;
    @BindView(R.id.accNew_btn_cancel)
    Button btnCancel;
    /**
     * Kept as a field so the anonymous Retrofit callback can reach the activity, since `this`
     * inside the callback names the callback.
     */
    Context context = this;

    Realm realm;
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_acc_new);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
    }

    @OnClick(R.id.accNew_btn_cancel)
    public void onCancelBtnPressed() {
        finish();
    }

    @OnClick(R.id.accNew_btn_save)
    public void onSaveBtnPressed() {

        if (!areFieldsValid()) return;

        // Without a stored token the request cannot be authorised, so the press does nothing and
        // shows nothing.
        UserTokensModel userTokensModel = realm.where(UserTokensModel.class).findFirst();
        if (userTokensModel == null) return;

        // yyyy-MM-dd, as the server's dates; DatePicker months start at 0.
        String startingDate = String.format(Locale.US, "%04d-%02d-%02d", startingDatePicker.getYear(),
                startingDatePicker.getMonth() + 1, startingDatePicker.getDayOfMonth());
        AccountModel accountModel = new AccountModel(nameInput.getText().toString().trim(), startingDate);
        double openingBalance = ConvertValue.parseDecimal(openingBalanceInput.getText().toString());

        loadingDialog = new LoadingDialog(context, getResources().getString(R.string.loading_data), getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();

        // The server expects the token behind a "token " prefix. The callback runs on the main
        // thread, so it can touch views and finish the activity.
        RestClient.networkHandler().addAccount("token " + userTokensModel.getToken(), accountModel, openingBalance).enqueue(new Callback<AccountModel>() {
            @Override
            public void onResponse(Call<AccountModel> call, Response<AccountModel> response) {
                // The dialog is dismissed first on every path, so no error dialog or toast is left
                // under it.
                loadingDialog.dismissLoadingDialog();
                if (!response.isSuccessful()) {
                    new APIError(context, response);
                    return;
                }
                Util.showShortToast(context, getResources().getString(R.string.accNew_success));
                finish();
            }

            @Override
            public void onFailure(Call<AccountModel> call, Throwable t) {
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Only the name is checked, not the date or opening balance. A name that is empty after
     * trimming focuses the field, shows the error on it and returns false.
     */
    public boolean areFieldsValid() {
        if (nameInput.getText().toString().trim().length() < 1) {
            nameInput.requestFocus();
            nameInput.setError(getResources().getString(R.string.accNew_invalidName));
            return false;
        }
        return true;
    }
}
