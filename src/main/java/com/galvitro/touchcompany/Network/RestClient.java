/*
 * Builds the Retrofit service once and hands the same instance to every caller. The Service
 * interface lists each endpoint with its path, the header and body it takes and the model its
 * answer is parsed into. Endpoints declared as String or Integer get the raw body text through the
 * scalars converter, while model types go to Gson. Each Call returned still has to be enqueued or
 * executed by the caller; nothing here sends a request on its own.
 */
package com.galvitro.touchcompany.Network;

import android.os.Handler;
import android.os.Looper;

import com.galvitro.touchcompany.AppDelegate;
import com.galvitro.touchcompany.Models.AdapterModels.ModelTextBlockList;
import com.galvitro.touchcompany.Models.NetworkModels.CustomersModel;
import com.galvitro.touchcompany.Models.NetworkModels.DefaultListsModel;
import com.galvitro.touchcompany.Models.NetworkModels.DeleteContact;
import com.galvitro.touchcompany.Models.NetworkModels.DeleteCustomer;
import com.galvitro.touchcompany.Models.NetworkModels.DeleteListItem;
import com.galvitro.touchcompany.Models.NetworkModels.InvoicePoints;
import com.galvitro.touchcompany.Models.NetworkModels.ReportServerModel;
import com.galvitro.touchcompany.Models.NetworkModels.UserLoginCall;
import com.galvitro.touchcompany.Models.NetworkModels.UsersPermissionsDetailsModel;
import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.AccountListModel;
import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.AccountModel;
import com.galvitro.touchcompany.Models.RealmModels.AccountingModels.BalancesListModel;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.ContactModel;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.ListContactsModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocumentList;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.DocumentModel;
import com.galvitro.touchcompany.Models.RealmModels.DocModels.PdfConfirmationModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleListModels;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleModelResponse;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.ArticleResponse;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.DeliveryModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PackingUnitsModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModels;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PricingGroupModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TextBlocksModel;
import com.galvitro.touchcompany.Models.RealmModels.InvoiceTransactions.DocumentId;
import com.galvitro.touchcompany.Models.RealmModels.InvoiceTransactions.InvoiceTransactions;
import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.InvoicePointsList;
import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.PaymentTypeList;
import com.galvitro.touchcompany.Models.RealmModels.PaymentModels.PaymentTypeModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UploadPicture;
import com.galvitro.touchcompany.Models.RealmModels.User.UserCompanyDetails;
import com.galvitro.touchcompany.Models.RealmModels.User.UserFinancialDetails;
import com.galvitro.touchcompany.Models.RealmModels.User.UserFinancialDetailsTwo;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.galvitro.touchcompany.Models.RealmModels.User.UserRegisterCall;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsGrossProfitModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsOpenBalancesModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsVatBalanceModel;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's back end. Its address is the server_url setting; every call but register and login
 * takes the Authorization header "token " + the session token. Answers arrive on the main thread.
 */
public class RestClient {

    /**
     * Created lazily by networkHandler and then kept for the life of the process. It is the only
     * state the class holds.
     */
    private static Service service;

    /**
     * synchronized, so two threads calling at the same moment still build only one service. The
     * lock is taken on every call, including after the first build.
     */
    public static synchronized Service networkHandler() {
        // The base URL is read from resources only on this first build, and later calls reuse it.
        // AppDelegate.getMyContext must return a context by then, and Retrofit rejects a base URL
        // whose path doesn't end in a slash.
        if (service == null) {
            // Order matters here, because Retrofit asks the converter factories in the order they
            // were added. ScalarsConverterFactory takes String and the primitive and boxed types,
            // and GsonConverterFactory gets every other type. The callback executor posts each
            // callback through a new Handler on the main looper.
            service = new Retrofit.Builder()
                    .baseUrl(AppDelegate.getMyContext().getString(R.string.server_url))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(Service.class);
        }
        return service;
    }

    /**
     * Retrofit builds the implementation from the annotations alone. The method name matters only
     * to callers; the path string is what the server receives.
     */
    public interface Service {

        // Account and session. The password is sent as its sha1 (Util.sha1Hash), as the login does.
        @POST("register")
        Call<UserGeneralData> registerUser(@Body UserRegisterCall userRegisterCall);

        @POST("login")
        Call<UserGeneralData> loginUser(@Body UserLoginCall userLoginCall);

        /**
         * As with the other Call<String> methods, the answer is the raw body text from the scalars
         * converter, not a parsed model.
         */
        @POST("logout")
        Call<String> logoutUser(@Header("Authorization") String token);

        /**
         * Retrofit sends the header value exactly as passed, so each caller builds the whole value
         * itself, and a null value makes Retrofit leave the header out.
         */
        @POST("account/delete")
        Call<String> deleteAccount(@Header("Authorization") String token);

        /**
         * Company data goes out in three separate bodies to three paths. Each one is its own
         * request, and nothing here orders them or ties them together.
         */
        @POST("company")
        Call<String> editCompanyDetails(@Header("Authorization") String token, @Body UserCompanyDetails userCompanyDetails);

