/*
 * Shows the locally stored packing units and lets the user add or edit them through a
 * PackingUnitDialog. On every resume it fetches the full list from the server with the stored
 * token. It then replaces all local PackingUnitModel rows with the fetched ones in one Realm
 * transaction and rebuilds the list adapter from Realm. onSubscribe, an EventBus subscriber, hands
 * a unit to sendDataToServer. The server's returned record is then inserted or merged into Realm
 * by idPacking, and the list is redrawn. All of these paths share the realm opened in onCreate and
 * the packingUnitList field.
 */
package com.galvitro.touchcompany.UI.Activities.Company;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitsModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Adapters.PackingUnitsAdapter;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;
import com.galvitro.touchcompany.UI.Dialogs.PackingUnitDialog;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the list's item-click listener and as the adapter's callback, so a deletion inside the
 * adapter comes back through packingUnitWasDeleted.
 */
public class PackingUnitActivity extends BaseActivity implements AdapterView.OnItemClickListener, PackingUnitsAdapter.PackingUnitAdapterCallBack {

    @BindView(R.id.packingUnits_listView_units)
    CustomExpandedListView listViewUnits;
    @BindView(R.id.packingUnits_btn_addPackingUnit)
    Button btnAddPackingUnit;
    @BindView(R.id.packingUnits_btn_back)
    Button btnBack;
    /**
     * Captured at construction so the anonymous network callbacks build dialogs and toasts on this
     * activity.
     */
    Context context = this;
    final String TAG = getClass().getSimpleName();

    /**
     * Opened in onCreate; every query and transaction below except the token lookups runs on this
     * instance, so it must exist before onResume starts a fetch.
     */
    Realm realm = null;
    /**
     * Holds the Realm-managed rows in the same order as the detached copies given to the adapter,
     * so a clicked position maps back to its managed object; populateListView replaces it each
     * time.
     */
    RealmList<PackingUnitModel> packingUnitList = new RealmList<>();

