/*
 * Holds one packing unit, a name and an id read from the JSON keys Name and Id, as a Realm object.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Index;

public class PackingUnitModel extends RealmObject {

	@SerializedName("Name")
	private String namePacking;

	/**
	 * Realm indexes this field so queries that filter on it can use the index. It is not a primary
	 * key, so duplicate ids are allowed.
	 */
	@Index
	@SerializedName("Id")
	private int idPacking;


	public String getNamePacking() {
		return namePacking;
	}

	public void setNamePacking(String namePacking) {
		this.namePacking = namePacking;
	}

	public int getIdPacking() {
		return idPacking;
	}

	public void setIdPacking(int idPacking) {
		this.idPacking = idPacking;
	}

	public PackingUnitModel(){
	}

	public PackingUnitModel(String namePacking, int idPacking) {
		super();
		this.namePacking = namePacking;
		this.idPacking = idPacking;
	}




}
