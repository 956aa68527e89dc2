/*
 * Looks up one Realm record by its integer id field and returns a display string for it: a
 * customer's short name, a contact's full name, a payment's name, or a taxation option with its
 * rate. Each method returns an empty string when no record has that id. Queries run on the Realm
 * instance passed in, so the caller owns that instance and the thread it is used on.
 */
package com.galvitro.touchcompany.Utils;

import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.ContactModel;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;

import io.realm.Realm;

public class DocumentUtils {

    public static String getCustomerById(Realm mRealm, int id) {
        // findFirst returns null when no row has a field named id equal to the argument.
        CustomerModel model = mRealm.where(CustomerModel.class).equalTo("id",id).findFirst();
        if (model == null) {
            return "";
        } else {
            return model.getShortName();
        }
    }

    public static String getContactById(Realm mRealm, int id) {
        ContactModel model = mRealm.where(ContactModel.class).equalTo("id", id).findFirst();
        if (model == null) {
            return "";
        } else {
            return model.getFullName();
        }
    }

    public static String getPaymentById(Realm mRealm, int id) {
        PaymentsModel model = mRealm.where(PaymentsModel.class).equalTo("id", id).findFirst();
        if (model == null) {
            return "";
        } else {
            return model.getpaymentName();
        }
    }

    public static String getTaxationById(Realm mRealm, int id) {
        TaxationModel model = mRealm.where(TaxationModel.class).equalTo("id", id).findFirst();
        if (model == null) {
            return "";
        } else {
            // Joins the name, " -", the rate in its default string form and "%": a name Standard
            // with rate 19 gives "Standard -19%".
            return model.getTaxationOptionName() + " -" + model.getRate() + "%";
        }
    }
}
