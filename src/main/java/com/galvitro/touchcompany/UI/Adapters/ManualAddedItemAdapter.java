/*
 * Feeds a list view with the articles of a document: each DocArticleModel becomes a row with its
 * type, description, quantity, unit price and total. Both prices are formatted as euro amounts in
 * the device's default locale. Every call inflates a fresh row, so the recycled view the list view
 * passes in is never reused.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.content.Context;
import android.icu.text.NumberFormat;
import android.icu.util.Currency;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocArticleModel;
import com.galvitro.touchcompany.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManualAddedItemAdapter extends BaseAdapter {

    LayoutInflater inflater;

    List<DocArticleModel> docArticleList = new ArrayList<>();

    public ManualAddedItemAdapter(Context context, List<DocArticleModel> docArticleList) {

        this.docArticleList = docArticleList;
        this.inflater = (LayoutInflater)context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Returns the adapter's own list, so a caller that changes it changes what the adapter shows
     * at the next redraw.
     */
    public List<DocArticleModel> getList(){
        return this.docArticleList;
    }

    @Override
    public int getCount() {
        return this.docArticleList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.docArticleList.get(position);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class Holder{
        TextView type;
        TextView description;
        TextView quantity;
        TextView unitPrice;
        TextView totalPrice;
    }

    /**
     * Inflates a new row view for every call and fills it with the article values
     * @param position view position
     * @param view view
     * @param viewGroup parent view
     * @return row view
     */
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        view = this.inflater.inflate(R.layout.list_row_baught_article,null);

        Holder holder = new Holder();

        holder.type = (TextView) view.findViewById(R.id.baughtArticleRow_type);
        holder.description = (TextView) view.findViewById(R.id.baughtArticleRow_description);
        holder.quantity = (TextView) view.findViewById(R.id.baughtArticleRow_qty);
        holder.unitPrice = (TextView) view.findViewById(R.id.baughtArticleRow_unitPrice);
        holder.totalPrice = (TextView) view.findViewById(R.id.baughtArticleRow_totalPrice);

        // A new formatter is built for each row. The currency is pinned to euros, and the default
        // locale decides separators and where the symbol goes; for example, 12.5 shows as €12.50
        // under a US English locale. The android.icu classes need API level 24 or later.
        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.getDefault());
        format.setCurrency(Currency.getInstance("EUR"));

        // Each value is turned into text and parsed back as a double, so its string form must be a
        // plain number. Anything else, including the text "null", throws NumberFormatException.
        String unitPrice = format.format(Double.parseDouble(String.valueOf(this.docArticleList.get(position).getUnitPrice())));
        String totalPrice = format.format(Double.parseDouble(String.valueOf(this.docArticleList.get(position).getTotal())));


        // Concatenating with an empty string turns type and quantity of any type into text, with
        // null shown as "null".
        holder.type.setText(""+this.docArticleList.get(position).getType());
        holder.description.setText(this.docArticleList.get(position).getDescription());
        holder.quantity.setText(""+this.docArticleList.get(position).getQuantity());
        holder.unitPrice.setText(unitPrice);
        holder.totalPrice.setText(totalPrice);

        return view;
    }

}
