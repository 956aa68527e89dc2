/*
 * Shows the contacts of the customer currently set on User, reading the list from Realm and
 * refreshing that stored copy from the server. onCreateView binds the views, reads the customer id
 * and starts the contacts request, and onResume then fills the list from Realm, which may still
 * hold older data. When the request succeeds, the customer's stored contacts are replaced inside a
 * transaction. The list is redrawn at that point only if onResume has already shown it. Tapping a
 * row or the add button opens ContactNewActivity, with the contact id or the customer id as an
 * extra.
 */
package com.galvitro.touchcompany.UI.Fragments.CustomerFragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.AppDelegate;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.ContactModel;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.ListContactsModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.CustomersAndContacts.ContactNewActivity;
import com.galvitro.touchcompany.UI.Adapters.ContactAdapter;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerContactsListFragment extends Fragment implements AdapterView.OnItemClickListener, ContactAdapter.ContactAdapterCallback {

    @BindView(R.id.customerContactsFragment_btn_addContact)
    Button btnAddContact;
    /**
     * Item clicks go to this fragment; each row position matches an index in
     * contactModelRealmList.
     */
    @BindView(R.id.customerContactsFragment_listView)
    CustomExpandedListView customerContactsListView;

    /**
     * Default Realm opened in onCreateView; the response callback and getContactsFromRealm both
     * read and write through this instance.
     */
    Realm realm;

    /**
     * Managed contacts in the same order the adapter shows them, so onItemClick can turn a row
     * position into a contact id. getContactsFromRealm rebuilds it, and keeps the previous list
     * when the customer is not stored.
     */
    RealmList<ContactModel> contactModelRealmList = new RealmList<>();

    LoadingDialog loadingDialog;

    /**
     * Id of the customer whose contacts are listed; it is read from User before the request is
     * built.
     */
    private int CUSTOMER_ID;

    ContactAdapter contactAdapter;

    /**
     * Set by the first getContactsFromRealm call; it tells the response callback whether the list
     * is on screen and must be redrawn.
     */
    boolean contactsHasAlreadyBeenDisplayed = false;

    public CustomerContactsListFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_customer_contacts, container, false);
        ButterKnife.bind(this, view);

        // Must be opened before getDataFromServer, because its callback queries and writes through
        // this instance.
        realm = Realm.getDefaultInstance();

        customerContactsListView.setOnItemClickListener(this);

        // Must run before getDataFromServer, which sends CUSTOMER_ID with the request.
        checkFragmentContext();

        getDataFromServer();
        return view;
    }

    /**
     * A current customer must be set on User, because its id is read without a null check.
     */
    private void checkFragmentContext() {

        CUSTOMER_ID = User.getInstance().getCurrentCustomer().getId();
    }

    private void getDataFromServer() {

        // With no stored token, no request is made and no dialog is shown; the list then comes
        // only from Realm in onResume.
        UserTokensModel userTokensModel = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();

        if (userTokensModel == null) return;

        // The header value is the word token, a space, and the stored token.
        String bearerToken = "token " + userTokensModel.getToken();

        loadingDialog = new LoadingDialog(getContext(), getResources().getString(R.string.loadingDialog_getData),
                getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();

        // enqueue returns at once; the callbacks below run when the request ends.
        Call<ListContactsModel> call = RestClient.networkHandler().getContacts(bearerToken, CUSTOMER_ID);

        call.enqueue(new Callback<ListContactsModel>() {
            @Override
            public void onResponse(Call<ListContactsModel> call, final Response<ListContactsModel> response) {

                // A failed HTTP status is passed to APIError, and the stored contacts stay
                // untouched.
                if (!response.isSuccessful()) {
                    new APIError(getActivity(), response);
                    loadingDialog.dismissLoadingDialog();
                    return;
                }

                // If no row is stored for this customer, the received contacts are dropped, since
                // there is no list to attach them to.
                final CustomerModel customerModel = realm.where(CustomerModel.class).equalTo("id", CUSTOMER_ID).findFirst();

                if (customerModel != null) {

                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm1) {

                            List<ContactModel> contactModelList = new ArrayList<>();
                            // This local list shadows the field of the same name; the field
                            // changes only in getContactsFromRealm.
                            RealmList<ContactModel> contactModelRealmList = new RealmList<>();

                            // copyToRealm makes managed objects; setContacts then replaces the
                            // customer's whole contact list with them, once the stored ones are
                            // deleted.
                            contactModelList.addAll(realm1.copyToRealm(response.body().getContactModelList()));

                            contactModelRealmList.addAll(contactModelList);

                            // deleteAllFromRealm removes the contact objects themselves, not just
                            // the links, so contacts missing from the response leave Realm.
                            customerModel.getContacts().deleteAllFromRealm();
                            customerModel.setContacts(contactModelRealmList);

                        }
                    });

                }

                // Redraw only when the list has already been shown and the fragment is still
                // attached; otherwise onResume will read the saved data.
                if (contactsHasAlreadyBeenDisplayed && getContext() != null) {
                    getContactsFromRealm();
                }

                loadingDialog.dismissLoadingDialog();

            }

            @Override
            public void onFailure(Call<ListContactsModel> call, Throwable t) {

                // The stored contacts stay as they are. The toast uses the context from
                // AppDelegate, so it does not depend on the fragment being attached.
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(AppDelegate.getMyContext(), AppDelegate.getMyContext().getResources().getString(R.string.cannot_connect_to_server));

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refills from Realm on every resume, including after returning from ContactNewActivity.
        getContactsFromRealm();
    }

    private void getContactsFromRealm() {

        // Set first, so that any response arriving after this call triggers a redraw.
        contactsHasAlreadyBeenDisplayed = true;

        CustomerModel customerModel = realm.where(CustomerModel.class).equalTo("id", CUSTOMER_ID).findFirst();

        if (customerModel != null) {
            // Sorted by firstName; the field list gets the same order, so row positions line up
            // with it.
            RealmResults<ContactModel> realmResults = customerModel.getContacts().where().sort("firstName").findAll();
            contactModelRealmList = new RealmList<>();
            contactModelRealmList.addAll(realmResults);
        }

        // The adapter receives detached copies, which do not follow later Realm changes; another
        // call to this method is needed to show them.
        contactAdapter = new ContactAdapter(getContext(), realm.copyFromRealm(contactModelRealmList), this);

        customerContactsListView.setAdapter(contactAdapter);
    }

    @OnClick(R.id.customerContactsFragment_btn_addContact)
    public void onAddContactBtnPressed() {

        Intent intent = new Intent(getActivity(), ContactNewActivity.class);
        // Sends the customer id under the key customerId; onItemClick opens the same activity with
        // contactId instead.
        intent.putExtra("customerId", CUSTOMER_ID);
        startActivity(intent);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(getActivity(), ContactNewActivity.class);
        // The position indexes the sorted list built in getContactsFromRealm, which is the order
        // the adapter was given.
        intent.putExtra("contactId", contactModelRealmList.get(position).getId());
        startActivity(intent);

    }

    @OnClick(R.id.customerContactsFragment_btn_back)
    public void onBackBtnPressed() {
        // Hands off to the host activity's back handling, so the fragment must be attached.
        getActivity().onBackPressed();
    }

    /**
     * ContactAdapter callback; rebuilding from Realm keeps the rows and contactModelRealmList in
     * step.
     */
    @Override
    public void contactHasBeenDeleted() {

        getContactsFromRealm();

    }
}
