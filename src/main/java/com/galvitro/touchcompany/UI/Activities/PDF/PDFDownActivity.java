/*
 * Shows the finished-document screen: onCreate binds the views and builds the title from the
 * stored document number and the "key" extra. The buttons lead to the main menu, to
 * PDFViewActivity with every extra of this screen, or to PDFEmailActivity with the "uri" extra
 * renamed "myUri"; the back key is ignored.
 */
package com.galvitro.touchcompany.UI.Activities.PDF;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.RealmModels.DocModels.PdfConfirmationModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Activities.MainMenuActivity;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

/**
 * Screen shown once a document PDF exists (DocCreationActivity, after finalizing, hands on the
 * PDF's "uri" and the type's name under "key"); its title comes from the first stored
 * PdfConfirmationModel.
 */
public class PDFDownActivity extends BaseActivity {

    @BindView(R.id.pdfDownActivity_btn_home)Button homeBtn;
    @BindView(R.id.pdfDownActivity_img_viewPDF) ImageView viewPDF;
    @BindView(R.id.pdfDownActivity_layout_send)LinearLayout sendToMail;
    @BindView(R.id.pdfDownActivity_textView_invoiceCreated)TextView docTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfdown);
        ButterKnife.bind(this);

        showTitle();
    }

    public void showTitle(){
        // Needs at least one PdfConfirmationModel in the default Realm, because its document
        // number is read without a null check.
        PdfConfirmationModel pdf = Realm.getDefaultInstance().where(PdfConfirmationModel.class).findFirst();
        String docNumb = pdf.getDocNumber();

        String tipo = "";
        Bundle b = getIntent().getExtras();
        // Without extras the type stays empty; with extras but no "key", getString gives null.
        if(b != null) { tipo = b.getString("key"); }

        // The resource takes the type as its format argument and holds a literal INVOICE_ID marker
        // that is swapped for the number next; if it read "%1$s INVOICE_ID created", type
        // "Invoice" and number "F-12" would give "Invoice F-12 created". Lint's format-argument
        // check is silenced for this call.
        @SuppressLint("StringFormatMatches")
        String temp = getResources().getString(R.string.pdfDownActivity_invoiceCreated,tipo);
        temp = temp.replace("INVOICE_ID", docNumb);
        docTitle.setText(temp);
    }

    @OnClick(R.id.pdfDownActivity_btn_home)
    public void goHome(){
        Util.openActivity(getApplicationContext(), MainMenuActivity.class);
    }

    @OnClick(R.id.pdfDownActivity_img_viewPDF)
    public void goViewPdf(){
        // putExtras(getIntent()) copies every extra, so "uri" and "key" arrive under the same
        // names.
        startActivity(new Intent(this, PDFViewActivity.class).putExtras(getIntent()));
    }

    @OnClick(R.id.pdfDownActivity_layout_send)
    public void goSendMail(){
        // PDFEmailActivity reads the PDF location from "myUri", hence the rename.
        startActivity(new Intent(this, PDFEmailActivity.class).putExtra("myUri", (Uri) getIntent().getParcelableExtra("uri")));
    }

    /**
     * There is no super call, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
