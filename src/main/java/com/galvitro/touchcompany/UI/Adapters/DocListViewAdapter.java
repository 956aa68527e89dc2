/*
 * Lists document article rows from a RealmResults and computes invoice totals over them. getView
 * labels each row by its type code. Types 0 and 1 show quantity, unit price and total through
 * ConvertValue.localizedFormat, while types 2 to 4 show only the label and description. Totals do
 * not follow the list: calculateInvoiceRows must be called after the rows or the discount change,
 * and the getters return whatever the last calculation stored. One mode treats row totals as
 * already including tax and extracts it; the other adds tax on top.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocArticleModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.ConvertValue;

import io.realm.RealmResults;

import java.util.List;

/*/
 *
 * Custom adapter with ViewHolder pattern for listing DocArticleModel items and calculating invoice totals
 *
 */

public class DocListViewAdapter extends BaseAdapter {

    /**
     * Kept as given, not copied; getCount and getView read it directly each time.
     */
    public RealmResults<DocArticleModel> articleModelList;
    LayoutInflater inflater;
    Context activity;

    /**
     * Results of the last calculation. All read zero until one of the calculate methods first
     * runs.
     */
    double totalDiscountValue;
    double totalPriceUndiscounted;
    double totalPriceDiscounted;
    double totalVAT;
    double totalValueInvoice;
    /**
     * Scratch value for the loops. It holds one row's total, first as is and then after the
     * discount, not a per-unit price.
     */
    double unitPrice;

    /**
     * A percentage taken off every row's total, so 10 multiplies each total by 0.9. It takes
     * effect only at the next calculation.
     */
    double Discount = 0;

    public DocListViewAdapter(Context activity,  RealmResults<DocArticleModel> items) {
        this.activity = activity;
        this.articleModelList = items;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setDiscount(double discount) {
        Discount = discount;
    }

    @Override
    public int getCount() {
        return articleModelList.size();
    }

    public double getTotalDiscountValue() {
        return totalDiscountValue;
    }

    public double getTotalPriceDiscounted() {
        return totalPriceDiscounted;
    }

    public double getTotalPriceUndiscounted() {
        return totalPriceUndiscounted;
    }

    public double getTotalVAT() {
        return totalVAT;
    }

    public double getTotalValueInvoice() {
        return totalValueInvoice;
    }

    public List<DocArticleModel> getArticleModelList() {
        return articleModelList;
    }

    /**
     * Replaces the rows without recalculating totals or notifying the list view.
     */
    public void setArticleModelList(RealmResults<DocArticleModel> articleModelList) {
        this.articleModelList = articleModelList;
    }

    @Override
    public Object getItem(int position) {

        return articleModelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Fill the view
        TextView mType;
        TextView mArticleDescription;
        TextView mQty;
        TextView mUnitPrice;
        TextView mTotal;
        // A new row view is inflated only when nothing is recycled. Its Holder is stored as the
        // tag, and the else branch expects every recycled view to carry one.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.doc_list_view_row, null);

            mType = convertView.findViewById(R.id.doc_type);
            mArticleDescription = convertView.findViewById(R.id.doc_articledescription);
            mQty = convertView.findViewById(R.id.doc_qty);
            mUnitPrice = convertView.findViewById(R.id.doc_unitprice);
            mTotal = convertView.findViewById(R.id.doc_total_price);

            DocListViewAdapter.Holder holder = new DocListViewAdapter.Holder(mType, mArticleDescription, mQty, mUnitPrice, mTotal);
            convertView.setTag(holder);
        } else {
            DocListViewAdapter.Holder holder = (DocListViewAdapter.Holder) convertView.getTag();
            mType = holder.mType;
            mArticleDescription = holder.mArticleDescription;
            mQty = holder.mQty;
            mUnitPrice = holder.mUnitPrice;
            mTotal = holder.mTotal;
        }

        // Set the rest of the fields
        switch (articleModelList.get(position).getType()) {
            case 0:
                mType.setText(activity.getResources().getString(R.string.itemTypeA));
                mArticleDescription.setText(articleModelList.get(position).getDescription());
                mQty.setText(String.valueOf(ConvertValue.localizedFormat(articleModelList.get(position).getQuantity())));
                mUnitPrice.setText(String.valueOf(ConvertValue.localizedFormat(articleModelList.get(position).getUnitPrice())));
                mTotal.setText(String.valueOf(ConvertValue.localizedFormat((articleModelList.get(position).getTotal()))));
                break;

            case 1:
                mType.setText(activity.getResources().getString(R.string.itemTypeMI));
                mArticleDescription.setText(articleModelList.get(position).getDescription());
                mQty.setText(String.valueOf(ConvertValue.localizedFormat(articleModelList.get(position).getQuantity())));
                mUnitPrice.setText(String.valueOf(ConvertValue.localizedFormat(articleModelList.get(position).getUnitPrice())));
                mTotal.setText(String.valueOf(ConvertValue.localizedFormat(articleModelList.get(position).getTotal())));
                break;

            case 2:
                mType.setText(activity.getResources().getString(R.string.itemTypeTB));
                mArticleDescription.setText(articleModelList.get(position).getDescription());
                // The numeric columns are set for these types too, so a recycled view does not
                // keep numbers from an earlier row.
                mQty.setText(("") );
                mUnitPrice.setText(("") );
                mTotal.setText(("") );
                break;

            case 3:
                mType.setText(activity.getResources().getString(R.string.itemTypeMT));
                mArticleDescription.setText(articleModelList.get(position).getDescription());
                mQty.setText(("") );
                mUnitPrice.setText(("") );
                mTotal.setText(("") );
                break;

            case 4:
                mType.setText(activity.getResources().getString(R.string.itemTypePB));
                mArticleDescription.setText(articleModelList.get(position).getDescription());
                mQty.setText(("") );
                mUnitPrice.setText(("") );
                mTotal.setText(("") );
                break;
        }

        return convertView;
    }

