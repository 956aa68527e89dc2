/*
 * Connects CustomerContactsListFragment to its inflated layout. The constructor finds the add
 * button, the list view and the back button, sets the two fragment fields, and routes both
 * buttons' clicks to the fragment's handlers. Each click goes through DebouncingOnClickListener,
 * which drops taps that arrive in quick succession. unbind releases all of this once and throws if
 * it is called again.
 */
package com.galvitro.touchcompany.UI.Fragments.CustomerFragments;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;

public class CustomerContactsListFragment_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null; a null value marks the bindings as already released.
     */
    private CustomerContactsListFragment target;

    /**
     * Button views kept only so unbind can remove their listeners; the back button has no field on
     * the fragment.
     */
    private View view2131362234;
    private View view2131362235;

    @UiThread
    public CustomerContactsListFragment_ViewBinding(
            final CustomerContactsListFragment target,
            View source) {

        this.target = target;

        View view;
        // findRequiredView throws with the given description if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.customerContactsFragment_btn_addContact, "field 'btnAddContact' and method 'onAddContactBtnPressed'");
        // castView throws if the found view is not a Button.
        target.btnAddContact = Utils.castView(view, R.id.customerContactsFragment_btn_addContact, "field 'btnAddContact'", Button.class);
        view2131362234 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p0) {

                target.onAddContactBtnPressed();

            }
        });
        target.customerContactsListView = Utils.findRequiredViewAsType(source, R.id.customerContactsFragment_listView, "field 'customerContactsListView'",


                CustomExpandedListView.class);
        // The back button is looked up only to attach its listener; nothing is stored on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.customerContactsFragment_btn_back, "method 'onBackBtnPressed'");
        view2131362235 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override

            public void doClick(View p0) {

                target.onBackBtnPressed();

            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {

        // Copying into a local first lets this.target be cleared, so a second unbind reaches the
        // exception below.
        CustomerContactsListFragment target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.btnAddContact = null;
        target.customerContactsListView = null;

        // Removing the listeners drops the inner classes' references to the fragment.
        view2131362234.setOnClickListener(null);
        view2131362234 = null;

        view2131362235.setOnClickListener(null);
        view2131362235 = null;

    }
}
