/*
 * Shows the delivery options stored in Realm, rebuilt on each resume, after the edit dialog
 * closes, and when the adapter reports a deletion. A row tap passes that stored option to
 * DeliveryDialog and the add button passes null, in both cases together with the current list.
 * There is no server request here.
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

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Adapters.ListViewAdapterDelivery;
import com.galvitro.touchcompany.UI.Dialogs.DeliveryDialog;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Lists the stored delivery options; an option is added or edited through DeliveryDialog and
 * deleted through the adapter's icon.
 */
public class DeliveryOptionsActivity extends BaseActivity implements AdapterView.OnItemClickListener, ListViewAdapterDelivery.DeliveryOptionAdapterCallBack {

    @BindView(R.id.deliveryOptions_listView)
    ListView listView;
    @BindView(R.id.deliveryOptions_btn_add)
    Button btnAdd;
    @BindView(R.id.deliveryOptions_btn_back)
    Button btnBack;
    Context context = this;

    Realm realm = null;
    /**
     * Managed options in query order; positions from the list view index this list, which matches
     * the order of the adapter's copies.
     */
    RealmList<DeliveryModel> deliveryList = new RealmList<>();

    ListViewAdapterDelivery deliveryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_options);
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
        RealmResults<DeliveryModel> listFromDb = realm.where(DeliveryModel.class).findAll();
        // Replaced rather than cleared on each rebuild, so a dialog opened earlier keeps the list
        // it was given.
        deliveryList = new RealmList<>();
        deliveryList.addAll(listFromDb);

        // The adapter shows unmanaged copies, which keep their values until the next rebuild even
        // if the stored options change.
        deliveryAdapter = new ListViewAdapterDelivery(realm.copyFromRealm(deliveryList), context, this);
        listView.setAdapter(deliveryAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The dialog receives the managed option, not the adapter's copy.
        createOrUpdateDeliveryOption(deliveryList.get(position));
    }

    @OnClick(R.id.deliveryOptions_btn_add)
    public void onAddDeliveryOptionPressed() {
        createOrUpdateDeliveryOption(null);
    }

    /**
     * The dismiss listener is set before the dialog shows, so closing it in any way reloads the
     * list from Realm.
     */
    private void createOrUpdateDeliveryOption(DeliveryModel deliveryModel) {
        DeliveryDialog deliveryDialog = new DeliveryDialog(this, deliveryList);

        deliveryDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                populateListView();
            }
        });

        deliveryDialog.showDeliveryDialog(deliveryModel);
    }

    @OnClick(R.id.deliveryOptions_btn_back)
    public void onBackDeliveryOptionsPressed() {
        finish();
    }

    @Override
    public void deliveryWasDeleted() {
        populateListView();
    }
}
