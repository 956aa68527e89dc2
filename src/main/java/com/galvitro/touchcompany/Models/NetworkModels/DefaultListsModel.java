/*
 * Gson container for six default financial lists: pricing groups, delivery, taxation and payment
 * options, packing units and article groups. Each list is read from its own capitalised JSON key
 * and starts empty, so a missing key yields an empty list. Callers use the getters and setters, or
 * the six-argument constructor, to read or replace each list.
 */
package com.galvitro.touchcompany.Models.NetworkModels;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/*
 * Class DefaultListsModel To hold the 6 financial lists.
 *
 */
public class DefaultListsModel {
    /**
     * Each field starts as an empty ArrayList. When the no-argument constructor runs, every getter
     * returns a non-null list until a setter or the full constructor puts null in.
     */
    @SerializedName("PricingGroups")
    List<PricingGroupModel> pricingGroups = new ArrayList<>();

    /**
     * The JSON key is "DeliveryOptions" while the Java name is deliveryModels; the getter and
     * setter follow the Java name.
     */
    @SerializedName("DeliveryOptions")
    List<DeliveryModel> deliveryModels = new ArrayList<>();

    @SerializedName("TaxationOptions")
    List<TaxationModel> taxationOptions = new ArrayList<>();

    @SerializedName("PaymentOptions")
    List<PaymentsModel> paymentOptions = new ArrayList<>();

    /**
     * Packing units and article groups use the same pattern: a capitalised key and an empty
     * default.
     */
    @SerializedName("PackingUnits")
    List<PackingUnitModel> packingUnits = new ArrayList<>();

    @SerializedName("ArticleGroups")
    List<ArticleGroupModel> articleGroups = new ArrayList<>();

    public DefaultListsModel() {
    }

    /**
     * The argument order matches the field order: pricing, delivery, taxation, payment, packing,
     * article groups. Swapping two lists of the same type would not fail to compile. Each
     * reference is stored as given, so a null argument replaces the empty default with null and
     * the caller's lists are shared, not copied.
     */
    public DefaultListsModel(List<PricingGroupModel> pricingGroups, List<DeliveryModel> deliveryModels, List<TaxationModel> taxationOptions, List<PaymentsModel> paymentOptions, List<PackingUnitModel> packingUnits, List<ArticleGroupModel> articleGroups) {
        this.pricingGroups = pricingGroups;
        this.deliveryModels = deliveryModels;
        this.taxationOptions = taxationOptions;
        this.paymentOptions = paymentOptions;
        this.packingUnits = packingUnits;
        this.articleGroups = articleGroups;
    }

    public List<PricingGroupModel> getPricingGroups() {
        return pricingGroups;
    }

    public void setPricingGroups(List<PricingGroupModel> pricingGroups) {
        this.pricingGroups = pricingGroups;
    }

    public List<DeliveryModel> getDeliveryModels() {
        return deliveryModels;
    }

    public void setDeliveryModels(List<DeliveryModel> deliveryModels) {
        this.deliveryModels = deliveryModels;
    }

    public List<TaxationModel> getTaxationOptions() {
        return taxationOptions;
    }

    public void setTaxationOptions(List<TaxationModel> taxationOptions) {
        this.taxationOptions = taxationOptions;
    }

    public List<PaymentsModel> getPaymentOptions() {
        return paymentOptions;
    }

    public void setPaymentOptions(List<PaymentsModel> paymentOptions) {
        this.paymentOptions = paymentOptions;
    }

    public List<PackingUnitModel> getPackingUnits() {
        return packingUnits;
    }

    public void setPackingUnits(List<PackingUnitModel> packingUnits) {
        this.packingUnits = packingUnits;
    }

    public List<ArticleGroupModel> getArticleGroups() {
        return articleGroups;
    }

    public void setArticleGroups(List<ArticleGroupModel> articleGroups) {
        this.articleGroups = articleGroups;
    }
}
