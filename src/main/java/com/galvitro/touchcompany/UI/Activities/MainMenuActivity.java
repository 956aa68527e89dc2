/*
 * Builds a FragmentTabHost after the layout is bound and adds four tabs, each from a tag, a title
 * string and a fragment class. initComponents sets the host up with the support fragment manager
 * and the tabcontent frame before any addTab. It lays the tab widget out vertically in landscape
 * and horizontally otherwise.
 */
package com.galvitro.touchcompany.UI.Activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Fragments.DocMainFragments.AccountingFragment;
import com.galvitro.touchcompany.UI.Fragments.DocMainFragments.DocumentsFragment;
import com.galvitro.touchcompany.UI.Fragments.DocMainFragments.ReportsFragment;
import com.galvitro.touchcompany.UI.Fragments.DocMainFragments.SettingsFragment;
import com.galvitro.touchcompany.Utils.ViewUtils;

/**
 * Home after login or registration: a tab host of the documents, accounting, reports and
 * settings fragments.
 */
public class MainMenuActivity extends BaseActivity {

    /**
     * FragmentTabHost is found by android.R.id.tabhost, with android.R.id.tabcontent as its
     * content frame.
     */
    @BindView(android.R.id.tabhost)
    FragmentTabHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);
        ButterKnife.bind(this);
        initComponents();
    }

    /**
     * Each fragment of UI/Fragments/DocMainFragments is one addTab line here, in tab order.
     */
    public void initComponents() {
        // setup must run before the first addTab.
        tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        // Orientation is read once, when the components are set up.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tabHost.getTabWidget().setOrientation(LinearLayout.VERTICAL);
        } else {
            tabHost.getTabWidget().setOrientation(LinearLayout.HORIZONTAL);
        }
        addTab("documents", R.string.mainMenu_tab_documents, DocumentsFragment.class);
        addTab("accounting", R.string.mainMenu_tab_accounting, AccountingFragment.class);
        addTab("reports", R.string.mainMenu_tab_reports, ReportsFragment.class);
        addTab("settings", R.string.mainMenu_tab_settings, SettingsFragment.class);
    }

    /**
     * Each tag should be unique. The indicator comes from ViewUtils.TabHost.getTabIndicator with
     * the title's text, and the last null means the fragment gets no arguments.
     */
    private void addTab(String tag, int title, Class<? extends Fragment> fragment) {
        tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(ViewUtils.TabHost.getTabIndicator(
                this, tabHost, getResources().getString(title), null)), fragment, null);
    }
}
