/*
 * Shows each customer as a row with its two name parts and a delete button, and deletes a customer
 * on the server and in Realm after the user confirms in a dialog. The button is hidden when
 * setDeleteBtnMustBeHidden(true) was called or no callback was given. Otherwise a tap opens the
 * dialog, and confirming locks it behind a loading layout and sends the request with the stored
 * token. On success the customer with the id the server returns is removed from Realm, a toast is
 * shown and the callback fires. Failures close the dialog and go to APIError or a toast.
 */
package com.galvitro.touchcompany.UI.Adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvitro.touchcompany.Models.NetworkModels.DeleteCustomer;
import com.galvitro.touchcompany.Models.RealmModels.CustomerContactModels.CustomerModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerAdapter extends BaseAdapter {

    /**
     * The no-argument constructor leaves this empty list in place and leaves context and inflater
     * null, so getView and the dialog work only after the three-argument constructor.
     */
    List<CustomerModel> customerModelList = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    /**
     * Read on each bind. Neither this flag nor the callback check ever sets the button back to
     * visible, so once hidden on a view it stays hidden when that view is recycled.
     */
    private boolean deleteBtnMustBeHidden = false;
    private CustomerAdapterCallback customerAdapterCallback;

    public CustomerAdapter() {
    }

    public CustomerAdapter(Context context, List<CustomerModel> customerModelList, CustomerAdapterCallback customerAdapterCallback) {
        this.customerModelList = customerModelList;
        this.context = context;
        this.customerAdapterCallback = customerAdapterCallback;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return customerModelList.size();
    }

    @Override
    public Object getItem(int i) {
        return customerModelList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Fill the view
        TextView textViewName;
        ImageView deleteCustomerBtn;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.element_customer_contact, null);

            textViewName = (TextView) convertView.findViewById(R.id.customer_textView_name);
            deleteCustomerBtn = (ImageView) convertView.findViewById(R.id.customer_imgView_deleteBtn);

            Holder holder = new Holder(textViewName, deleteCustomerBtn);

            convertView.setTag(holder);
        } else {
            Holder holder = (Holder) convertView.getTag();
            textViewName = holder.textViewName;
            deleteCustomerBtn = holder.deleteCustomerBtn;
        }

        // Hiding leaves the click listener below in place when a callback exists; the button
        // simply cannot be tapped while gone.
        if (deleteBtnMustBeHidden)
            deleteCustomerBtn.setVisibility(View.GONE);

        // Without a callback no listener is attached, because the success path calls
        // customerWasDeleted on it unconditionally.
        if (customerAdapterCallback != null) {
            deleteCustomerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDeleteCustomerDialog(customerModelList.get(position));

                }
            });
        } else {
            deleteCustomerBtn.setVisibility(View.GONE);
        }

        textViewName.setText(customerModelList.get(position).getNameOne() + " "
                + customerModelList.get(position).getNameTwo());


        return convertView;
    }


    /**
     * Unlike the contact dialog, no title or message text is set here, so the layout's own texts
     * are shown.
     */
    private void showDeleteCustomerDialog(final CustomerModel customerModel) {
        final Dialog dialogDelete = new Dialog(context);
        dialogDelete.setContentView(R.layout.dialog_delete_customer);
        final TextView cancelBtn = (TextView) dialogDelete.findViewById(R.id.dialogDeleteCustomer_button_cancel);
        final TextView deleteBtn = (TextView) dialogDelete.findViewById(R.id.dialogDeleteCustomer_button_delete);
        final LinearLayout linearLayoutLoading = (LinearLayout) dialogDelete.findViewById(R.id.dialogDeleteCustomer_layoutLoading);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearLayoutLoading.setVisibility(View.VISIBLE);
                dialogDelete.setCancelable(false);
                deleteCustomer(customerModel, dialogDelete);

            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDelete.dismiss();
            }
        });
        dialogDelete.show();

    }

    private void deleteCustomer(final CustomerModel customerModel, final Dialog dialogDelete) {
        // Captured by the response callback, which Retrofit runs on the Android main thread, and
        // used there for the local delete.
        final Realm realm = Realm.getDefaultInstance();
        UserTokensModel userTokens = realm.where(UserTokensModel.class).findFirst();
        // With no token stored nothing is sent, and the dialog stays open and locked.
        if (userTokens == null) {
            return;
        }

        DeleteCustomer deleteCustomer = new DeleteCustomer(customerModel.getId(), true);

        Call<CustomerModel> deleteCustomerCall = RestClient.networkHandler()
                .setCustomer("token " + userTokens.getToken(), deleteCustomer);
        deleteCustomerCall.enqueue(new Callback<CustomerModel>() {
            @Override
            public void onResponse(Call<CustomerModel> call, Response<CustomerModel> response) {
                if(!response.isSuccessful()) {
                    dialogDelete.dismiss();
                    new APIError(context, response);
                    return;
                }

                // The local row is found by the id in the response body, so a body whose id
                // matches no local customer deletes nothing.
                CustomerModel deletedCustomer = response.body();
                deleteCustomerFromDB(deletedCustomer.getId(), realm);
                Util.showShortToast(context, context.getString(R.string.dialogDeleteCustomer_success));
                customerAdapterCallback.customerWasDeleted();
                dialogDelete.dismiss();
            }

            @Override
            public void onFailure(Call<CustomerModel> call, Throwable t) {
                dialogDelete.dismiss();
                Util.showShortToast(context, context.getString(R.string.cannot_connect_to_server));

            }
        });

    }

    /**
     * Finds the customer by id and deletes it in a transaction; a missing id is a no-op. The
     * result is final so the anonymous transaction can capture it.
     */
    public void deleteCustomerFromDB(final int customerID, Realm realm) {

        final CustomerModel customerModel = realm.where(CustomerModel.class).equalTo("id", customerID).findFirst();
        if (customerModel != null)

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    customerModel.deleteFromRealm();
                }
            });

    }

    /**
     * Called once per successful delete, after the Realm delete and toast and before the dialog
     * closes.
     */
    public interface CustomerAdapterCallback {
        void customerWasDeleted();
    }

    public boolean isDeleteBtnMustBeHidden() {
        return deleteBtnMustBeHidden;
    }

    public void setDeleteBtnMustBeHidden(boolean deleteBtnMustBeHidden) {
        this.deleteBtnMustBeHidden = deleteBtnMustBeHidden;
    }

    static class Holder {
        TextView textViewName;
        ImageView deleteCustomerBtn;

        public Holder(TextView textViewName, ImageView deleteContactBtn) {
            this.textViewName = textViewName;
            this.deleteCustomerBtn = deleteContactBtn;
        }
    }


}
