/*
 * Wraps the list of articles found under the JSON key "articles" in a Realm object.
 */
package com.galvitro.touchcompany.Models.RealmModels.FinancialDetail;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ArticleListModels extends RealmObject {

    @SerializedName("articles")
    private RealmList<ArticleModel> articleModelsList;

    public ArticleListModels() {
        this.articleModelsList = new RealmList<ArticleModel>();
    }

    /**
     * The empty list made first is replaced at once, so the argument itself is kept, not copied,
     * and a null argument leaves the field null.
     */
    public ArticleListModels(RealmList<ArticleModel> articleModelsList) {
        this.articleModelsList = new RealmList<ArticleModel>();
        this.articleModelsList = articleModelsList;
    }

    public RealmList<ArticleModel> getArticleModelsList() {
        return articleModelsList;
    }

    public void setArticleModelsList(RealmList<ArticleModel> articleModelsList) {
        this.articleModelsList = articleModelsList;
    }
}
