/*
 * Shows point-purchase offers as buttons, sorted by ascending points, each reading "<points>
 * <text> <value> €". Tapping a button stores that offer's points in pointsPosition and opens a
 * freshly built terms dialog. Accepting the dialog with its radio button checked calls
 * addInvoicePoints. That method sends the points with the stored user token, shows a loading
 * dialog until the call ends, and on success opens the URL from the response body in a viewing
 * activity. The dialog fields and pointsPosition are overwritten on every tap, so the accept
 * handler always acts on the most recently tapped offer.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galvitro.touchcompany.AppDelegate;
import com.galvitro.touchcompany.Models.NetworkModels.InvoicePoints;
import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.InvoicePointsOffer;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.DialogUtils;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Logs;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.NumberFormat;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoicePointsOfferAdapter extends BaseAdapter {

    /**
     * The constructor stores the caller's list here and sorts it in place, so the caller sees the
     * new order too.
     */
    RealmList<InvoicePointsOffer> invoicePointsOffers = new RealmList<>();
    Context context;
    LayoutInflater inflater;
    LoadingDialog loadingDialog;
    /**
     * Holds a points amount copied from the tapped offer, not a list index, and is read later by
     * the accept handler.
     */
    private int pointsPosition;
    /**
     * Rebuilt on every terms prompt by initComponentsDialog; addInvoicePoints cancels it, so a
     * prompt must have been shown before that method runs.
     */
    private Dialog dialogTerms;
    private TextView btnDialogDecline, btnDialogAccept, textTerms;
    private RadioButton radioBtnOk;


    public InvoicePointsOfferAdapter(RealmList<InvoicePointsOffer> invoicePointsOffers, Context context) {
        this.context = context;
        this.invoicePointsOffers = invoicePointsOffers;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //sort offers by points, ascending
        Collections.sort(this.invoicePointsOffers, new Comparator<InvoicePointsOffer>() {
            @Override
            public int compare(InvoicePointsOffer invoicePointsOffer1, InvoicePointsOffer invoicePointsOffer2) {
                if(invoicePointsOffer1.getPoints() < invoicePointsOffer2.getPoints() ) return -1;
                if(invoicePointsOffer1.getPoints() > invoicePointsOffer2.getPoints()) return 1;
                return 0;
            }
        });
    }

    @Override
    public int getCount() {
        return invoicePointsOffers.size();
    }

    @Override
    public Object getItem(int position) {
        return invoicePointsOffers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View currentView;
        Button textView;
        // Only a fresh inflate creates a Holder; recycled rows read their button back from the
        // tag, so every row's tag must be a Holder.
        if (convertView == null) {
            // inflate the layout
            convertView = inflater.inflate(R.layout.element_invoice_points, null);
            textView = (Button) convertView.findViewById(R.id.elementInvoicePoints_buy);
            currentView = convertView;
            currentView.setTag(new Holder(textView));
        } else {
            currentView = convertView;
            final Holder holder = (Holder) currentView.getTag();
            textView = holder.textView;
        }
        // Always shows two fraction digits: a value of 12.5 with 100 points reads "100 <text>
        // 12.50 €" in a locale that uses a dot, and "12,50" where a comma is used.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setMinimumFractionDigits(2);
        String strValue = nf.format(invoicePointsOffers.get(position).getValue());
        textView.setText(invoicePointsOffers.get(position).getPoints() + " " + AppDelegate.getMyContext().getString(R.string.invoice_points_for) + " " + strValue + " \u20ac");
        // The listener is set again on every bind so that a recycled button reports the position
        // it now shows, not the one it was inflated for.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logs.w("CLICK", position + "");
                pointsPosition = invoicePointsOffers.get(position).getPoints();
                termsAndConditions();
            }
        });
        return currentView;
    }

    /**
     * If no token row is stored, the method returns before any dialog or request. The Retrofit
     * call is asynchronous, so the code after enqueue runs before the response arrives.
     */
    public void addInvoicePoints(final int points) {

        Realm mRealm = Realm.getDefaultInstance();
        UserTokensModel userTokensModel = mRealm.where(UserTokensModel.class).findFirst();
        if (userTokensModel == null) return;
        loadingDialog = new LoadingDialog(context,
                context.getResources().getString(R.string.loading_data), context.getResources().getString(R.string.please_wait));
        loadingDialog.showLoadingDialog();
        // The server expects the token behind a "token " prefix in the header value.
        Call<String> addInvoicePoints = RestClient.networkHandler().addInvoicePoints("token " + userTokensModel.getToken(), new InvoicePoints(points));
        addInvoicePoints.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()) {
                    loadingDialog.dismissLoadingDialog();
                    // On success the body is the payment address, which is handed straight to the
                    // system viewer.
                    String url = response.body();
                    openPaymentScreen(url);
                } else {
                    // Each failure path, HTTP error or connection failure, also closes the loading
                    // dialog so it cannot stay on screen.
                    new APIError(context, response);
                    loadingDialog.dismissLoadingDialog();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Util.showShortToast(context, context.getResources().getString(R.string.cannot_connect_to_server));
                loadingDialog.dismissLoadingDialog();
            }
        });
        // Closes the terms dialog right after queuing the request; the loading dialog stays up
        // until a callback dismisses it.
        dialogTerms.cancel();
    }

    /**
     * ACTION_VIEW lets the system choose which app opens the address.
     */
    public void openPaymentScreen(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        context.startActivity(i);
    }


    /**
     * Does nothing if no request has created a loading dialog yet.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissLoadingDialog();
        }
    }


    /**
     * Each call builds a new dialog and attaches new listeners. Decline only dismisses it and
     * leaves pointsPosition as it was.
     */
    public void termsAndConditions() {
        initComponentsDialog();
        btnDialogDecline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogTerms.dismiss();
            }
        });

        btnDialogAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The radio button works as the agreement check: unchecked, only a toast appears
                // and the dialog stays open.
                if (radioBtnOk.isChecked()) {
                    addInvoicePoints(pointsPosition);
                    dialogTerms.cancel();
                } else {
                    Util.showToast(context, context.getResources().getString(R.string.toast_terms));
                }
            }
        });
    }

    /**
     * The dialog is shown before its layout params are applied, and the window is null-checked
     * because getWindow may return null.
     */
    private void initComponentsDialog() {
        dialogTerms = new Dialog(context);
        dialogTerms.setContentView(R.layout.dialog_terms_and_conditions);
        btnDialogDecline = (TextView) dialogTerms.findViewById(R.id.dialog_btn_decline);
        btnDialogAccept = (TextView) dialogTerms.findViewById(R.id.dialog_button_continue);
        radioBtnOk = (RadioButton) dialogTerms.findViewById(R.id.dialog_radioButton_article);
        textTerms = (TextView) dialogTerms.findViewById(R.id.dialog_terms_and_conditions_text);
        dialogTerms.show();
        if (dialogTerms.getWindow() != null) {
            dialogTerms.getWindow().setAttributes(DialogUtils.getDialogLayoutParams(dialogTerms));
        }
    }


    /**
     * Caches the buy button of a row so that rebinding skips findViewById.
     */
    static class Holder {
        Button textView;

        public Holder(Button textView1) {
            textView = textView1;
        }
    }
}
