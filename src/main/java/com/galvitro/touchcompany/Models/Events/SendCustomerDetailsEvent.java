/*
 * Event object that hands a CustomerModel reference from the sender to its receivers.
 */
package com.galvitro.touchcompany.Models.Events;

import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;

public class SendCustomerDetailsEvent
{
    /**
     * Package-private, so classes in this package can read it without the getter.
     */
    CustomerModel customerModel;

    public SendCustomerDetailsEvent(CustomerModel customerModel) {
        this.customerModel = customerModel;
    }

    public CustomerModel getCustomerModel() {
        return customerModel;
    }

    public void setCustomerModel(CustomerModel customerModel) {
        this.customerModel = customerModel;
    }
}