        @POST("company/financial")
        Call<String> editFinancialDetails(@Header("Authorization") String token, @Body UserFinancialDetails userFinancialDetails);

        @POST("company/financial2")
        Call<String> editFinancialDetailsTwo(@Header("Authorization") String token, @Body UserFinancialDetailsTwo userFinancialDetailsTwo);

        /** The next invoice number. */
        @GET("numbers/invoice")
        Call<Integer> getLastInvoiceNumber(@Header("Authorization") String token);

        /** The next number of the other documents. */
        @GET("numbers/document")
        Call<Integer> getLastDocumentNumber(@Header("Authorization") String token);

        /** The company logo (item type 0) or an article's picture (item type 1); answers its address. */
        @POST("pictures")
        Call<String> sendCompanyLogo(@Header("Authorization") String token, @Body UploadPicture uploadPicture);

        @GET("users")
        Call<UsersPermissionsDetailsModel> getUsers(@Header("Authorization") String token);

        // The account's lists. An item with id 0 is new, any other replaces the stored one; a
        // Delete* body deletes the item it marks and is answered with it.
        @GET("lists")
        Call<DefaultListsModel> getDefaultLists(@Header("Authorization") String token);

        /**
         * Each list has a save path and a delete path, both POSTs with a JSON body, and the two
         * share the same answer model.
         */
        @POST("pricinggroups")
        Call<PricingGroupModel> sendPricingGroupNew(@Header("Authorization") String token, @Body PricingGroupModel pricingGroupModel);

        /**
         * This posts a DeleteListItem to pricinggroups/delete. The other set-named methods below
         * that take a DeleteListItem also go to their list's delete path.
         */
        @POST("pricinggroups/delete")
        Call<PricingGroupModel> setPricingGroup(@Header("Authorization") String token, @Body DeleteListItem deleteListItem);

        @POST("deliveryoptions")
        Call<DeliveryModel> sendDeliveryOptions(@Header("Authorization") String token, @Body DeliveryModel deliveryModel);

        @POST("deliveryoptions/delete")
        Call<DeliveryModel> deleteDelivery(@Header("Authorization") String token, @Body DeleteListItem deleteListItem);

        @POST("taxationoptions")
        Call<TaxationModel> sendTaxationOption(@Header("Authorization") String token, @Body TaxationModel taxationModel);

        @POST("taxationoptions/delete")
        Call<TaxationModel> setTaxationGroup(@Header("Authorization") String token, @Body DeleteListItem deleteListItem);

        /**
         * Payment options, packing units, text blocks and payment types each have a GET here.
         * Pricing groups, delivery options, taxation options and article groups have no GET of
         * their own in this interface.
         */
        @GET("paymentoptions")
        Call<PaymentsModels> getPaymentsList(@Header("Authorization") String token);

        @POST("paymentoptions")
        Call<PaymentsModel> sendPaymentOptions(@Header("Authorization") String token, @Body PaymentsModel paymentsModel);

        @POST("paymentoptions/delete")
        Call<PaymentsModel> setPaymentOption(@Header("Authorization") String token, @Body DeleteListItem deleteListItem);

        @GET("packingunits")
        Call<PackingUnitsModel> getPackingUnits(@Header("Authorization") String token);

        @POST("packingunits")
        Call<PackingUnitModel> sendPackingUnits(@Header("Authorization") String token, @Body PackingUnitModel packingUnitModel);

        @POST("packingunits/delete")
        Call<PackingUnitModel> setPackingUnit(@Header("Authorization") String token, @Body DeleteListItem deleteListItem);

        @POST("articlegroups")
        Call<ArticleGroupModel> sendArticleGroupNew(@Header("Authorization") String token, @Body ArticleGroupModel articleGroupModel);

        @POST("articlegroups/delete")
        Call<ArticleGroupModel> setArticleGroup(@Header("Authorization") String token, @Body DeleteListItem deleteListItem);

        @GET("textblocks")
        Call<TextBlocksModel> getTextBlocks(@Header("Authorization") String token);

        /**
         * Text blocks are sent and answered as ModelTextBlockList, while the GET above returns
         * TextBlocksModel.
         */
        @POST("textblocks")
        Call<ModelTextBlockList> sendTextBlock(@Header("Authorization") String token, @Body ModelTextBlockList textBlock);

        @POST("textblocks/delete")
        Call<ModelTextBlockList> setTextBlock(@Header("Authorization") String token, @Body DeleteListItem deleteListItem);

        @GET("paymenttypes")
        Call<PaymentTypeList> getPaymentTypes(@Header("Authorization") String token);

        @POST("paymenttypes")
        Call<PaymentTypeModel> sendPaymentType(@Header("Authorization") String token, @Body PaymentTypeModel paymentTypeModel);

        /**
         * This method goes to paymenttypes/delete, so it deletes a payment type and not a bank
         * book line.
         */
        @POST("paymenttypes/delete")
        Call<PaymentTypeModel> setTransaction(@Header("Authorization") String token, @Body DeleteListItem deleteListItem);

