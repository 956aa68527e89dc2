/*
 * Fills, checks and saves the last step of the company's registration: the logo, the invoice-copy
 * e-mail and PayPal, read first from the stored UserFinancialDetailsTwo or UserGeneralData.
 * Finishing the registration and updating the company both end in sendFinancialDetailsTwo, which
 * posts the details and, once the server accepts them, writes them to Realm. The logo takes its
 * own path: permission check, PhotoSelector, the crop dialog, then sendCompanyLogo, which stores
 * the returned address on the user so a later save sends it. The Realm and the EventBus
 * registration are opened in onCreateView and released in onDestroy, and every server call takes
 * its token from the stored UserTokensModel.
 */
package com.galvitro.touchcompany.UI.Fragments.RegisterFragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.AppDelegate;
import com.galvitro.touchcompany.Models.Events.PhotoPermissionGrantedEvent;
import com.galvitro.touchcompany.Models.Events.PhotoTakenEvent;
import com.galvitro.touchcompany.Models.Events.RegisterNewCompanyFragment2Checked;
import com.galvitro.touchcompany.Models.Events.RegisterNewCompanySavePressed;
import com.galvitro.touchcompany.Models.RealmModels.User.RegisterStatus;
import com.galvitro.touchcompany.Models.RealmModels.User.UploadPicture;
import com.galvitro.touchcompany.Models.RealmModels.User.UserFinancialDetailsTwo;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.PermissionHandler;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.LoginActivity;
import com.galvitro.touchcompany.UI.Activities.MainMenuActivity;
import com.galvitro.touchcompany.UI.Dialogs.Dialogs;
import com.galvitro.touchcompany.Utils.PhotoSelector;
import com.galvitro.touchcompany.Utils.Util;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Last step of registration (logo, invoice-copy e-mail, PayPal), also used to edit them when the
 * activity's "key" extra is "updateCompany". Finishing the registration saves every tab again:
 * it posts RegisterNewCompanySavePressed, and the chain of the tabs' checks ends here with
 * RegisterNewCompanyFragment2Checked.
 */
public class Register3Fragment extends Fragment {

    /**
     * Told when the company logo was uploaded, so the host can show it.
     */
    public interface OnLogoUpdatedListener {
        /**
         * The host activity is picked up as this listener in onAttach when it implements it.
         */
        void onLogoUpdated();
    }

    /**
     * Bound by ButterKnife.bind in onCreateView; the finish, update and delete buttons are
     * switched by companyState in onStart.
     */
    @BindView(R.id.register3Activity_imageButton_addLogo)
    ImageView imageBtnLogo;
    @BindView(R.id.register3Activity_editText_emailCopyInvoice)
    EditText emailCopyInvoiceInput;
    @BindView(R.id.register3Activity_switch_paypalPayment)
    Switch paypalPaymentPermission;
    @BindView(R.id.register3Activity_editText_PaypalId)
    EditText paypalIdInput;
    @BindView(R.id.register3Activity_btn_finishRegistration)
    Button btnFinishRegistration;
    @BindView(R.id.register3Activity_btn_update)
    Button btnUpdate;
    @BindView(R.id.register3Activity_title)
    TextView textViewTitle;
    @BindView(R.id.register2_fragment_text_layout)
    TextInputLayout paypalIdLayout;
    @BindView(R.id.register3Activity_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.register3Activity_btn_delete_account)
    Button btnDelete;

