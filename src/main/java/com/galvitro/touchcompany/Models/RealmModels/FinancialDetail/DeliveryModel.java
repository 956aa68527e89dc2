/*
 * Holds one delivery option, made of a name, a price and an id read from JSON and stored by Realm,
 * and builds the label shown for it.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.galvitro.touchcompany.Utils.ConvertValue;
import com.galvitro.touchcompany.Utils.CurrencyFormatSymbol;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class DeliveryModel extends RealmObject {

	@SerializedName("Name")
	private String deliveryOptionName;

	@SerializedName("Price")
	private Double price;
	@SerializedName("Id")
	private Integer id;

	/**
	 * Fields first get empty or zero defaults and are then overwritten by the arguments, while id
	 * stays 0.
	 */
	public DeliveryModel(String deliveryOptionName, Double price) {
		super();
		this.deliveryOptionName = "";
		this.price = (double) 0;
		id = 0;
		this.deliveryOptionName = deliveryOptionName;
		this.price = price;
	}

	public DeliveryModel(String deliveryOptionName, Double price, Integer id) {
		super();
		this.deliveryOptionName = "";
		this.price = (double) 0;
		this.id = 0;

		this.deliveryOptionName = deliveryOptionName;
		this.price = price;
		this.id = id;

	}

	/**
	 * Realm and Gson need this no-argument constructor, and its empty name and zero price and id
	 * remain whenever a JSON key is absent.
	 */
	public DeliveryModel() {
		this.deliveryOptionName = "";
		price = (double) 0;
		id = 0;
	}

	/**
	 * Joins the name, " - ", the price as formatted by ConvertValue.localizedFormat and the symbol
	 * from CurrencyFormatSymbol, with no space before the symbol. A name of Courier gives "Courier
	 * - " followed by the formatted price and the symbol.
	 */
	public String getDeliveryOutputText() {

		String deliveryText = getDeliveryOptionName()
				+ " - "
				+ ConvertValue.localizedFormat(getPrice())
				+ CurrencyFormatSymbol.getCurrencySymbol();

		return deliveryText;
	}

	public String getDeliveryOptionName() {
		return deliveryOptionName;
	}

	public void setDeliveryOptionName(String deliveryOptionName) {
		this.deliveryOptionName = deliveryOptionName;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}
