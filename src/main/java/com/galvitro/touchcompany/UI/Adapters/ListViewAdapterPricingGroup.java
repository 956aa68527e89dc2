/*
 * Shows one editable price row per pricing group and collects the typed prices in a list kept
 * parallel to pricingList. The constructor fills price with one zero per group. Each row's text
 * listener writes parsed input into price at the row's current position, which getView updates
 * whenever a row is recycled. Initial values come from articlePricingLIst, matched by pricing
 * group id in getPriceById. Callers read the edits through getPrice and match them to
 * getPricingList index by index.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticlePricingModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.CustomEditText;
import com.galvitro.touchcompany.Utils.ConvertValue;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the pricing group list
 */
public class ListViewAdapterPricingGroup extends BaseAdapter {
    RealmList<PricingGroupModel> pricingList = new RealmList<>();
    Context context;
    LayoutInflater inflater;
    RealmList<ArticlePricingModel> articlePricingLIst = new RealmList<>();
    /**
     * Entry n holds the price typed for group n, and 0 means nothing usable has been entered. The
     * list is sized only in the constructor, so groups added later have no slot: their edits are
     * dropped and their rows show 0 or the article price.
     */
    List<Double> price = new ArrayList<>();

    public ListViewAdapterPricingGroup(RealmList<PricingGroupModel> pricing_list, Context context, RealmList<ArticlePricingModel> articleList){
        pricingList = pricing_list;
        this.context = context;
        articlePricingLIst = articleList;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < pricingList.size(); i++) {
            // One zero per group gives every row a slot that price.set can write into.
            price.add((double) 0);
        }
    }

    /**
     * Returns the live list, so later edits show up in it too.
     */
    public List<Double> getPrice() {
        return price;
    }

    public RealmList<PricingGroupModel> getPricingList() {
        return pricingList;
    }

    public RealmList<ArticlePricingModel> getArticlePricingLIst(){
        return articlePricingLIst;
    }

    /**
     * Swapping the source of initial prices does not redraw rows that are already shown.
     */
    public void setArticlePricingLIst(RealmList<ArticlePricingModel> articlePricingLIst) {
        this.articlePricingLIst = articlePricingLIst;
    }

    @Override
    public int getCount() {
        return pricingList.size();
    }

    @Override
    public Object getItem(int i) {
        return pricingList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup arg2) {
        if (view == null) {
            // Inflating with the parent and false gives the row the parent's layout params without
            // attaching it.
            view = inflater.inflate(R.layout.listview_row_editable, arg2, false);
            final Holder holder = new Holder(view);
            // The position is kept in the holder, not captured by the listener, because the
            // listener lives on after the row is reused for another position.
            holder.position = i;

            holder.priceDelivery.setOnTextChangedListener(new CustomEditText.OnTextChanged() {
                @Override
                public void textChanged() {
                    // Empty text, or text that tryParseDouble cannot parse, leaves the stored
                    // price unchanged, so clearing a field does not reset it to 0.
                    String newPrice = holder.priceDelivery.getText(true);

                    if(!TextUtils.isEmpty(newPrice) && price.size() > holder.position){
                        Double priceDouble = ConvertValue.tryParseDouble(newPrice);
                        if(priceDouble != null){
                            price.set(holder.position, priceDouble);
                        }
                    }
                }
            });

            holder.pricingGroupName.setText(pricingList.get(i).getPricingGroupName());

            // With no article prices, a new row's field stays empty.
            if(!articlePricingLIst.isEmpty()){
                // getPriceById returns 0 when no article price matches this group's id.
                double p = getPriceById(pricingList.get(i).getId());
                holder.priceDelivery.setText(p);
            }

            view.setTag(holder);
        }
        else{
            Holder holder = (Holder) view.getTag();
            // recycled row now shows another group, so its edits go to that group's price
            holder.position = i;

            holder.pricingGroupName.setText(pricingList.get(i).getPricingGroupName());

            // A recycled row prefers the edited price and treats 0 as unset. For example, group id
            // 7 with price entry 0 and an article price of 12.5 for group 7 shows 12.5.
            double p = price.size() > i ? price.get(i) : 0;
            if(p == 0 && !articlePricingLIst.isEmpty()){
                p = getPriceById(pricingList.get(i).getId());
            }
            holder.priceDelivery.setText(p);

        }

        return view;
    }

    /**
     * Does a linear scan that returns the first match by pricing group id, or 0 when none matches
     * or the list is empty.
     */
    private double getPriceById(int id){
        for (ArticlePricingModel articlePricing:articlePricingLIst){
            if(articlePricing.getPricingGroupId() == id){
                return articlePricing.getPrice();
            }
        }

        return 0;
    }

    /**
     * The position field is rewritten on every bind, so edits always land on the group the row
     * currently shows.
     */
    private class Holder {
        TextView pricingGroupName;
        CustomEditText priceDelivery;
        int position;

        public Holder(View view) {
            pricingGroupName = (TextView) view.findViewById(R.id.price_group_list3);
            priceDelivery = (CustomEditText) view.findViewById(R.id.price_euro_list3);
        }
    }
}
