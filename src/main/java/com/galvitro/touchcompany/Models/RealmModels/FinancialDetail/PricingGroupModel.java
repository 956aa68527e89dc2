/*
 * Holds one pricing group, a name and an id read from the JSON keys Name and Id, as a Realm
 * object.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PricingGroupModel extends RealmObject {

	@SerializedName("Name")
	String pricingGroupName;
	@SerializedName("Id")
	int id;

	/**
	 * An empty name and an id of 0 are the values kept when Gson finds no matching JSON key. The
	 * other constructors set these defaults too before applying their arguments.
	 */
	public PricingGroupModel() {
		pricingGroupName = "";
		id = 0;
	}

	public PricingGroupModel(String pricingGroupName) {
		super();
		this.pricingGroupName = "";
		id = 0;
		this.pricingGroupName = pricingGroupName;
	}

	public PricingGroupModel(String pricingGroupName, int id) {
		super();
		this.pricingGroupName = "";
		this.id = 0;
		this.pricingGroupName = pricingGroupName;
		this.id = id;

	}

	public String getPricingGroupName() {

		return pricingGroupName;
	}

	public void setPricingGroupName(String pricingGroupName) {
		this.pricingGroupName = pricingGroupName;
	}

	public int getId() {

		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

}
