/*
 * Gathers the pricing groups, delivery options, payment options and taxations from four JSON keys
 * into one Realm object. The no-argument constructor gives each list an empty RealmList, so the
 * getters return a list rather than null when a key is absent from the JSON.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FinancialLists extends RealmObject {

	/**
	 * Only the constructor sets this, to 0, so every instance shares one primary key value and
	 * Realm keeps a single such object.
	 */
	@PrimaryKey
	int index;

	@SerializedName("pricingGroups")
	RealmList<PricingGroupModel> pricingListt;

	@SerializedName("delivery")
	RealmList<DeliveryModel> deliveryList;

	@SerializedName("payments")
	RealmList<PaymentsModel> paymentList;

	@SerializedName("taxations")
	RealmList<TaxationModel> taxationList;

	public FinancialLists() {
		index = 0;
		pricingListt = new RealmList<PricingGroupModel>();
		deliveryList = new RealmList<DeliveryModel>();
		paymentList = new RealmList<PaymentsModel>();
		taxationList = new RealmList<TaxationModel>();
	}

	public RealmList<DeliveryModel> getDeliveryList() {
		return deliveryList;
	}

	public void setDeliveryList(RealmList<DeliveryModel> deliveryList) {
		this.deliveryList = deliveryList;
	}

	public RealmList<PaymentsModel> getPaymentList() {
		return paymentList;
	}

	public void setPaymentList(RealmList<PaymentsModel> paymentList) {
		this.paymentList = paymentList;
	}

	public RealmList<TaxationModel> getTaxationList() {
		return taxationList;
	}

	public void setTaxationList(RealmList<TaxationModel> taxationList) {
		this.taxationList = taxationList;
	}

}
