/*
 * Holds one payment option, made of a name, a description and an id read from JSON and stored by
 * Realm, and builds a label showing how many days the description names.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.galvitro.touchcompany.AppDelegate;
import com.galvitro.touchcompany.R;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class PaymentsModel extends RealmObject {

	@SerializedName("Name")
	private String paymentName;

	@SerializedName("Description")
	private String paymentOptionDescription;

	@SerializedName("Id")
	private int id;

	/**
	 * Newlines become spaces and the text is split on single spaces. A description of "Net 30
	 * days" gives the tokens Net, 30 and days, and the label "name - 30 " followed by the
	 * localized days word from the app resources. If no token is numeric, the count stays 0.
	 * Repeated spaces give empty tokens, which fail to parse and are skipped. The description must
	 * be non-null, or replace throws.
	 */
	public String getPaymentOutputText() {
		int dayCount = 0;
		String descriptionSplitSpace = getPaymentOptionDescription().replace("\n", " ");
		String[] descriptionStringPart = descriptionSplitSpace.split(" ");
		// the first word that parses as a number is taken as the day count
		for (int i = 0; i < descriptionStringPart.length; i++) {
			try {
				dayCount = Integer.parseInt(descriptionStringPart[i]);
				int otp = descriptionStringPart.length;
				// Setting i to the array length ends the loop after the first match.
				i = otp;
			} catch (NumberFormatException e) {
				continue;
			}
		}
		String paymentText = getpaymentName()
				+ " - "
				+ dayCount
				+ " "
				+ AppDelegate.getMyContext().getResources()
				.getString(R.string.default_lists_Days);

		return paymentText;
	}

	public PaymentsModel() {
		this.paymentName = "";
		this.paymentOptionDescription = "";
		id = 0;
	}

	public PaymentsModel(String paymentName, String paymentOptionDescription) {
		super();

		this.paymentName = "";
		this.paymentOptionDescription = "";
		id = 0;
		this.paymentName = paymentName;
		this.paymentOptionDescription = paymentOptionDescription;
	}

	public PaymentsModel(String paymentName, String paymentOptionDescription, int id) {
		super();

		this.paymentName = "";
		this.paymentOptionDescription = "";
		this.id = 0;
		this.paymentName = paymentName;
		this.paymentOptionDescription = paymentOptionDescription;
		this.id = id;
	}

	public String getpaymentName() {
		return paymentName;
	}

	public void setpaymentName(String paymentName) {
		this.paymentName = paymentName;
	}

	public String getPaymentOptionDescription() {
		return paymentOptionDescription;
	}

	public void setPaymentOptionDescription(String paymentOptionDescription) {
		this.paymentOptionDescription = paymentOptionDescription;
	}

	public int getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}
