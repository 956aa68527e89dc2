/*
 * Realm-persisted holder for the whole customer list received under the JSON key "Customers".
 * getCustomersStringList turns the stored customers into a list of their short names. Both
 * constructors pin the primary key to 0.
 */
package com.galvitro.touchcompany.Models.NetworkModels;

import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

/*
 *
 *  class CustomersModel To hold List of Customers/Contacts for Realm Database.
 *
 * */
public class CustomersModel extends RealmObject {

    @SerializedName("Customers")
    private RealmList<CustomerModel> customersList;

    /**
     * Both constructors set this to 0 and the class has no setter for it, so every instance built
     * here shares primary key 0.
     */
    @PrimaryKey
    int index;

    public CustomersModel() {
        index = 0;
        customersList = new RealmList<>();
    }

    /**
     * The fresh RealmList is replaced at once by the argument, so the passed list, even null, is
     * what the object holds.
     */
    public CustomersModel(RealmList<CustomerModel> customersModels) {
        index = 0;
        customersList = new RealmList<>();
        this.customersList = customersModels;
    }

    public RealmList<CustomerModel> getCustomersList() {
        return customersList;
    }

    public void setCustomersList(RealmList<CustomerModel> customersList) {
        this.customersList = customersList;
    }

    /**
     * Builds a new list in customersList order, one short name per customer, with duplicates kept;
     * an empty customer list gives an empty result.
     */
    public ArrayList<String> getCustomersStringList()
    {
        ArrayList<String> allNames = new ArrayList<>();

        for (CustomerModel c : customersList)
        {
            // Short name of each customer
            allNames.add(c.getShortName());
        }
        return (allNames);
    }
}