    /**
     * Set once from the activity in onCreateView and then used by the callbacks, toasts and
     * dialogs.
     */
    Context context;
    Realm realm;
    /**
     * The host intent's "key" extra; null when the intent has no extras.
     */
    private String companyState;
    /**
     * Null when the host does not implement the interface; a successful upload then only shows its
     * toast.
     */
    private OnLogoUpdatedListener onLogoUpdatedListener;
    /**
     * The default bus, through which this fragment and the other register tabs exchange the save
     * events.
     */
    private EventBus eventBus = EventBus.getDefault();
    /**
     * Keeps the picture that was picked; sendCompanyLogo reads it through convertImage.
     */
    PhotoSelector photoSelector = new PhotoSelector();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements the interface is kept; any other is ignored without error.
        if (context instanceof OnLogoUpdatedListener) {
            onLogoUpdatedListener = (OnLogoUpdatedListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept if already set, so re-creating the view reuses the first context.
        if (context == null)
            context = getActivity();
        View view = inflater.inflate(R.layout.fragment_register3, container, false);
        ButterKnife.bind(this, view);
        // Opened again if onDestroy closed an earlier instance, otherwise the open one is reused.
        if (realm == null || realm.isClosed())
            realm = Realm.getDefaultInstance();
        photoSelector.setContext(getActivity());

        // The extras come from the host activity's intent, shared by every fragment it hosts.
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            companyState = bundle.getString("key");
        }

        // Set before checkStoredData, so restoring the switch also shows or hides the PayPal
        // field.
        paypalPaymentPermission.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                paypalIdLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // Called after the listener is set.
        checkStoredData();
        // Called on each view creation; the guard inside keeps the fragment from registering
        // twice.
        register_eventbus();
        return view;
    }

