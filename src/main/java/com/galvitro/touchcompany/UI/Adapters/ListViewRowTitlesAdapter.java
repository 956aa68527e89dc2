/*
 * Feeds a list view with header-style rows: each string in the list becomes one row of the
 * four-column element_listview layout, with that same string written in bold into all four
 * columns. getView reuses a recycled row when the list view passes one, otherwise it inflates a
 * new one, and then it looks up the four text views again and fills them. The adapter holds the
 * caller's list itself, and positions double as item ids.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvitro.touchcompany.R;

import java.util.ArrayList;
import java.util.List;

public class ListViewRowTitlesAdapter extends BaseAdapter{

    /**
     * The constructor replaces this empty list with the list the caller passed, not a copy of it,
     * so changes the caller makes to that list show once the list view redraws.
     */
    List<String> rowsTitle = new ArrayList<>();
    LayoutInflater inflater;

    public ListViewRowTitlesAdapter(List<String> rowsTitle, Context context){
        this.inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.rowsTitle = rowsTitle;
    }

    @Override
    public int getCount() {
        return this.rowsTitle.size();
    }

    @Override
    public Object getItem(int position) {
        return this.rowsTitle.get(position);

    }

    /**
     * Builds the row view, shown as a table line with the title in every column
     * @param position view position
     * @param view view
     * @param viewGroup parent view
     * @return row view
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        // A new holder is built on each call and never stored as the view's tag, so the four
        // findViewById lookups run on every bind, whether the row is recycled or not.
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

        // Every column gets the same title, so the title at position 0 appears four times across
        // row 0. String.valueOf turns a null title into the text "null" in the last three columns,
        // while the first column receives null itself.
        holder.textViewPeriod.setText(rowsTitle.get(position));
        holder.textViewPeriod.setTypeface(null, Typeface.BOLD);
        holder.textViewRevenue.setText(String.valueOf(rowsTitle.get(position)));
        holder.textViewRevenue.setTypeface(null, Typeface.BOLD);
        holder.textViewCost.setText(String.valueOf(rowsTitle.get(position)));
        holder.textViewCost.setTypeface(null, Typeface.BOLD);
        holder.textViewProfit.setText(String.valueOf(rowsTitle.get(position)));
        holder.textViewProfit.setTypeface(null, Typeface.BOLD);

        return view;
    }

    public List<String> getRowsTitle() {
        return rowsTitle;
    }

    /**
     * Swaps the list reference only; nothing here calls notifyDataSetChanged, so the list view
     * keeps its old rows until it is told.
     */
    public void setRowsTitle(List<String> rowsTitle) {
        this.rowsTitle = rowsTitle;
    }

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
