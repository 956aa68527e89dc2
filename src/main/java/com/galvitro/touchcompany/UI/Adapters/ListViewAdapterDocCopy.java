/*
 * Feeds a ListView with one row per ModelDocumentCopy entry, in list order. getView inflates
 * list_row_doc_copy2 only when no view is offered for reuse. It caches the row's five text cells
 * in a ViewHolder kept as the view's tag, then fills them from the entry at that position.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.AdapterModels.ModelDocumentCopy;
import com.galvitro.touchcompany.R;

import java.util.ArrayList;

/**
 * Adapter for the document copy list
 */
public class ListViewAdapterDocCopy extends BaseAdapter {
    Activity activity;
    /**
     * The adapter reads this list live on every getCount, getItem and getView call, so callers
     * that change it must refresh the list view themselves.
     */
    public ArrayList<ModelDocumentCopy> productList;

    public ListViewAdapterDocCopy(Activity activity, ArrayList<ModelDocumentCopy> productList) {
        this.activity = activity;
        this.productList = productList;
    }

    @Override
    public int getCount() {
        return productList.size();
    }

    @Override
    public Object getItem(int i) {
        return productList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an entry's id changes when entries before it are
        // added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // The inflater is fetched from the activity on every call, but it is only used when a new
        // row has to be built.
        LayoutInflater inflater = activity.getLayoutInflater();

        if (view == null) {
            view = inflater.inflate(R.layout.list_row_doc_copy2, null);

            holder = new ViewHolder();
            holder.typeDoc = (TextView) view.findViewById(R.id.list3_row1);
            holder.articleDoc = (TextView) view.findViewById(R.id.list3_row2);
            holder.qty = (TextView) view.findViewById(R.id.list3_row3);
            holder.unit = (TextView) view.findViewById(R.id.unit_price_doc);
            holder.total = (TextView) view.findViewById(R.id.total_amount);

            // Storing the holder as the tag lets recycled rows skip the findViewById lookups.
            view.setTag(holder);
        } else {
            holder =(ViewHolder)view.getTag();
        }

        ModelDocumentCopy content = productList.get(i);

        // An entry of type "+" shows only its type. The other four cells are blanked because a
        // recycled row may still hold another entry's text.
        if (content.getType().equals("+")) {
            holder.typeDoc.setText(content.getType());
            holder.articleDoc.setText("");
            holder.qty.setText("");
            holder.unit.setText("");
            holder.total.setText("");

        } else {
            holder.typeDoc.setText(content.getType());
            holder.articleDoc.setText(content.getArticleDescription());
            // Numbers are shown as plain String.valueOf text, with no locale formatting.
            holder.qty.setText(String.valueOf(content.getQuantity()));
            holder.unit.setText(String.valueOf(content.getUnitPrice()));
            holder.total.setText(String.valueOf(content.getTotalPrice()));
        }

        return view;
    }

    /**
     * Holds the five cells of one row, so a recycled view is rebound without searching its layout
     * again.
     */
    private class ViewHolder {
        TextView typeDoc;
        TextView articleDoc;
        TextView qty;
        TextView unit;
        TextView total;
    }
}