    /**
     * EventBus refuses a second registration of the same subscriber, so it is checked first.
     */
    private void register_eventbus() {
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any other key, or none, keeps the layout of a registration: the finish button and the
        // title.
        if (companyState != null && companyState.equals("updateCompany")) {
            btnUpdate.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.VISIBLE);
            btnFinishRegistration.setVisibility(View.GONE);
            textViewTitle.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration done in onCreateView, ending the events when the fragment goes
        // away.
        EventBus.getDefault().unregister(this);
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    /**
     * Fills the fields from the stored details.
     */
    public void checkStoredData() {
        // The saved UserFinancialDetailsTwo wins, since it holds what this screen last sent;
        // otherwise the user data stored at login fills the fields.
        UserGeneralData userGeneralData = realm.where(UserGeneralData.class).findFirst();
        UserFinancialDetailsTwo details = realm.where(UserFinancialDetailsTwo.class).findFirst();
        if (details != null) {
            emailCopyInvoiceInput.setText(details.getInvoiceDuplicateEmail());
            paypalPaymentPermission.setChecked(details.isPaypalPayment());
            paypalIdInput.setText(details.getPaypalEmail());
        } else if (userGeneralData != null) {
            emailCopyInvoiceInput.setText(userGeneralData.getInvoiceEmail());
            paypalPaymentPermission.setChecked(userGeneralData.isPaypalPayment());
            paypalIdInput.setText(userGeneralData.getPaypalEmail());
        }
        // Needed even with the listener, since setChecked calls it only when the state changes: a
        // switch already off that stays off would leave the field as it was.
        paypalIdLayout.setVisibility(paypalPaymentPermission.isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * The invoice-copy e-mail may stay empty; the PayPal e-mail is needed when PayPal is on.
     */
    public boolean areFieldsValid() {
        String invoiceEmail = emailCopyInvoiceInput.getText().toString();
        if (!invoiceEmail.isEmpty() && !Util.isValidEmail(invoiceEmail)) {
            emailCopyInvoiceInput.requestFocus();
            emailCopyInvoiceInput.setError(getResources().getString(R.string.invalid_email));
            return false;
        }
        // The PayPal e-mail is checked only with the switch on, so an old value in the hidden
        // field never blocks saving.
        if (paypalPaymentPermission.isChecked() && !Util.isValidEmail(paypalIdInput.getText().toString())) {
            paypalIdInput.requestFocus();
            paypalIdInput.setError(getResources().getString(R.string.invalid_email));
            return false;
        }
        return true;
    }

    /**
     * Builds the header in the same "token " form LoginActivity stores on the User singleton; null
     * when no token is stored, and each caller then does nothing.
     */
    private String getToken() {
        UserTokensModel userToken = realm.where(UserTokensModel.class).findFirst();
        return userToken == null ? null : "token " + userToken.getToken();
    }

    /**
     * Saves the details into UserFinancialDetailsTwo and the stored user, then sends them; on
     * success, finishing opens the main menu and updating goes back.
     */
    private void sendFinancialDetailsTwo(final boolean finishRegistration) {
        String token = getToken();
        if (token == null)
            return;
        final UserGeneralData userData = realm.where(UserGeneralData.class).findFirst();
        // The logo address comes from the stored user, so the saved logo is sent unchanged; ""
        // when no user is stored.
        final UserFinancialDetailsTwo details = new UserFinancialDetailsTwo(
                userData == null ? "" : userData.getCompanyLogo(), emailCopyInvoiceInput.getText().toString(),
                paypalPaymentPermission.isChecked());
        // With PayPal off, an empty address is sent and stored in place of whatever the field
        // still holds.
        details.setPaypalEmail(paypalPaymentPermission.isChecked() ? paypalIdInput.getText().toString() : "");
        if (userData != null)
            details.setCurrencyCode(userData.getCurrencyId());

        progressBar.setVisibility(View.VISIBLE);
        // Nothing is written locally before the server accepts, so a failed request leaves Realm
        // as it was.
        RestClient.networkHandler().editFinancialDetailsTwo(token, details).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressBar.setVisibility(View.GONE);
                if (!response.isSuccessful()) {
                    new APIError(context, response);
                    return;
                }
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // userData is the object read from Realm, so its setters must run inside
                        // this transaction.
                        realm.insertOrUpdate(details);
                        if (userData != null) {
                            userData.setInvoiceEmail(details.getInvoiceDuplicateEmail());
                            userData.setPaypalPayment(details.isPaypalPayment());
                            userData.setPaypalEmail(details.getPaypalEmail());
                        }
                        // Removing the row LoginActivity wrote at the account's creation marks the
                        // registration as finished.
                        if (finishRegistration)
                            realm.delete(RegisterStatus.class);
                    }
                });
                if (finishRegistration) {
                    // Only the finish path leaves for the main menu; an update returns to the
                    // screen before.
                    Util.openActivityClosingStack(context, MainMenuActivity.class);
                } else {
                    Util.showShortToast(context, AppDelegate.getMyContext().getResources().getString(R.string.account_updated));
                    // The fragment may have left its activity before the answer arrived, so it is
                    // checked.
                    if (getActivity() != null)
                        getActivity().onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Util.showShortToast(context, AppDelegate.getMyContext().getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Uploads the logo (its crop when there is one) and keeps its address for the company.
     */
    private void sendCompanyLogo() {
        String token = getToken();
        final UserGeneralData userData = realm.where(UserGeneralData.class).findFirst();
        // Both are needed: the token for the request and the user for the company id that names
        // the picture.
        if (token == null || userData == null)
            return;
        UploadPicture picture = new UploadPicture();
        picture.setCompanyId(userData.getCompanyId());
        picture.setItemType(0);
        picture.setItemTypeId(userData.getCompanyId());
        // A company with id 12 uploads a picture named "logo_12".
        picture.setName("logo_" + userData.getCompanyId());
        // The picture kept in photoSelector, converted for the request.
        picture.setImage(photoSelector.convertImage());

        progressBar.setVisibility(View.VISIBLE);
        RestClient.networkHandler().sendCompanyLogo(token, picture).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, final Response<String> response) {
                progressBar.setVisibility(View.GONE);
                if (!response.isSuccessful()) {
                    new APIError(context, response);
                    return;
                }
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The response body is the logo's address; stored on the managed user, it
                        // is what sendFinancialDetailsTwo sends next.
                        userData.setCompanyLogo(response.body());
                    }
                });
                Util.showShortToast(context, AppDelegate.getMyContext().getResources().getString(R.string.image_selected));
                // Tells the host only after the address is stored, so it can show the new logo.
                if (onLogoUpdatedListener != null)
                    onLogoUpdatedListener.onLogoUpdated();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                Util.showShortToast(context, AppDelegate.getMyContext().getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    @OnClick(R.id.register3Activity_imageButton_addLogo)
    public void onLogoPressed() {
        // Without the permissions they are asked for; the host posts PhotoPermissionGrantedEvent
        // once they are granted.
        if (!PermissionHandler.getInstance().checkPermissions_CAMERA(getActivity()))
            return;
        // Offers the ways to get a picture; the PhotoTakenEvent handler takes over once one is
        // taken or picked.
        photoSelector.selectMethodDialog();
    }

    @Subscribe
    public void onSubscribe(PhotoPermissionGrantedEvent event) {
        // When the permissions are granted later, the dialog is opened from here in place of
        // onLogoPressed.
        if (event.isClick())
            photoSelector.selectMethodDialog();
    }

    /**
     * A picture was taken or picked: the crop dialog shows it, and its OK (which cancels the
     * dialog) uploads the crop.
     */
    @Subscribe
    public void onSubscribe(PhotoTakenEvent event) {
        if (!event.isClick())
            return;
        Dialogs dialogs = new Dialogs();
        // The crop dialog shows the picture in the logo's image button.
        dialogs.dialogEditImage(context, imageBtnLogo);
        // The upload is tied to the dialog's cancel, which its OK triggers.
        dialogs.getDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                sendCompanyLogo();
            }
        });
        dialogs.showPhotoDialog();
    }

    @OnClick(R.id.register3Activity_btn_finishRegistration)
    public void onFinishRegistration() {
        // The details are not sent here but after the other tabs have checked and saved theirs in
        // turn.
        if (areFieldsValid())
            eventBus.post(new RegisterNewCompanySavePressed(true));
    }

    @Subscribe
    public void onSubscribe(RegisterNewCompanyFragment2Checked event) {
        // The fields are checked again when the chain returns, since they may have changed
        // meanwhile, and true opens the main menu after saving.
        if (event.isClick() && areFieldsValid())
            sendFinancialDetailsTwo(true);
    }

    @OnClick(R.id.register3Activity_btn_update)
    public void onUpdateBtnPressed() {
        // An update sends this tab alone, without the chain, and goes back on success.
        if (areFieldsValid())
            sendFinancialDetailsTwo(false);
    }

    /**
     * Deletes the account on the server after the user confirms, then everything stored here, and
     * goes back to the login.
     */
    @OnClick(R.id.register3Activity_btn_delete_account)
    public void onDeleteBtnPressed() {
        // The negative button has no listener, so it just closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(R.string.register3_deleteAccount_title)
                .setMessage(R.string.register3_deleteAccount_message)
                .setNegativeButton(R.string.btn_cancel, null)
                .setPositiveButton(R.string.btn_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Nothing is sent before the user confirms.
                        deleteAccount();
                    }
                })
                .show();
    }

    private void deleteAccount() {
        String token = getToken();
        if (token == null)
            return;
        progressBar.setVisibility(View.VISIBLE);
        RestClient.networkHandler().deleteAccount(token).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressBar.setVisibility(View.GONE);
                if (!response.isSuccessful()) {
                    new APIError(context, response);
                    return;
                }
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Every stored class is emptied, session included, so the login opened
                        // next starts from nothing.
                        realm.deleteAll();
                    }
                });
                Util.showShortToast(context, AppDelegate.getMyContext().getResources().getString(R.string.register3_accountDeleted));
                // Opened after the wipe, so the login finds no stored data.
                Util.openActivityClosingStack(context, LoginActivity.class);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // The account and the stored data stay as they were when the server cannot be
                // reached.
                Util.showShortToast(context, AppDelegate.getMyContext().getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }
}
