/*
 * Realm-persisted row pairing a pricing group name with its price in currency, both held as
 * strings. It can be filled through the two-argument constructor or the setters.
 */
package com.galvitro.touchcompany.Models.AdapterModels;

import io.realm.RealmObject;

public class ModelTableItems extends RealmObject
{
    private String groupNamePricing;
    private String priceInCurrency;

    /**
     * Required by Realm, which creates instances without arguments and then sets fields.
     */
    public ModelTableItems() {
    }

    /**
     * Price stays a string, so no number parsing or rounding happens here.
     */
    public ModelTableItems(String groupNamePricing, String priceInCurrency) {
        this.groupNamePricing = groupNamePricing;
        this.priceInCurrency = priceInCurrency;
    }

    public String getGroupNamePricing() {
        return groupNamePricing;
    }

    public void setGroupNamePricing(String groupNamePricing) {
        this.groupNamePricing = groupNamePricing;
    }

    public String getPriceInCurrency() {
        return priceInCurrency;
    }

    public void setPriceInCurrency(String priceInCurrency) {
        this.priceInCurrency = priceInCurrency;
    }


}
