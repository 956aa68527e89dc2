/*
 * Shows a dialog to add or rename an article group. It checks the name against the list passed in,
 * posts the group to the server, and stores the reply in Realm. Control runs from the OK button to
 * areFieldsValid, then sendArticleGroupToServer, then saveArticleGroupInRealm, which dismisses the
 * shared dialog. A server error or a failed connection cancels the dialog instead.
 */
package com.galvitro.touchcompany.UI.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ArticleGroupDialogs {
    private Dialog dialog;
    private Context ctx;
    /**
     * Existing groups used for the case-insensitive duplicate check; when null, only an empty name
     * is rejected.
     */
    RealmList<ArticleGroupModel> articleGrpList = new RealmList<>();

    public ArticleGroupDialogs(Context ctx, RealmList<ArticleGroupModel> articleGrpList) {
        this.ctx = ctx;
        dialog = new Dialog(ctx);
        this.articleGrpList = articleGrpList;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void showArticleGroupDialog(ArticleGroupModel articleGroup) {
        dialog.setContentView(R.layout.dialog_article_group);
        dialog.show();
        // Replaces the window's width and height after the dialog is shown.
        dialog.getWindow().setAttributes(getDialogLayoutParams());

        LinearLayout layoutBtn = dialog.findViewById(R.id.dialogArticleGrp_layoutBtn);
        LinearLayout layoutLoading = dialog.findViewById(R.id.dialogArticleGrp_layoutLoading);
        // Stays hidden until OK passes validation. Then the buttons are hidden and this loading
        // area is shown in their place.
        layoutLoading.setVisibility(View.GONE);


        EditText groupInput = dialog.findViewById(R.id.dialogArticleGrpList_editText_groupInput);
        TextView cancelButton = dialog.findViewById(R.id.dialogArticleGrpList_button_cancel);
        TextView okButton = dialog.findViewById(R.id.dialogArticleGrpList_button_ok);
        TextView descriptionView = dialog.findViewById(R.id.dialogArticleGrpList_button_description);
        // With a group given, the description and name are prefilled and OK sends the group's id.
        if (articleGroup != null) {
            descriptionView.setText(ctx.getResources().getString(R.string.dialogPriceGrplist_editArticle));
            groupInput.setText(articleGroup.getArticleGroupName());
        }

        //setup cancel button
        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                dialog.dismiss();
            }
        });

        //setup ok button
        okButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                    if (areFieldsValid(groupInput)) {
                    // Id 0 is sent for a new group, and the existing id for an edit.
                    ArticleGroupModel articleGrpData = new ArticleGroupModel(groupInput.getText().toString(), articleGroup != null ? articleGroup.getId() : 0);
                    layoutLoading.setVisibility(View.VISIBLE);
                    layoutBtn.setVisibility(View.GONE);
                        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    sendArticleGroupToServer(articleGrpData, dialog);


                } else
                    Util.showShortToast(ctx, ctx.getResources().getString(R.string.dialogPriceGrplist_errorValidation));

            }
        });
    }

    public void sendArticleGroupToServer(final ArticleGroupModel articleGrp, final Dialog dialog) {

        // Uses the first stored token, sent as "token <value>" in the request header.
        UserTokensModel tokensModel = Realm.getDefaultInstance().where(UserTokensModel.class).findFirst();
        RestClient.networkHandler().sendArticleGroupNew("token " + tokensModel.getToken(), articleGrp).enqueue(new Callback<ArticleGroupModel>() {
            public void onResponse(Call<ArticleGroupModel> call, Response<ArticleGroupModel> response) {
                // On success the dialog is closed inside saveArticleGroupInRealm. Otherwise
                // APIError gets the response and the dialog is cancelled here.
                if (response.isSuccessful()) {
                    ArticleGroupModel createdArticleGrp = response.body();
                    saveArticleGroupInRealm(createdArticleGrp);
                    Util.showShortToast(ctx, ctx.getResources().getString(R.string.article_group_added));
                } else {
                    new APIError(ctx, response);
                    dialog.cancel();
                }
            }

            public void onFailure(Call<ArticleGroupModel> call, Throwable t) {
                dialog.cancel();
                Util.showShortToast(ctx, ctx.getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    public void saveArticleGroupInRealm(final ArticleGroupModel article) {
        // A lookup by id decides between inserting the reply and updating the stored row in place.
        final ArticleGroupModel articleGroupModelRealm = Realm.getDefaultInstance().where(ArticleGroupModel.class).equalTo("id", article.getId()).findFirst();

        if (articleGroupModelRealm == null) {
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    bgRealm.insert(article);
                }
            });
        } else {
            Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm bgRealm) {
                    // Runs inside the transaction because a managed Realm object can only be
                    // changed there.
                    articleGroupModelRealm.setArticleGroupName(article.getArticleGroupName());
                    articleGroupModelRealm.setId(article.getId());
                }
            });
        }
        // Closes the dialog after either branch.
        dialog.dismiss();
    }

    /**
     * Each failing check focuses the input, sets an error and returns false. An empty name fails,
     * and so does a name equal to an existing one ignoring case: "Drinks" fails against "drinks".
     */
    public boolean areFieldsValid(EditText groupingInput) {
        if (groupingInput.getText().toString().length() < 1) {
            groupingInput.requestFocus();
            groupingInput.setError(ctx.getResources().getString(R.string.invalid_articleGrpName));
            return false;
        } else if (articleGrpList != null) {
            for (ArticleGroupModel item : articleGrpList) {
                if (item.getArticleGroupName().toLowerCase().equals(groupingInput.getText().toString().toLowerCase())) {
                    groupingInput.requestFocus();
                    groupingInput.setError(ctx.getResources().getString(R.string.invalid_paymentInput_duplicate));
                    return false;
                }
            }
        }
        return true;
    }

    private WindowManager.LayoutParams getDialogLayoutParams() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the current window attributes so only the width and height change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        return lp;
    }

}