    /**
     * true selects the mode in which row totals already include tax; false selects the one that
     * adds tax on top.
     */
    public void calculateInvoiceRows(boolean isBruttoPricing) {

        if (isBruttoPricing) {
            calculateInvoiceRowsBruttoPricing();
        } else {
            calculateInvoiceRowsNetPricing();
        }
    }

    /**
     * Every row is summed whatever its type. Example with one row of total 121, Discount 10 and
     * tax 21: undiscounted 121, discounted 108.9, VAT 108.9 minus 108.9 / 1.21 = 18.9, invoice
     * value 108.9.
     */
    public void calculateInvoiceRowsBruttoPricing() {

        // totalDiscountValue and totalValueInvoice are reset as well, so with no rows they read
        // zero.
        totalDiscountValue = 0.00;
        totalValueInvoice = 0.00;
        totalPriceDiscounted = 0.00;
        totalPriceUndiscounted = 0.00;
        totalVAT = 0.00;
        unitPrice = 0.00;

        for(DocArticleModel docArticleModel: articleModelList) {
            unitPrice = docArticleModel.getTotal();
            totalPriceUndiscounted = totalPriceUndiscounted + unitPrice;
            unitPrice = unitPrice * (1 - (Discount / 100));
            totalPriceDiscounted = totalPriceDiscounted + unitPrice;
            // Overwritten on each pass, so after the loop both hold the figure for all rows.
            totalDiscountValue = totalPriceUndiscounted - totalPriceDiscounted;
            totalVAT = totalVAT + (unitPrice - (unitPrice / ((docArticleModel.getTaxationPercentage() + 100) / 100)));
            totalValueInvoice = totalPriceDiscounted;

        }
    }


    /**
     * Every row is summed whatever its type. Example with one row of total 100, Discount 10 and
     * tax 21: undiscounted 100, discounted 90, discount value 10, VAT 90 × 0.21 = 18.9, invoice
     * value 90 + 18.9 = 108.9.
     */
    public void calculateInvoiceRowsNetPricing() {

        totalDiscountValue = 0.00;
        totalValueInvoice = 0.00;
        totalPriceDiscounted = 0.00;
        totalPriceUndiscounted = 0.00;
        totalVAT = 0.00;
        unitPrice = 0.00;
        for(DocArticleModel d: articleModelList) {
            unitPrice = (d.getTotal());
            totalPriceUndiscounted = totalPriceUndiscounted + unitPrice;
            // The discount is applied row by row before summing, which gives the same discounted
            // total as applying it once to the sum.
            unitPrice = unitPrice * (1 - (Discount / 100));
            totalPriceDiscounted = totalPriceDiscounted + unitPrice;
            totalDiscountValue = totalPriceUndiscounted - totalPriceDiscounted;
            totalVAT = totalVAT + (unitPrice * ((d.getTaxationPercentage()) / 100));
            totalValueInvoice = totalPriceDiscounted + totalVAT;

        }
    }

    private class Holder {
        TextView mType;
        TextView mArticleDescription;
        TextView mQty;
        TextView mUnitPrice;
        TextView mTotal;

        public Holder(TextView mType, TextView mArticleDescription, TextView mQty, TextView mUnitPrice, TextView mTotal) {
            this.mType = mType;
            this.mArticleDescription = mArticleDescription;
            this.mQty = mQty;
            this.mUnitPrice = mUnitPrice;
            this.mTotal = mTotal;

        }
    }


}
