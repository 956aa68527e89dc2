/*
 * Lists articles for picking one to add to an invoice, each row showing group name, description
 * and the price of the first pricing group, with the delete icon hidden. selectedPricingGroup
 * decides which price setrArticlePrice returns for a position. 0 means the first group; any other
 * value is matched against pricing group ids, with a starred default price when none matches.
 * articleSelectedId is only stored and returned through its accessors.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticlePricingModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.ConvertValue;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapterAddArticleToInvoice extends BaseAdapter {

    public List<ArticleModel> articleList = new ArrayList<>();
    /**
     * Set and read only through the accessors; no code in this adapter uses it.
     */
    public int articleSelectedId;
    /**
     * 0 selects the first pricing group's price; other values are compared with getPricingGroupId
     * in setrArticlePrice.
     */
    public int selectedPricingGroup = 0;
    Context context;
    LayoutInflater inflater;

    public ListViewAdapterAddArticleToInvoice(Context context, List<ArticleModel> articleList) {
        this.context = context;
        this.articleList = articleList;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public ListViewAdapterAddArticleToInvoice(Context context, List<ArticleModel> articleList, int selectedPricingGroup) {
        this.context = context;
        this.articleList = articleList;
        this.selectedPricingGroup = selectedPricingGroup;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getArticleSelectedId() {
        return articleSelectedId;
    }

    public void setArticleSelectedId(int articleSelectedId) {
        this.articleSelectedId = articleSelectedId;
    }

    public int getSelectedPricingGroup() {
        return selectedPricingGroup;
    }

    public void setSelectedPricingGroup(int selectedPricingGroup) {
        this.selectedPricingGroup = selectedPricingGroup;
    }

    @Override
    public int getCount() {
        return articleList.size();
    }

    @Override
    public Object getItem(int position) {
        return articleList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so rows are never
        // recycled and the Holder lives only for this call.
        View rowView = inflater.inflate(R.layout.article_list_view_row, null);
        Holder holder = new Holder();
        holder.mGroup = (TextView) rowView.findViewById(R.id.articleGroup);
        holder.mDescription = (TextView) rowView.findViewById(R.id.articleDescription);
        holder.mPrice = (TextView) rowView.findViewById(R.id.articlePrice);
        ImageView deleteArticle = (ImageView) rowView.findViewById(R.id.article_deleteBtn_delete);
        // The row layout is the same one ListViewAdapterArticle uses; here the delete icon is
        // hidden so the list only offers selection.
        deleteArticle.setVisibility(View.GONE);

        holder.mGroup.setText(String.valueOf(articleList.get(position).getGroupNameByID()));
        holder.mDescription.setText(String.valueOf(articleList.get(position).getDescription1()));
        // The row always shows the first pricing group's price, whatever selectedPricingGroup is,
        // and each article needs at least one pricing group.
        ArticlePricingModel aPricingModel = articleList.get(position).getPricingGroups().first();
        double price = aPricingModel.getPrice();
        holder.mPrice.setText(String.valueOf(ConvertValue.localizedFormat(price)));
        return rowView;
    }

    public List<ArticleModel> getArticleList() {
        return articleList;
    }

    /**
     * Only swaps the reference; the caller has to call notifyDataSetChanged for the list to
     * redraw.
     */
    public void setArticleList(List<ArticleModel> articleList) {
        this.articleList = articleList;
    }

    /**
     * Example: groups [id 1 at 10.0, id 3 at 12.0]. Selected group 0 gives 10.0 formatted; 3 gives
     * 12.0 formatted; 5 matches nothing and gives 10.0 formatted plus "*".
     */
    public String setrArticlePrice(final int position) {

        ArticlePricingModel aPricingModel = articleList.get(position).getPricingGroups().first();
        double articleDefaultPrice = aPricingModel.getPrice();
        if (selectedPricingGroup == 0) {
            return "" + ConvertValue.localizedFormat(articleDefaultPrice);
        } else {
            // Returns on the first group whose id matches, so if ids repeat, later entries are
            // never read.
            for (ArticlePricingModel asterisk : articleList.get(position).getPricingGroups()) {
                if (asterisk.getPricingGroupId() == selectedPricingGroup) {
                    ArticlePricingModel pricingModel = asterisk;
                    double price = pricingModel.getPrice();//getpriceFromGroup
                    return "" + ConvertValue.localizedFormat(price);
                }
            }
        }
        // no price for the selected group: default price marked with *
        return ConvertValue.localizedFormat(articleDefaultPrice) + "*";
    }

    class Holder {
        TextView mGroup;
        TextView mDescription;
        TextView mPrice;

        public Holder() {
        }

        public Holder(TextView mGroup, TextView mDescription, TextView mPrice) {
            this.mGroup = mGroup;
            this.mDescription = mDescription;
            this.mPrice = mPrice;
        }
    }
}
