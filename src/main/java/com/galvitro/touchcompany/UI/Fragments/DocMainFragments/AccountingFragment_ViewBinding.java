/*
 * Binds AccountingFragment's two list views, its add image and its balance title row from the
 * inflated layout. Clicks on the image go to openAccNewPlus through a DebouncingOnClickListener,
 * which drops rapid repeat taps. unbind releases everything once and throws on a second call.
 */
package com.galvitro.touchcompany.UI.Fragments.DocMainFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvitro.touchcompany.R;

public class AccountingFragment_ViewBinding implements Unbinder {

    /**
     * unbind sets this to null, which is how a repeated unbind is detected.
     */
    private AccountingFragment target;

    /**
     * The add image, kept so unbind can detach its listener.
     */
    private View view2131361937;

    @UiThread
    public AccountingFragment_ViewBinding(
            final AccountingFragment target,
            View source) {

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a ListView.
        target.listViewAccounts = Utils.findRequiredViewAsType(source, R.id.accountingFragment_listViewAccounts, "field 'listViewAccounts'", ListView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.accountingFragment_listView, "field 'listView'", ListView.class);
        // One lookup serves both the imgAdd field and the click handler.
        view = Utils.findRequiredView(source, R.id.accountingFragment_img_add, "field 'imgAdd' and method 'openAccNewPlus'");
        target.imgAdd = Utils.castView(view, R.id.accountingFragment_img_add, "field 'imgAdd'", ImageView.class);
        view2131361937 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {

                target.openAccNewPlus();

            }
        });
        target.balanceTitleTableRow = Utils.findRequiredViewAsType(source, R.id.accountingFragment_balanceTitleTableRow, "field 'balanceTitleTableRow'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        // Reading into a local before clearing this.target makes a second call reach the
        // exception.
        AccountingFragment target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.listViewAccounts = null;

        target.listView = null;
        target.imgAdd = null;
        target.balanceTitleTableRow = null;

        // Detaching the listener drops its reference to the fragment.
        view2131361937.setOnClickListener(null);
        view2131361937 = null;

    }
}
