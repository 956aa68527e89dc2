/*
 * A Realm object wrapping the payment options carried under the JSON key payments.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class PaymentsModels extends RealmObject {

	@SerializedName("payments")
	private RealmList<PaymentsModel> paymenstsModedlList;

	public PaymentsModels() {
		paymenstsModedlList = new RealmList<PaymentsModel>();
	}

	/**
	 * The argument replaces the empty list built just before it, so the caller's list is held
	 * directly and a null argument leaves the field null.
	 */
	public PaymentsModels(RealmList<PaymentsModel> paymenstsModedlList) {
		super();
		this.paymenstsModedlList = new RealmList<PaymentsModel>();
		this.paymenstsModedlList = paymenstsModedlList;

	}

	public RealmList<PaymentsModel> getPaymenstsModedlList() {
		return paymenstsModedlList;
	}

	public void setPaymenstsModedlList(RealmList<PaymentsModel> paymenstsModedlList) {
		this.paymenstsModedlList = paymenstsModedlList;
	}

}
