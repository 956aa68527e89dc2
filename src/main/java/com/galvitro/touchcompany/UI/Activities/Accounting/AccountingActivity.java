/*
 * onCreate reads the two ids from the intent, loads the matching balance and account from Realm,
 * and sets the title and previous-balance text. It then hands a detached copy of the balance's
 * transactions to the adapter. The Realm opened here is closed in onDestroy.
 */
package com.galvitro.touchcompany.UI.Activities.Accounting;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.AccountModel;
import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.BalanceModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Adapters.AccountingAdapter;
import com.galvitro.touchcompany.Utils.ConvertDate;
import com.galvitro.touchcompany.Utils.ConvertValue;

import io.realm.Realm;

/**
 * The bank book of one period: its transactions with their running balance, read from the
 * balances the accounting tab stored. Started with the account id under "key" and the period's
 * balance id under "balanceId".
 */
public class AccountingActivity extends BaseActivity {

    @BindView(R.id.accounting_textView_title)
    TextView title;
    @BindView(R.id.accounting_textView_previousBalance)
    TextView previousBalance;
    @BindView(R.id.accounting_listView)
    ListView listView;
    @BindView(R.id.accounting_btn_back)
    Button btnBack;
    Context context = this;

    Realm realm;
    AccountingAdapter accountingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounting);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();

        // -1 is used when an extra is absent; for the balance, a lookup that finds no row ends the
        // screen below.
        int accountId = getIntent().getIntExtra("key", -1);
        int balanceId = getIntent().getIntExtra("balanceId", -1);

        BalanceModel balanceModel = realm.where(BalanceModel.class).equalTo("id", balanceId).findFirst();
        // Without its balance the screen has nothing to show, so it closes at once.
        if (balanceModel == null) {
            finish();
            return;
        }

        AccountModel accountModel = realm.where(AccountModel.class).equalTo("id", accountId).findFirst();
        // A missing account only blanks the name, and the title then shows just the period.
        String accountName = accountModel != null ? accountModel.getName() : "";
        title.setText(accountName + " " + ConvertDate.convertDateWithYear(balanceModel.getPeriod()));
        previousBalance.setText(getResources().getString(R.string.accounting_previousBalance) + " "
                + ConvertValue.localizedFormat(balanceModel.getPreviousBalance()));

        // The transactions are copied out of Realm so the adapter holds plain objects that later
        // writes do not change. The balance id is passed along with them.
        accountingAdapter = new AccountingAdapter(context, realm.copyFromRealm(balanceModel.getTransactionModelRealmList()), balanceId);
        listView.setAdapter(accountingAdapter);
    }

    @OnClick(R.id.accounting_btn_back)
    public void onBackBtnPressed() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the Realm instance opened in onCreate, including when the screen finished early
        // for a missing balance.
        if (realm != null) {
            realm.close();
        }
        super.onDestroy();
    }
}
