/*
 * Groups six lists of financial options (pricing groups, payments, taxations, delivery options,
 * article groups and packing units) in one Realm object, and turns each list into display strings.
 * Each string method walks its list in stored order and adds one entry per element, so an empty
 * list yields an empty ArrayList. The index is fixed at 0, so all instances share a single primary
 * key value.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.galvitro.touchcompany.Utils.ConvertValue;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class AllFinancialLists extends RealmObject {

    @PrimaryKey
    int index;

    RealmList<PricingGroupModel> pricingGroups;
    RealmList<PaymentsModel> payments;
    RealmList<TaxationModel> taxations;
    RealmList<DeliveryModel> delivery;
    RealmList<ArticleGroupModel> articleGroups;
    RealmList<PackingUnitModel> packingUnits;

    /**
     * Starts with six empty, unmanaged RealmLists so the string methods can iterate without null
     * checks until a setter replaces a list; after a setter is given null, the matching string
     * method throws NullPointerException.
     */
    public AllFinancialLists() {
        this.index = 0;
        pricingGroups = new RealmList<PricingGroupModel>();
        payments = new RealmList<PaymentsModel>();
        taxations = new RealmList<TaxationModel>();
        delivery = new RealmList<DeliveryModel>();
        articleGroups = new RealmList<ArticleGroupModel>();
        packingUnits = new RealmList<PackingUnitModel>();
    }

    public RealmList<PricingGroupModel> getPricingGroups() {
        return pricingGroups;
    }

    public void setPricingGroups(RealmList<PricingGroupModel> pricingGroups) {
        this.pricingGroups = pricingGroups;
    }

    public RealmList<PaymentsModel> getPayments() {
        return payments;
    }

    public void setPayments(RealmList<PaymentsModel> payments) {
        this.payments = payments;
    }

    public RealmList<TaxationModel> getTaxations() {
        return taxations;
    }

    public void setTaxations(RealmList<TaxationModel> taxations) {
        this.taxations = taxations;
    }

    public RealmList<DeliveryModel> getDelivery() {
        return delivery;
    }

    public void setDelivery(RealmList<DeliveryModel> delivery) {
        this.delivery = delivery;
    }

    public RealmList<ArticleGroupModel> getArticleGroups() {
        return articleGroups;
    }

    public void setArticleGroups(RealmList<ArticleGroupModel> articleGroups) {
        this.articleGroups = articleGroups;
    }

    public RealmList<PackingUnitModel> getPackingUnits() {
        return packingUnits;
    }

    public void setPackingUnits(RealmList<PackingUnitModel> packingUnits) {
        this.packingUnits = packingUnits;
    }

    /**
     * Returns only the names; the ids of the groups are dropped.
     */
    public ArrayList<String> getArticleGroupsFinancialStringList() {
        ArrayList<String> articleGroupsList = new ArrayList<>();

        for (ArticleGroupModel group : articleGroups) {
            articleGroupsList.add(group.getArticleGroupName());
        }

        return articleGroupsList;
    }

    public ArrayList<String> getTaxationStringList(){
        ArrayList<String> taxationsList = new ArrayList<>();

        for (TaxationModel tax : taxations) {
            // Joins name and rate with a percent sign; for the name "VAT" and rate 19 the entry is
            // "VAT - 19%".
            String taxName = tax.getTaxationOptionName() + " - " + tax.getRate() + "%";
            taxationsList.add(taxName);
        }

        return taxationsList;
    }

    public ArrayList<String> getPackingUnitsStringList() {
        ArrayList<String> packingUnitsList = new ArrayList<>();

        for (PackingUnitModel unit : packingUnits) {
            packingUnitsList.add(unit.getNamePacking());
        }

        return packingUnitsList;
    }

    public ArrayList<String> getDeliveryOptionsStringList() {
        ArrayList<String> deliveryOptionsList = new ArrayList<>();

        // The loop variable shadows the field only inside the body; the expression after the colon
        // still refers to the delivery field, as with payments below.
        for (DeliveryModel delivery : delivery) {
            // The price is turned to text and parsed back to a double before
            // ConvertValue.localizedFormat formats it; text that is not a number throws
            // NumberFormatException, and a null price throws NullPointerException.
            String deliveryName = delivery.getDeliveryOptionName() + " - " + ConvertValue.localizedFormat(Double.parseDouble(delivery.getPrice().toString()));
            deliveryOptionsList.add(deliveryName);
        }

        return deliveryOptionsList;
    }

    public ArrayList<String> getPaymentOptionsStringList() {
        ArrayList<String> paymentsList = new ArrayList<>();

        for (PaymentsModel payments : payments) {
            paymentsList.add(payments.getpaymentName());
        }

        return paymentsList;
    }

    public ArrayList<String> getPricingGroupsStringList() {
        ArrayList<String> pricingGroupsList = new ArrayList<>();

        for (PricingGroupModel pricingGroup : pricingGroups) {
            pricingGroupsList.add(pricingGroup.getPricingGroupName());
        }

        return pricingGroupsList;
    }


}
