/*
 * Lists the customers stored in Realm, filtered by a search text and sorted by short name.
 * onCreate starts a server fetch that replaces all stored customers. The list is drawn from Realm
 * on every onResume, on each search, after a successful fetch once a first draw has happened, and
 * after a failed fetch. Opened with the string extra "key" set to "fromDocHeader", the screen
 * becomes a picker: tapping a row stores the customer id in the User singleton and closes, and the
 * delete buttons are hidden. Otherwise tapping a row opens CreateCustomerMainActivity for that
 * customer.
 */
package com.galvitro.touchcompany.UI.Activities.CustomersAndContacts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.NetworkModels.CustomersModel;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Adapters.CustomerAdapter;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerActivity extends BaseActivity implements AdapterView.OnItemClickListener, CustomerAdapter.CustomerAdapterCallback {

    //==========================================================================================================================================
    // Variables
    //==========================================================================================================================================
    //region
    @BindView(R.id.customers_dropdown)
    CustomExpandedListView customerListView;

    @BindView(R.id.customers_btn_AddCustomer)
    Button btnAddCustomer;

    @BindView(R.id.customersActivity_editText_search)
    EditText searchCustomerInput;

    @BindView(R.id.customersActivity_button_searchCustomer)
    Button searchCustomerBtn;

    @BindView(R.id.customersActivity_textView_tapHint)
    TextView textViewTapHint;

    /**
     * Replaced by a new adapter on each display.
     */
    CustomerAdapter customerAdapter = new CustomerAdapter();
    Realm realm;
    /**
     * Unmanaged copy of the rows on screen. onItemClick indexes it by row position, so it must
     * stay in the order given to the adapter.
     */
    RealmList<CustomerModel> customersList = new RealmList<>();
    LoadingDialog loadingDialog;
    Context context = this;

    /**
     * Set by the first display. A server response only redraws once this is true; otherwise the
     * later onResume draws the fresh rows.
     */
    boolean customersHasBeenDisplayedAlready = false;

    /**
     * Search text, empty until the search button is pressed. Every displayCustomersFromRealm call
     * applies it, including the one in onResume.
     */
    private String searchedStringCustomer = "";
    /**
     * Picker mode, set from the intent in getPermissionsContext.
     */
    private Boolean activityOpenedFromDocHeader = false;
    //endregion

    //==========================================================================================================================================
    // Activity Callbacks => onCreate / onResume / onXButtonPressed
    //==========================================================================================================================================
    //region

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customers);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        // Must run after ButterKnife.bind, because it touches textViewTapHint and
        // customerListView.
        getPermissionsContext();
        // The request is asynchronous. Its callback runs later, usually after onResume has already
        // drawn the cached rows.
        getCustomersFromServer();
        initComponents();
    }

    private void initComponents() {
        searchCustomerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before the filtered list is redrawn.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                searchedStringCustomer = searchCustomerInput.getText().toString();
                displayCustomersFromRealm();
            }
        });
    }


    private void getPermissionsContext() {
        Intent intent = getIntent();
        if(intent.hasExtra("key")){
            if(intent.getStringExtra("key").equals("fromDocHeader")) {
                // The tap hint is shown only in picker mode.
                activityOpenedFromDocHeader = true;
                textViewTapHint.setVisibility(View.VISIBLE);
            }
        }
        customerListView.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        displayCustomersFromRealm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }


    @OnClick(R.id.customers_btn_AddCustomer)
    public void onAddCustomerBtnPressed() {
        Util.openActivity(this, CreateCustomerMainActivity.class);
    }

    @OnClick(R.id.customers_activity_btn_back)
    public void onBackBtnPressed() {
        finish();
    }

    //endregion

    //==========================================================================================================================================
    // Methods
    //==========================================================================================================================================
    //region

    public void getCustomersFromServer() {

        // Without a stored token, no request is made and the list comes only from local Realm
        // data.
        UserTokensModel tokenFromDb = realm.where(UserTokensModel.class).findFirst();

        if(tokenFromDb == null) return;
        loadingDialog = new LoadingDialog(context,
                getResources().getString(R.string.getting_customers),
                getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();
        // The Authorization value is the word "token", a space, then the stored token.
        Call<CustomersModel> call = RestClient.networkHandler().getCustomers("token " + tokenFromDb.getToken());

        call.enqueue(new Callback<CustomersModel>() {
            @Override
            public void onResponse(Call<CustomersModel> call, Response<CustomersModel> response) {
                // The response can arrive after onDestroy has closed realm. Returning here avoids
                // touching the closed instance.
                if (realm.isClosed()) return;

                if (!response.isSuccessful()) {
                    loadingDialog.dismissLoadingDialog();
                    APIError error = new APIError(context, response);
                    return;
                }

                // Replaces the local rows, then redraws only if a display has already happened.
                insertCustomersIntoDB(response.body());
                if (customersHasBeenDisplayedAlready)
                    displayCustomersFromRealm();
                loadingDialog.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<CustomersModel> call, Throwable error) {
                if (realm.isClosed()) return;
                // On a network failure, the rows already stored are shown instead.
                displayCustomersFromRealm();
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    private void insertCustomersIntoDB(CustomersModel customerModelList) {
        // Deletion and insertion run in one transaction, so the table holds either the old rows or
        // the full new list. Customers missing from the response disappear locally.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(CustomerModel.class);
                realm.insert(realm.copyToRealm(customerModelList.getCustomersList()));
            }
        });
    }

    public void displayCustomersFromRealm() {
        customersHasBeenDisplayedAlready = true;

        // Matches a row when any of these twelve fields contains the search text as a substring.
        // Realm's contains is case-sensitive by default, so "Ber" matches city "Berlin" but not
        // "berlin". Results are sorted by shortName ascending.
        RealmResults<CustomerModel> result = realm.where(CustomerModel.class)
                .contains("nameOne", searchedStringCustomer)
                .or()
                .contains("nameTwo", searchedStringCustomer)
                .or()
                .contains("shortName", searchedStringCustomer)
                .or()
                .contains("address1", searchedStringCustomer)
                .or()
                .contains("address2", searchedStringCustomer)
                .or()
                .contains("zip", searchedStringCustomer)
                .or()
                .contains("city", searchedStringCustomer)
                .or()
                .contains("country", searchedStringCustomer)
                .or()
                .contains("phone", searchedStringCustomer)
                .or()
                .contains("fax", searchedStringCustomer)
                .or()
                .contains("webSite", searchedStringCustomer)
                .or()
                .contains("vatId", searchedStringCustomer)
                .sort("shortName", Sort.ASCENDING)
                .findAll();

        customersList = new RealmList<>();
        // copyFromRealm detaches the rows, so the list stays usable independently of later Realm
        // writes.
        customersList.addAll(realm.copyFromRealm(result));

        customerAdapter = new CustomerAdapter(this, customersList, this);
        // In picker mode the adapter hides its delete buttons.
        customerAdapter.setDeleteBtnMustBeHidden(activityOpenedFromDocHeader);
        customerListView.setAdapter(customerAdapter);
    }


    //endregion

    //==========================================================================================================================================
    // Adapter Callbacks
    //==========================================================================================================================================
    //region

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // In picker mode the chosen id is stored in User and the screen closes. Otherwise the
        // customer's id goes to the edit screen.
        if (activityOpenedFromDocHeader) {
            User.getInstance().setLastCustomerCreatedOrSelectedId(customersList.get(i).getId());
            finish();
        } else {
            Util.openActivityWithExtra(this, CreateCustomerMainActivity.class, customersList.get(i).getId());
        }
    }

    @Override
    public void customerWasDeleted() {
        // After a delete, the adapter calls back here and the list is rebuilt from Realm with the
        // current search text.
        displayCustomersFromRealm();
    }

    //endregion

}
