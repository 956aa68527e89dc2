/*
 * Shows the stored taxation entries and rebuilds the list from the local Realm store on every
 * resume, after any TaxationDialog closes, and when the adapter reports a deletion. Managed rows
 * are kept in taxationList for tap lookups and for the dialog, while the adapter gets detached
 * copies. Both come from the same query, so list positions line up.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Adapters.ListViewAdapterTaxationOptions;
import com.galvitro.touchcompany.UI.Dialogs.TaxationDialog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Lists the stored VAT options; an option is added or edited through TaxationDialog and deleted
 * through the adapter's icon.
 */
public class TaxationOptionsActivity extends BaseActivity implements AdapterView.OnItemClickListener, ListViewAdapterTaxationOptions.TaxationOptionsAdapterCallBack {

    @BindView(R.id.taxationOptions_listView)
    ListView listView;
    @BindView(R.id.taxationOptions_btn_add)
    Button btnAdd;
    @BindView(R.id.taxationOptions_btn_back)
    Button btnBack;
    /**
     * The activity captured as a Context for the adapter.
     */
    Context context = this;

    Realm realm = null;
    /**
     * Replaced, not cleared, on each rebuild, so anything still holding an older list keeps its
     * old rows.
     */
    RealmList<TaxationModel> taxationList = new RealmList<>();

    ListViewAdapterTaxationOptions taxationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxation_options);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        // Tap handling is set here, while rows are loaded in onResume, which runs after onCreate
        // and again on each return to this screen.
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        populateListView();
    }

    private void populateListView() {
        RealmResults<TaxationModel> listFromDb = realm.where(TaxationModel.class).findAll();
        taxationList = new RealmList<>();
        taxationList.addAll(listFromDb);

        taxationAdapter = new ListViewAdapterTaxationOptions(realm.copyFromRealm(taxationList), context, this);
        listView.setAdapter(taxationAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes taxationList, which matches the adapter's order because both were
        // filled from one query in populateListView.
        createOrUpdateTaxationOption(taxationList.get(position));
    }

    @OnClick(R.id.taxationOptions_btn_add)
    public void onAddTaxationOptionPressed() {
        createOrUpdateTaxationOption(null);
    }

    private void createOrUpdateTaxationOption(TaxationModel taxationModel) {
        TaxationDialog taxationDialog = new TaxationDialog(this, taxationList);

        // Rebuilds on any dismissal, saved or not, so changes the dialog wrote show up.
        taxationDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                populateListView();
            }
        });

        taxationDialog.showTaxationDialog(taxationModel);
    }

    @OnClick(R.id.taxationOptions_btn_back)
    public void onBackTaxationOptionsPressed() {
        finish();
    }

    @Override
    public void taxationWasDeleted() {
        populateListView();
    }
}
