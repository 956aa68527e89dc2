/*
 * Checks the DocumentUtils lookups that turn stored ids into display text, and
 * ABSValues.hasPermission against permissions saved from a login reply. Each test empties the
 * default Realm first, so every id found comes from the rows it inserts. Lookups take the realm as
 * an argument and give an empty string when their table has no row with the id.
 */
package com.galvitro.touchcompany.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvitro.touchcompany.Models.NetworkModels.CustomersModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.PaymentsModel;
import com.galvitro.touchcompany.Models.RealmModels.FinancialDetail.TaxationModel;
import com.galvitro.touchcompany.Models.RealmModels.User.Permission;
import com.galvitro.touchcompany.Models.RealmModels.User.UserGeneralData;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lookups documents show and the permission checks the screens make, on stored data. */
@RunWith(RobolectricTestRunner.class)
public class LookupRulesTest {

    private final Gson gson = new Gson();
    private Realm realm;

    @Before
    public void setUp() {
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.deleteAll());
    }

    @Test
    public void documentLookupsNameTheStoredCustomerContactPaymentAndTaxation() {
        CustomersModel customers = gson.fromJson("{'Customers':[{'Id':5,'ShortName':'ACME',"
                + "'Contacts':[{'Id':9,'CustomerId':5,'FirstName':'Ada','LastName':'Lovelace'}]}]}", CustomersModel.class);
        realm.executeTransaction(r -> {
            // Storing the customer list also stores the nested contact, which the contact lookup
            // finds by its own id 9.
            r.insertOrUpdate(customers.getCustomersList());
            r.insert(new PaymentsModel("Net 30", "Due in 30 days", 2));
            r.insert(new TaxationModel("VAT", 19, 4));
        });

        assertEquals("ACME", DocumentUtils.getCustomerById(realm, 5));
        // A contact reads as its first and last name joined by a space.
        assertEquals("Ada Lovelace", DocumentUtils.getContactById(realm, 9));
        assertEquals("Net 30", DocumentUtils.getPaymentById(realm, 2));
        // A taxation reads as its name, a space and a minus sign, then its rate with one decimal
        // and a percent sign.
        assertEquals("VAT -19.0%", DocumentUtils.getTaxationById(realm, 4));
        // Ids are matched per table: 5 is the customer's id, not a contact's, and 4 and 2 belong
        // to the taxation and the payment terms, so each swapped lookup gives an empty string.
        assertEquals("", DocumentUtils.getCustomerById(realm, 6));
        assertEquals("", DocumentUtils.getContactById(realm, 5));
        assertEquals("", DocumentUtils.getPaymentById(realm, 4));
        assertEquals("", DocumentUtils.getTaxationById(realm, 2));
    }

    @Test
    public void onlyPermissionsGrantedAtLoginPass() {
        UserGeneralData login = gson.fromJson("{'Id':1,'Permissions':[{'Id':1},{'Id':5}]}", UserGeneralData.class);
        realm.executeTransaction(r -> r.insertOrUpdate(login));
        RealmList<Permission> granted = realm.where(UserGeneralData.class).findFirst().getUserPermissions();

        // Only the two granted ids pass; REPORTS is not among them, and an empty list grants
        // nothing.
        assertTrue(ABSValues.hasPermission(granted, ABSValues.ACCOUNTING));
        assertTrue(ABSValues.hasPermission(granted, ABSValues.DRAFT_DOCUMENTS));
        assertFalse(ABSValues.hasPermission(granted, ABSValues.REPORTS));
        assertFalse(ABSValues.hasPermission(new RealmList<>(), ABSValues.DRAFT_DOCUMENTS));
    }
}
