/*
 * Wraps the delivery options that the JSON key DeliveryOptions carries as a list Realm can store.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DeliveriesModel extends RealmObject {

	@SerializedName("DeliveryOptions")
	private RealmList<DeliveryModel> deliveryList;

	public DeliveriesModel() {
		deliveryList = new RealmList<DeliveryModel>();
	}

	/**
	 * The argument replaces the empty list made just before it, so the object holds the caller's
	 * list itself, and a null argument leaves the field null.
	 */
	public DeliveriesModel(RealmList<DeliveryModel> deliveryList) {
		super();
		this.deliveryList = new RealmList<DeliveryModel>();
		this.deliveryList = deliveryList;
	}

	public RealmList<DeliveryModel> getDeliveryList() {
		return deliveryList;
	}

	public void setDeliveryList(RealmList<DeliveryModel> deliveryList) {
		this.deliveryList = deliveryList;
	}

}
