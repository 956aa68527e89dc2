/*
 * Lists open documents, one row each, showing the type-and-number text, the invoice date and the
 * customer or contact value. Each row is inflated anew and tagged with its document id, so code
 * that receives the row view can tell which document it shows. setItems swaps in a new list and
 * refreshes.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.AdapterModels.DocOpenModel;
import com.galvitro.touchcompany.R;

import java.util.ArrayList;
import java.util.List;

/*/
 *
 * Custom adapter with ViewHolder pattern for listing DocOpenModel Items
 *
 */

public class DocOpenAdapter extends BaseAdapter {

    List<DocOpenModel> docOpenModelList = new ArrayList<>();
    LayoutInflater inflater;

    public DocOpenAdapter(Context context, List<DocOpenModel> docOpenModelList) {
        this.docOpenModelList = docOpenModelList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return docOpenModelList.size();
    }

    @Override
    public Object getItem(int position) {
        return docOpenModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder;
        // convertView is not reused, so each call inflates a new row and the Holder only groups
        // this call's lookups.
        View rowView = inflater.inflate(R.layout.element_doc_open, null);
        holder = new Holder();
        holder.textViewTypeCreator = (TextView) rowView.findViewById(R.id.docOpenElement_textView_typeCreator);
        holder.textViewInvoiceDate = (TextView) rowView.findViewById(R.id.docOpenElement_textView_invoiceDate);
        holder.textViewCustomerContact = (TextView) rowView.findViewById(R.id.docOpenElement_textView_customerContact);

        holder.textViewTypeCreator.setText(docOpenModelList.get(position).gettypeDocNr());
        holder.textViewInvoiceDate.setText(docOpenModelList.get(position).getInvoiceDate());
        holder.textViewCustomerContact.setText(docOpenModelList.get(position).getcustomerValue());

        // The tag carries the document id rather than a Holder.
        rowView.setTag(docOpenModelList.get(position).getId());

        return rowView;
    }

    /**
     * notifyDataSetChanged makes the list view ask again for the count and rows from the new list.
     */
    public void setItems(List<DocOpenModel> docOpenModelList) {
        this.docOpenModelList = docOpenModelList;
        this.notifyDataSetChanged();
    }


    class Holder {
        TextView textViewCustomerContact;
        TextView textViewInvoiceDate;
        TextView textViewTypeCreator;
    }
}