    PackingUnitsAdapter packingUnitsAdapter;
    private EventBus eventBusPacking = EventBus.getDefault();
    LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_packing_units);
        ButterKnife.bind(this);
        // Realm is opened before anything else uses it; onResume, which follows onCreate, relies
        // on it.
        realm = Realm.getDefaultInstance();
        initComponents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in onCreate means the list is fetched again each time the
        // screen comes back to the front.
        getDataFromDb();
    }

    private void getDataFromDb() {
        // Without a stored token the method returns before showing a dialog or sending a request,
        // and the list view keeps whatever adapter it already had.
        UserTokensModel userTokensModelRealm = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();

        if (userTokensModelRealm == null) {
            return;
        }

        loadingDialog = new LoadingDialog(
                context,
                getResources().getString(R.string.loading_data),
                getResources().getString(R.string.please_wait)
        );

        loadingDialog.showLoadingDialog();
        // The server expects the header value as the word token, a space, then the stored token
        // string.
        RestClient.networkHandler().getPackingUnits("token " + userTokensModelRealm.getToken()).enqueue(new Callback<PackingUnitsModel>() {
            @Override
            public void onResponse(Call<PackingUnitsModel> call, final Response<PackingUnitsModel> response) {
                if (!response.isSuccessful()) {
                    loadingDialog.dismissLoadingDialog();
                    // On an HTTP error, local data is left untouched and the list is not rebuilt;
                    // APIError receives the response.
                    new APIError(getBaseContext(), response);
                } else {
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Deleting and inserting in the same transaction makes the server list
                            // replace the local one entirely, so units removed on the server
                            // vanish locally too; if the body throws, the transaction is cancelled
                            // and the old rows remain.
                            realm.delete(PackingUnitModel.class);
                            realm.insert(realm.copyToRealm(response.body().getPackingUnitModelsList()));
                        }
                    });

                    // Runs after executeTransaction has committed, so the adapter is built from
                    // the freshly stored rows.
                    populateListView();

                    loadingDialog.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<PackingUnitsModel> call, Throwable t) {
                // With no connection, the list still shows whatever an earlier successful fetch
                // left in Realm.
                populateListView();
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    private void populateListView() {
        // Copies every stored row into a fresh list, then gives the adapter detached copies made
        // with copyFromRealm, which it can hold without a Realm transaction.
        RealmResults listFromDb = realm.where(PackingUnitModel.class).findAll();
        packingUnitList = new RealmList<>();
        packingUnitList.addAll(listFromDb);

        packingUnitsAdapter = new PackingUnitsAdapter(realm.copyFromRealm(packingUnitList), context, this);
        listViewUnits.setAdapter(packingUnitsAdapter);
        packingUnitsAdapter.notifyDataSetChanged();
    }

    private void initComponents() {
        listViewUnits.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes packingUnitList, which has the adapter's order: tapping the third
        // row gives packingUnitList.get(2), the managed row behind it.
        PackingUnitModel packingUnitModel = packingUnitList.get(position);
        createOrUpdatePackingUnitHandler(packingUnitModel);
    }

    @OnClick(R.id.packingUnits_btn_addPackingUnit)
    public void onAddPackingUnitPressed() {
        // Passing null asks the dialog to create a new unit rather than edit one.
        createOrUpdatePackingUnitHandler(null);
    }

    private void createOrUpdatePackingUnitHandler(PackingUnitModel packingUnitModel) {
        PackingUnitDialog packingUnitDialog = new PackingUnitDialog(
                this,
                packingUnitList
        );

        // Whatever happened in the dialog, dismissing it redraws the list from Realm only; the
        // server is not queried again.
        packingUnitDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                populateListView();
            }
        });

        packingUnitDialog.showPackingDialog(packingUnitModel);
    }

    /**
     * Receives each PackingUnitModel posted on the EventBus while this activity is registered.
     */
    @Subscribe
    public void onSubscribe(PackingUnitModel packingUnitModel) {
        sendDataToServer(packingUnitModel);
    }

    public void sendDataToServer(final PackingUnitModel packingUnitModel) {
        // Removes this activity as a subscriber first, so later posted units stop reaching
        // onSubscribe until it is registered again.
        eventBusPacking.unregister(context);
        // As in getDataFromDb, nothing is sent when no token is stored.
        final UserTokensModel userTokensModelRealm = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();
        if (userTokensModelRealm == null) {
            return;
        }

        loadingDialog = new LoadingDialog(context, getResources().getString(R.string.loading_data), getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();

        RestClient.networkHandler().sendPackingUnits("token " + userTokensModelRealm.getToken(), packingUnitModel).enqueue(new Callback<PackingUnitModel>() {
            @Override
            public void onResponse(Call<PackingUnitModel> call, Response<PackingUnitModel> response) {
                if (!response.isSuccessful()) {
                    loadingDialog.dismissLoadingDialog();
                    new APIError(getBaseContext(), response);
                } else {
                    // Stores the server's returned object, not the argument, so the local row
                    // carries whatever idPacking and name the server assigned.
                    saveDataToRealm(response.body());
                    populateListView();
                    loadingDialog.dismissLoadingDialog();
                    Util.showShortToast(context, getResources().getString(R.string.dialogPackingUnit_added));
                }
            }

            @Override
            public void onFailure(Call<PackingUnitModel> call, Throwable t) {
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(context, getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Looks up by idPacking, then inserts or updates in one transaction. Example: if the response
     * has idPacking 7 and no local row has 7, it is inserted; if one does, only its name is
     * overwritten, since writing back the same id changes nothing.
     */
    public void saveDataToRealm(final PackingUnitModel article) {
        final PackingUnitModel articleGroupModelRealm = realm.where(PackingUnitModel.class)
                .equalTo("idPacking", article.getIdPacking()).findFirst();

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
                    articleGroupModelRealm.setNamePacking(article.getNamePacking());
                    articleGroupModelRealm.setIdPacking(article.getIdPacking());
                }
            });
        }
    }

    @OnClick(R.id.packingUnits_btn_back)
    public void onBackPackingUnitsPressed() {
        finish();
    }

    /**
     * The adapter calls this after removing a unit; the list is rebuilt from Realm, not from the
     * server.
     */
    @Override
    public void packingUnitWasDeleted() {
        populateListView();
    }
}
