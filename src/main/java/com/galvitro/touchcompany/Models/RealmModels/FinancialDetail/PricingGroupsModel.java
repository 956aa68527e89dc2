/*
 * A Realm object wrapping the pricing groups found under the JSON key PricingGroups.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class PricingGroupsModel extends RealmObject {

	@SerializedName("PricingGroups")
	private RealmList<PricingGroupModel> pricingGroupsList;

	public PricingGroupsModel() {
		pricingGroupsList = new RealmList<PricingGroupModel>();
	}

	/**
	 * The argument is held directly in place of the empty list made just before it.
	 */
	public PricingGroupsModel(RealmList<PricingGroupModel> pricingGroupsList) {
		super();
		this.pricingGroupsList = new RealmList<PricingGroupModel>();
		this.pricingGroupsList = pricingGroupsList;
	}

	/**
	 * Returns the stored RealmList typed as a plain List, so callers see only List methods unless
	 * they cast.
	 */
	public List<PricingGroupModel> getPricingGroupsList() {
		return pricingGroupsList;
	}

	public void setPricingGroupsList(RealmList<PricingGroupModel> pricingGroupsList) {
		this.pricingGroupsList = pricingGroupsList;
	}

}
