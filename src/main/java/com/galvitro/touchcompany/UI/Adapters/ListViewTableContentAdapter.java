/*
 * Feeds a list view with report lines: each ReportsModel becomes one row of the same four-column
 * element_listview layout the titles adapter uses, showing period, revenue, cost and profit in
 * normal weight. Money values pass through ConvertValue.localizedFormat before display. A flag
 * fixed at construction swaps the revenue and cost columns, so one layout serves both ordinary
 * reports and a VAT balance.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.RealmModels.ReportsModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.ConvertValue;

import java.util.ArrayList;
import java.util.List;

public class ListViewTableContentAdapter extends BaseAdapter {

    List<ReportsModel> reportsModelList = new ArrayList<>();
    /**
     * Boxed flag, set once by the constructor; it decides which value lands in the second column
     * and which in the third column of every row.
     */
    private Boolean isVatBalance = false;

    LayoutInflater inflater;

    public ListViewTableContentAdapter(Context context,List<ReportsModel> reportsModelList, boolean isVatBalance) {

        this.reportsModelList = reportsModelList;
        this.inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.isVatBalance = isVatBalance;
    }

    @Override
    public int getCount() {
        return this.reportsModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.reportsModelList.get(position);

    }

    /**
     * Builds the row view, shown as a table line of the report values
     * @param position view position
     * @param view view
     * @param viewGroup parent view
     * @return row view
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // The holder is not kept in the view's tag, so the lookups run again on every bind; a
        // recycled row is simply refilled.
        Holder holder = new Holder();
        //row Style
        if (view == null){
            view = this.inflater.inflate(R.layout.element_listview,null);
        }

        //Link automatically all views with a child of 'view'
        holder.textViewPeriod = (TextView) view.findViewById(R.id.repGrossActivity_period);
        holder.textViewRevenue = (TextView) view.findViewById(R.id.repGrossActivity_revenue);
        holder.textViewCost = (TextView) view.findViewById(R.id.repGrossActivity_cost);
        holder.textViewProfit = (TextView) view.findViewById(R.id.repGrossActivity_profit);

        holder.textViewPeriod.setText((this.reportsModelList.get(position).getPeriod()));
        // The typeface is set to normal on every bind rather than left to the layout.
        holder.textViewPeriod.setTypeface(null, Typeface.NORMAL);

        // With the flag set, the revenue column shows getCost and the cost column shows
        // getRevenue. A model with revenue 100 and cost 20 then shows 20 followed by 100; without
        // the flag it shows 100 followed by 20. Profit is written the same way in both cases.
        if (this.isVatBalance) {
            holder.textViewRevenue.setText(String.valueOf(ConvertValue.localizedFormat(this.reportsModelList.get(position).getCost())));
            holder.textViewCost.setText(String.valueOf(ConvertValue.localizedFormat(this.reportsModelList.get(position).getRevenue())));
        }
        else{
            holder.textViewRevenue.setText(String.valueOf(ConvertValue.localizedFormat(this.reportsModelList.get(position).getRevenue())));
            holder.textViewCost.setText(String.valueOf(ConvertValue.localizedFormat(this.reportsModelList.get(position).getCost())));
        }

        holder.textViewRevenue.setTypeface(null, Typeface.NORMAL);
        holder.textViewCost.setTypeface(null, Typeface.NORMAL);

        holder.textViewProfit.setText(String.valueOf(ConvertValue.localizedFormat(this.reportsModelList.get(position).getProfit())));
        holder.textViewProfit.setTypeface(null, Typeface.NORMAL);

        return view;
    }

    /**
     * Positions serve as ids, so an id names a place in the list, not a particular report.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    class Holder{
        TextView textViewPeriod;
        TextView textViewRevenue;
        TextView textViewCost;
        TextView textViewProfit;

        public Holder() {
        }

        public Holder(TextView textViewPeriod, TextView textViewRevenue, TextView textViewCost, TextView textViewProfit) {
            this.textViewPeriod = textViewPeriod;
            this.textViewRevenue = textViewRevenue;
            this.textViewCost = textViewCost;
            this.textViewProfit = textViewProfit;
        }
    }
}
