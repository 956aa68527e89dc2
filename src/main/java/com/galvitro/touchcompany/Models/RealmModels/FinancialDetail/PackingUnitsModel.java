/*
 * A plain Gson target, not a Realm object, that holds the packing units listed under the JSON key
 * PackingUnits in an ordinary List.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PackingUnitsModel {


	@SerializedName("PackingUnits")
	private List<PackingUnitModel> packingUnitModelsList;

	/**
	 * Starts with an empty ArrayList, so the getter returns a list rather than null when the key
	 * is absent.
	 */
	public PackingUnitsModel(){
		packingUnitModelsList = new ArrayList<>();
	}

	public PackingUnitsModel(List<PackingUnitModel> packingUnitModelsList) {
		this.packingUnitModelsList = packingUnitModelsList;
	}

	public List<PackingUnitModel> getPackingUnitModelsList() {
		return packingUnitModelsList;
	}

	public void setPackingUnitModelsList(List<PackingUnitModel> packingUnitModelsList) {
		this.packingUnitModelsList = packingUnitModelsList;
	}

}
