/*
 * Backs a list view of bank books by inflating row_account once per visible row and then recycling
 * it. A Holder kept in the view's tag saves looking up the two text views again. The adapter reads
 * the list it was given by reference, so later changes to that list appear in rows built by later
 * getView calls.
 */
package com.galvitro.touchcompany.Models.RealmModels.AccountingModels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.ConvertDate;

import java.util.List;

/**
 * The bank books of the accounting tab: each row shows the account's name and its starting date.
 */
public class AccountAdapter extends BaseAdapter {

    List<AccountModel> accountModels;
    Context context;
    LayoutInflater inflater;

    public AccountAdapter(List<AccountModel> accountModels, Context context) {
        this.accountModels = accountModels;
        this.context = context;
        // The inflater is fetched once here, so getView doesn't have to ask the context for it on
        // every row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return accountModels.size();
    }

    @Override
    public Object getItem(int i) {
        return accountModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row's position doubles as its id, so ids follow list positions rather than
        // AccountModel.getId and change when rows move.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Holder holder;
        // A null view means there is no row to recycle, so one is inflated and its Holder is
        // stored in the tag. Otherwise the tag set on an earlier pass gives the Holder back.
        if (view == null) {
            view = inflater.inflate(R.layout.row_account, viewGroup, false);
            holder = new Holder((TextView) view.findViewById(R.id.rowAccount_name), (TextView) view.findViewById(R.id.rowAccount_startingDate));
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        AccountModel accountModel = accountModels.get(position);
        holder.name.setText(accountModel.getName());
        // A missing starting date shows as empty text. Setting it explicitly also clears the date
        // that a recycled row showed before.
        holder.startingDate.setText(accountModel.getStartingDate() == null ? ""
                : ConvertDate.convertDateWithYearLocalized(context, accountModel.getStartingDate()));
        return view;
    }

    static class Holder {
        TextView name;
        TextView startingDate;

        Holder(TextView name, TextView startingDate) {
            this.name = name;
            this.startingDate = startingDate;
        }
    }
}
