/*
 * Shows the pricing groups held in the local Realm store and keeps the list in step with edits.
 * Each resume, each dialog dismissal and each deletion the adapter reports calls populateListView,
 * which queries the store again. The activity keeps the managed query rows in pricingGroupList for
 * click lookups. It hands the adapter detached copies of the same rows in the same order, so a
 * tapped position points to the same group in both.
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

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Adapters.PriceGrpListAdapter;
import com.galvitro.touchcompany.UI.Dialogs.PricingGroupDialog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Lists the stored pricing groups; a group is added or renamed through PricingGroupDialog and
 * deleted through the adapter's icon.
 */
public class PriceGrpListActivity extends BaseActivity implements AdapterView.OnItemClickListener, PriceGrpListAdapter.PriceGrpListAdapterCallBack {

    @BindView(R.id.priceGrpList_listView)
    ListView listView;
    @BindView(R.id.priceGrpList_btn_add)
    Button btnAdd;
    @BindView(R.id.priceGrpList_btn_back)
    Button btnBack;
    /**
     * Captures the activity as a Context for the adapter.
     */
    Context context = this;

    /**
     * Opened in onCreate; populateListView depends on it, so it cannot run earlier.
     */
    Realm realm = null;
    RealmList<PricingGroupModel> pricingGroupList = new RealmList<>();

    PriceGrpListAdapter priceGrpListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_grp_list);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        populateListView();
    }

    private void populateListView() {
        RealmResults<PricingGroupModel> listFromDb = realm.where(PricingGroupModel.class).findAll();
        // A new list is made each time, so entries from the previous query do not pile up.
        pricingGroupList = new RealmList<>();
        pricingGroupList.addAll(listFromDb);

        // copyFromRealm gives the adapter unmanaged objects that keep their values even if the
        // stored rows later change or are deleted.
        priceGrpListAdapter = new PriceGrpListAdapter(realm.copyFromRealm(pricingGroupList), context, this);
        listView.setAdapter(priceGrpListAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        createOrUpdatePricingGroup(pricingGroupList.get(position));
    }

    @OnClick(R.id.priceGrpList_btn_add)
    public void onAddPricingGroupPressed() {
        createOrUpdatePricingGroup(null);
    }

    /**
     * pricingGroupModel is null from the add button and the tapped row from a list click; the
     * dialog also receives the current managed list.
     */
    private void createOrUpdatePricingGroup(PricingGroupModel pricingGroupModel) {
        PricingGroupDialog pricingGroupDialog = new PricingGroupDialog(this, pricingGroupList);

        // The listener is set before showing, so the list is rebuilt after every close, whether or
        // not the dialog wrote anything.
        pricingGroupDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                populateListView();
            }
        });

        pricingGroupDialog.showPricingDialog(pricingGroupModel);
    }

    @OnClick(R.id.priceGrpList_btn_back)
    public void onBackPriceGrpListPressed() {
        finish();
    }

    @Override
    public void priceGrpListWasDeleted() {
        populateListView();
    }
}