        // Articles, customers and their contacts.
        @GET("articles")
        Call<ArticleListModels> getArticles(@Header("Authorization") String token);

        /**
         * The request body is an ArticleResponse and the answer an ArticleModelResponse. The
         * delete call below answers with a plain ArticleModel instead.
         */
        @POST("articles")
        Call<ArticleModelResponse> addArticle(@Header("Authorization") String token, @Body ArticleResponse article);

        @POST("articles/delete")
        Call<ArticleModel> setArticle(@Header("Authorization") String token, @Body DeleteListItem deleteListItem);

        @GET("customers")
        Call<CustomersModel> getCustomers(@Header("Authorization") String token);

        /** Adds or replaces a customer with its contacts; new contacts get their ids. */
        @POST("customers")
        Call<CustomerModel> addNewCustomer(@Header("Authorization") String token, @Body CustomerModel customerModel);

        /**
         * Customers and contacts are deleted with their own DeleteCustomer and DeleteContact
         * bodies, although these produce the same Id and IsDeleted keys as DeleteListItem.
         */
        @POST("customers/delete")
        Call<CustomerModel> setCustomer(@Header("Authorization") String token, @Body DeleteCustomer deleteCustomer);

        /**
         * customerId fills the path segment as its decimal digits, so customer 42 requests
         * customers/42/contacts.
         */
        @GET("customers/{customerId}/contacts")
        Call<ListContactsModel> getContacts(@Header("Authorization") String token, @Path("customerId") int customerId);

        /**
         * Contacts have a delete path here but no save path of their own.
         */
        @POST("contacts/delete")
        Call<ContactModel> setContact(@Header("Authorization") String token, @Body DeleteContact deleteContact);

        // Documents.
        /** Type 0: all documents; 1: the finalized ones; 2: the drafts. */
        @GET("documents")
        Call<DocumentList> getDocuments(@Header("Authorization") String token, @Query("type") int type);

        /**
         * Drafts and numbered documents go to different paths with the same DocumentModel body.
         * The draft call answers with a DocumentModel, the numbered one with a
         * PdfConfirmationModel.
         */
        @POST("documents/draft")
        Call<DocumentModel> saveDocumentAsDraft(@Header("Authorization") String token, @Body DocumentModel documentModel);

        /** Numbers the document; with Preview false it is finalized, which uses one invoice point. */
        @POST("documents")
        Call<PdfConfirmationModel> addDocument(@Header("Authorization") String token, @Body DocumentModel documentModel);

        /** The PDF of the stored document with this model's id. */
        @POST("documents/pdf")
        Call<ResponseBody> downloadDocumentAsync(@Header("Authorization") String token, @Body DocumentModel documentModel);

        /**
         * The body is a DocumentId holding only the id. The answer is a bare JSON array, parsed
         * straight into a List rather than into a wrapper model.
         */
        @POST("documents/transactions")
        Call<List<InvoiceTransactions>> getInvoiceTransactions(@Header("Authorization") String token, @Body DocumentId documentId);

        /** E-mails the finalized document at docUrl to contactEmail. */
        @POST("documents/send")
        Call<String> sendDocument(@Header("Authorization") String token, @Body PdfConfirmationModel pdfConfirmationModel);

        // Bank books.
        @GET("accounts")
        Call<AccountListModel> getAccounts(@Header("Authorization") String token);

        /** A new bank book, with its first period opened at the opening balance. */
        @POST("accounts")
        Call<AccountModel> addAccount(@Header("Authorization") String token, @Body AccountModel accountModel, @Query("openingBalance") double openingBalance);

        /**
         * accountId fills the path, so each call returns the periods of one bank book only.
         */
        @GET("accounts/{accountId}/balances")
        Call<BalancesListModel> getBalances(@Header("Authorization") String token, @Path("accountId") int accountId);

        // Invoice points.
        @GET("invoicepoints")
        Call<Integer> getInvoicePoints(@Header("Authorization") String token);

        /**
         * The offers arrive as an InvoicePointsList, while getInvoicePoints reads the point
         * balance as a bare integer through the scalars converter.
         */
        @GET("invoicepoints/offers")
        Call<InvoicePointsList> getInvoicePointsOffers(@Header("Authorization") String token);

        /** A purchase: answers the address of its payment page. */
        @POST("invoicepoints")
        Call<String> addInvoicePoints(@Header("Authorization") String token, @Body InvoicePoints invoicePoints);

        // Reports for the period and grouping asked.
        @POST("reports/grossprofit")
        Call<ReportsGrossProfitModel> getGrossProfitReport(@Header("Authorization") String token, @Body ReportServerModel reportServerModel);

        /**
         * The three report calls share one ReportServerModel body. They differ only in path and in
         * the model the answer is parsed into.
         */
        @POST("reports/vatbalance")
        Call<ReportsVatBalanceModel> getVatBalanceReport(@Header("Authorization") String token, @Body ReportServerModel reportServerModel);

        @POST("reports/openbalances")
        Call<ReportsOpenBalancesModel> getOpenBalancesReport(@Header("Authorization") String token, @Body ReportServerModel reportServerModel);
    }
}
