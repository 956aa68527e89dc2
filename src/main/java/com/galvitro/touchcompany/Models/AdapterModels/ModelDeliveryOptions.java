/*
 * Realm-persisted pair of a delivery option label and its price, both kept as text. Instances
 * start empty and are filled through the setters.
 */
package com.galvitro.touchcompany.Models.AdapterModels;

import io.realm.RealmObject;

public class ModelDeliveryOptions extends RealmObject
{
   private String deliveryOptions;
    private String price;

    /**
     * Realm needs a public no-argument constructor to build managed objects.
     */
    public ModelDeliveryOptions() {
    }

    public String getDeliveryOptions() {
        return deliveryOptions;
    }

    public void setDeliveryOptions(String deliveryOptions) {
        this.deliveryOptions = deliveryOptions;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
