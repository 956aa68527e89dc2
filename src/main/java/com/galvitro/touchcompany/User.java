/*
 * Holds one lazily made User shared through getInstance. Its synchronized check keeps two first
 * calls from making two instances. The fields are plain get/set pairs with no checks.
 * currentCustomer and lastContactCreated start as empty models rather than null, so callers can
 * read them before anything has been chosen or saved.
 */
package com.galvitro.touchcompany;

import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.ContactModel;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;

/**
 * The session of the logged-in user: its auth header and what the screens hand on to each other.
 */
public class User {

    private static User instance;

    /** The whole auth header, "token " + the session token. */
    private String token;
    /**
     * ContactNewActivity uses this object when no stored customer matches, and replaces its
     * contacts after saving the same customer.
     */
    private CustomerModel currentCustomer = new CustomerModel();
    private int currentCutomerId;
    private int currentSession;
    /**
     * ContactNewActivity sets this to the saved contact taken from the server's answer.
     */
    private ContactModel lastContactCreated = new ContactModel();
    /**
     * ContactNewActivity sets this to the saved customer's id after a contact save.
     */
    private int lastCustomerCreatedOrSelectedId;
    private String startingAccountDate;

    private User() {
    }

    /**
     * Synchronized, so concurrent first calls still share one instance.
     */
    public static synchronized User getInstance() {
        if (instance == null) {
            instance = new User();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public CustomerModel getCurrentCustomer() {
        return currentCustomer;
    }

    public void setCurrentCustomer(CustomerModel currentCustomer) {
        this.currentCustomer = currentCustomer;
    }

    public int getCurrentCutomerId() {
        return currentCutomerId;
    }

    public void setCurrentCutomerId(int currentCutomerId) {
        this.currentCutomerId = currentCutomerId;
    }

    public int getCurrentSession() {
        return currentSession;
    }

    public void setCurrentSession(int currentSession) {
        this.currentSession = currentSession;
    }

    public ContactModel getLastContactCreated() {
        return lastContactCreated;
    }

    public void setLastContactCreated(ContactModel lastContactCreated) {
        this.lastContactCreated = lastContactCreated;
    }

    public int getLastCustomerCreatedOrSelectedId() {
        return lastCustomerCreatedOrSelectedId;
    }

    public void setLastCustomerCreatedOrSelectedId(int lastCustomerCreatedOrSelectedId) {
        this.lastCustomerCreatedOrSelectedId = lastCustomerCreatedOrSelectedId;
    }

    public void setStartingAccountDate(String startingAccountDate) {
        this.startingAccountDate = startingAccountDate;
    }
}
