/*
 * Feeds a list view with two-column pricing rows: each ModelTableItems shows its group name and
 * its price in currency. It follows the holder pattern: the two text views are looked up once per
 * inflated row and cached in that row's tag.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.AdapterModels.ModelTableItems;
import com.galvitro.touchcompany.R;

import java.util.ArrayList;

public class ListviewAdapter extends BaseAdapter {

    public ArrayList<ModelTableItems> productList;
    Activity activity;
    public ListviewAdapter(Activity activity, ArrayList<ModelTableItems> productList){
        super();
        this.activity = activity;
        this.productList = productList;
    }
    @Override
    public int getCount() {
        return productList.size();
    }

    @Override
    public Object getItem(int position) {
        return productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The inflater is fetched from the activity on every call, but it is only used when no
        // recycled row is passed in.
        LayoutInflater inflater = activity.getLayoutInflater();
        if(convertView == null){
            convertView = inflater.inflate(R.layout.listview_row, null);
            holder = new ViewHolder();
            holder.mSNo = (TextView)convertView.findViewById(R.id.price_grup_list);
            holder.mProduct = (TextView)convertView.findViewById(R.id.price_euro_list);
            convertView.setTag(holder);
        }
        else {
            // A recycled row carries the holder that was set when it was inflated, so no lookups
            // are repeated.
            holder = (ViewHolder)convertView.getTag();
        }
        ModelTableItems pp = productList.get(position);
        // toString is called on both values, so a null group name or a null price throws a
        // NullPointerException while the row is bound.
        holder.mSNo.setText(pp.getGroupNamePricing().toString());
        holder.mProduct.setText(pp.getPriceInCurrency().toString());


        return convertView;
    }

    private class ViewHolder {
        TextView mSNo;
        TextView mProduct;
    }
}
