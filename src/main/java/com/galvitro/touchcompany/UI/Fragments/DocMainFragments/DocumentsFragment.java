/*
 * Lets the user pick a document type with radio buttons, then create a new document, copy an
 * existing one or open one. A checked-change listener turns the selected button into a type id
 * string. Creating a new document needs that id; it clears temporary documents and article lists
 * from Realm, then passes the id and the button's label to DocHeaderActivity. For users with role
 * 1, stored permissions decide whether the credit-note and cancellation choices are shown. The
 * Realm opened in initComponents is closed when the view is destroyed.
 */
package com.galvitro.touchcompany.UI.Fragments.DocMainFragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.Documents.DocCopy1Activity;
import com.galvitro.touchcompany.UI.Activities.Documents.DocHeaderActivity;
import com.galvitro.touchcompany.User;
import com.galvitro.touchcompany.Utils.ABSValues;
import com.galvitro.touchcompany.Utils.RealmUtils;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

public class DocumentsFragment extends Fragment {

    final String TAG = this.getClass().getSimpleName();

    @BindView(R.id.billingFragment_text_title)
    TextView title;
    @BindView(R.id.billingFragment_radioGroup_typeOfDoc)
    RadioGroup radioGroupTypeOfDoc;
    @BindView(R.id.billingFragment_radio_cancelation)
    RadioButton radioButtonCancelation;
    @BindView(R.id.billingFragment_radio_creditNote)
    RadioButton radioButtonCreditNotes;
    @BindView(R.id.billingFragment_btn_createNew)
    Button btnCreatenew;
    @BindView(R.id.billingFragment_btn_copyExisting)
    Button btnCopyExisting;
    @BindView(R.id.billingFragment_btn_openExisting)
    Button btnOpenExisting;

    /**
     * Stays null until the user changes the checked button; onCreateNewPressed will not continue
     * while it is null.
     */
    private String documentTypeId;

    Realm realm;

    /**
     * Copied from the stored user data in checkUserPermission; it stays 0 when no user data is
     * stored.
     */
    public int invoicePoints = 0;

    public DocumentsFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_billing, container, false);
        ButterKnife.bind(this, view);

        initComponents();

        // Must follow initComponents, which opens the Realm this queries.
        checkUserPermission();

        return view;
    }

    public void initComponents() {

        realm = Realm.getDefaultInstance();

        getDocumentIdType();

    }

    private void checkUserPermission() {

        UserGeneralData userGeneralData = realm.where(UserGeneralData.class).findFirst();

        if(userGeneralData != null){

            invoicePoints = userGeneralData.getInvoicePoints();

            // Only role 1 is restricted; other roles, or no stored user data, keep both buttons
            // visible.
            if (userGeneralData.getRole() == 1) {

                // A missing permission hides that radio button, so its document type cannot be
                // chosen.
                if (!ABSValues.hasPermission(userGeneralData.getUserPermissions(), ABSValues.CREATE_CREDIT_NOTES))
                    radioButtonCreditNotes.setVisibility(View.GONE);

                if (!ABSValues.hasPermission(userGeneralData.getUserPermissions(), ABSValues.CANCEL_INVOICES))
                    radioButtonCancelation.setVisibility(View.GONE);

            }

        }

    }

    public void getDocumentIdType() {

        // Replaces any earlier listener. Setting it fires nothing, so the call from
        // onCreateNewPressed leaves documentTypeId unchanged.
        radioGroupTypeOfDoc.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Invoice maps to 1, offer 2, order confirmation 3, shipment list 4, credit note 5
                // and cancellation 6; any other id keeps the previous value.
                switch (checkedId) {
                    case R.id.billingFragment_radio_invoice:
                        documentTypeId = "1";
                        break;
                    case R.id.billingFragment_radio_offer:
                        documentTypeId = "2";
                        break;
                    case R.id.billingFragment_radio_orderConfirmation:
                        documentTypeId = "3";
                        break;
                    case R.id.billingFragment_radio_shipmentList:
                        documentTypeId = "4";
                        break;
                    case R.id.billingFragment_radio_creditNote:
                        documentTypeId = "5";
                        break;
                    case R.id.billingFragment_radio_cancelation:
                        documentTypeId = "6";
                        break;
                }

            }
        });

    }

    @OnClick(R.id.billingFragment_btn_createNew)
    public void onCreateNewPressed() {

        getDocumentIdType();

        // With no type chosen, a toast asks for one and nothing is cleared.
        if (documentTypeId == null) {
            Util.showShortToast(getActivity(), getResources().getString(R.string.billingFragment_btn_chooseType));
            return;
        }

        // Temporary data is cleared only once a type is known, so a rejected press leaves it in
        // place.
        RealmUtils.deleteTemporaryDocuments(realm);
        RealmUtils.deleteTemporaryArticleList(realm);

        Intent intent = new Intent(getContext(), DocHeaderActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("key", documentTypeId);
        int radioButtonID = radioGroupTypeOfDoc.getCheckedRadioButtonId();
        // The checked button's label is sent as documentName; it is skipped when the fragment has
        // no view.
        if (getView() != null) {
            RadioButton radioButton = getView().findViewById(radioButtonID);
            String name = radioButton.getText().toString();
            intent.putExtra("documentName", name);
        }

        startActivity(intent);


    }

    @OnClick(R.id.billingFragment_btn_copyExisting)
    public void onCopyExistingPressed() {
        // Opens DocCopy1Activity with extra 1 and records session 1 on User; onOpenExistingPressed
        // uses 2 for both.
        Util.openActivityWithExtra(getContext(), DocCopy1Activity.class, 1);
        User.getInstance().setCurrentSession(1);
    }

    @OnClick(R.id.billingFragment_btn_openExisting)
    public void onOpenExistingPressed() {
        Util.openActivityWithExtra(getContext(), DocCopy1Activity.class, 2);
        User.getInstance().setCurrentSession(2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a second call do nothing.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

}
