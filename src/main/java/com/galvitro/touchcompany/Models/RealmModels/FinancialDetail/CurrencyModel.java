/*
 * Holds one currency record read from the JSON keys Code, Id and Symbol, and stores it through
 * Realm under an integer primary key.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CurrencyModel extends RealmObject {

	@SerializedName("Code")
	String currencyCode;

	/**
	 * Every constructor sets this to 0 and no method here changes it, so all instances built here
	 * share key 0, and Realm keeps only one object per primary key value.
	 */
	@PrimaryKey
	int index;

	@SerializedName("Id")
	int id;

	@SerializedName("Symbol")
	String currencySymbol;

	/**
	 * Realm and Gson both need this public no-argument constructor.
	 */
	public CurrencyModel() {
		index = 0;
	}

	public CurrencyModel(String currencyCode, String currencySymbol, int id) {
		super();
		index = 0;
		this.currencyCode = currencyCode;
		this.currencySymbol = currencySymbol;
		this.id = id;
	}

	public CurrencyModel(String currencyCode, int id) {
		super();
		index = 0;
		this.currencyCode = currencyCode;
		this.id = id;
		currencySymbol = currencySymbol;

	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}
}
