/*
 * Gson wrapper for a list of ArticleGroupModel entries read from the JSON key "articleGroups". It
 * starts with an empty list.
 */
package com.galvitro.touchcompany.Models.NetworkModels;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ArticlesGroupsModel
{
    /**
     * The key is lowercase here, unlike the capitalised keys of the other network models; if the
     * key is absent, the list stays empty.
     */
    @SerializedName("articleGroups")
    private List<ArticleGroupModel> articleGroupList = new ArrayList<>();

    public ArticlesGroupsModel() {
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public ArticlesGroupsModel(List<ArticleGroupModel> articleGroupList) {
        this.articleGroupList = articleGroupList;
    }

    public List<ArticleGroupModel> getArticleGroupList() {
        return articleGroupList;
    }

    public void setArticleGroupList(List<ArticleGroupModel> articleGroupList) {
        this.articleGroupList = articleGroupList;
    }

}
