/*
 * Lists an account's balance periods as rows showing month/year and an open or closed status. Each
 * bind wires three taps. Tapping the period or the status opens AccountingActivity for that
 * balance when an account id is set. Tapping the export area builds balances with
 * AccountBalancesCalculator and writes them to a CSV file through AccountingCSVGenerator. The
 * account id from the constructor or setAccountId is passed to every bind, so -1 disables the
 * navigation taps.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.BalanceModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.Accounting.AccountingActivity;
import com.galvitro.touchcompany.Utils.CSV.AccountBalancesCalculator;
import com.galvitro.touchcompany.Utils.CSV.AccountingCSVGenerator;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TableAccountingAdapter extends BaseAdapter {

  List<BalanceModel> accountBalancesModels = new ArrayList<>();
  Context context;
  /**
   * -1 means no account; the period and status taps check for it before starting an activity.
   */
  int accountId = -1;
  LayoutInflater inflater;
  Realm realm;

  public TableAccountingAdapter(List<BalanceModel> accountBalancesModels, Context context, int accountId) {
    this.accountBalancesModels = accountBalancesModels;
    this.context = context;
    this.accountId = accountId;
    this.realm = Realm.getDefaultInstance();
    inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override public int getCount() {
    return accountBalancesModels.size();
  }

  @Override public Object getItem(int i) {
    return accountBalancesModels.get(i);
  }

  @Override public long getItemId(int i) {
    return i;
  }

  @Override public View getView(int i, View view, ViewGroup viewGroup) {
    final TableAccountingAdapter.Holder holder;
    if (view == null) {
      // Inflating against the parent with attachToRoot false applies the parent's layout params
      // without adding the row yet.
      view = this.inflater.inflate(R.layout.row_table_accounting, viewGroup, false);
      holder = new TableAccountingAdapter.Holder(view);
      view.setTag(holder);
    } else {
      holder = (TableAccountingAdapter.Holder) view.getTag();
    }
    // Rebinding on every call also replaces the click listeners, so a recycled row acts on its
    // current balance.
    holder.bindView(context, accountBalancesModels.get(i), accountId);

    return view;
  }

  public List<BalanceModel> getAccountBalancesModels() {
    return accountBalancesModels;
  }

  /**
   * Only swaps the reference; nothing here notifies the view of the change.
   */
  public void setAccountBalancesModels(List<BalanceModel> accountBalancesModels) {
    this.accountBalancesModels = accountBalancesModels;
  }

  public int getAccountId() {
    return accountId;
  }

  /**
   * Takes effect on rows as they are next bound, since bindView captures the value passed at bind
   * time.
   */
  public void setAccountId(int accountId) {
    this.accountId = accountId;
  }

  /**
   * Finds a row's views once per inflated row; bindView then fills them and rewires them for each
   * balance.
   */
  static class Holder {
    TextView period;
    TextView status;
    LinearLayout linearLayout;

    public Holder(View view) {
      period = (TextView) view.findViewById(R.id.rowTableAccounting_period);
      status = (TextView) view.findViewById(R.id.rowTableAccounting_status);
      linearLayout = (LinearLayout) view.findViewById(R.id.rowTableAccounting_linearExport);
    }

    public void bindView(final Context context, final BalanceModel model, final int accountId) {

      period.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // The extra "key" carries the adapter's account id and "balanceId" carries this
          // balance's id.
          if (accountId != -1) {
            Intent intent = new Intent(context, AccountingActivity.class);
            intent.putExtra("key", accountId);
            intent.putExtra("balanceId", model.getId());
            context.startActivity(intent);
          }
        }
      });

      status.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (accountId != -1) {
            Intent intent = new Intent(context, AccountingActivity.class);
            intent.putExtra("key", accountId);
            intent.putExtra("balanceId", model.getId());
            context.startActivity(intent);
          }
        }
      });

      linearLayout.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // A balance with no transactions gets a warning toast instead of an export.
          if (model.getTransactionModelRealmList().isEmpty()) {
            Util.showShortToast(context, context.getString(R.string.accountingFragment_csvWarning));
          } else {
            // Balances are computed before the file is created, then written once the generator
            // has its output file.
            AccountBalancesCalculator accountBalancesCalculator = new AccountBalancesCalculator(model.getId());
            accountBalancesCalculator.startMakingBalances();

            try {
              AccountingCSVGenerator accountingCSVGenerator = new AccountingCSVGenerator(context);
              // The file is keyed by the balance's own account id and period, not by the adapter's
              // accountId.
              accountingCSVGenerator.createCSVFile_mediastore(context, model.getAccountId(), model.getPeriod(),
                  Realm.getDefaultInstance());
              accountingCSVGenerator.writeToCsvFile(accountBalancesCalculator);
            } catch (IOException e) {
              Util.showShortToast(context,
                  context.getResources().getString(R.string.accountingFragment_fileError) + " " + e.getLocalizedMessage());
              e.printStackTrace();
            }

          }
        }
      });

      // Parsing and then re-formatting the period normalizes it to zero-padded yyyy-MM-dd, so a
      // month written as 3 comes back as 03. The split then gives the year at index 0 and the
      // month at index 1.
      SimpleDateFormat dtf = new SimpleDateFormat("yyyy-MM-dd");
      Date ff = null;
      try {
        ff = dtf.parse(model.getPeriod());
      } catch (ParseException e) {
        e.printStackTrace();
      }
      String dateToFormat = dtf.format(ff);
      String[] split = dateToFormat.split("-");
      String month = split[1];
      String year = split[0];

      // The period is shown as month/year, and the day is dropped.
      period.setText(month + "/" + year);
      if (model.isOpen()) {
        status.setText(R.string.balance_open);
      } else {
        status.setText(R.string.balance_closed);
      }
    }
  }
}
