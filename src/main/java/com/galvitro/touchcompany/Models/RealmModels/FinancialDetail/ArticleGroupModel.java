/*
 * Holds one article group's name and numeric id as a Realm object read from the JSON keys "Name"
 * and "Id".
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ArticleGroupModel extends RealmObject {

    @SerializedName("Name")
    private String articleGroupName;

    @SerializedName("Id")
    private int id;

    public ArticleGroupModel() {
        this.articleGroupName = "";
        this.id = 0;
    }

    /**
     * Each constructor first sets the defaults of an empty name and id 0, then overwrites what it
     * takes, so this one leaves id at 0; a null name is stored as null.
     */
    public ArticleGroupModel(String articleGroupName) {
        this.articleGroupName = "";
        this.id = 0;
        this.articleGroupName = articleGroupName;
    }

    public ArticleGroupModel(String articleGroupName, int id) {
        this.articleGroupName = "";
        this.id = 0;
        this.articleGroupName = articleGroupName;
        this.id = id;
    }

    public String getArticleGroupName() {
        return articleGroupName;
    }

    public void setArticleGroupName(String articleGroupName) {
        this.articleGroupName = articleGroupName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
