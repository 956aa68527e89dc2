package com.galvitro.touchcompany.UI.Activities.Register;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvitro.touchcompany.Models.Events.OpenTabCompanyDetailsEvent;
import com.galvitro.touchcompany.Models.Events.OpenTabFinancialDetailsOneEvent;
import com.galvitro.touchcompany.Models.Events.OpenTabFinancialDetailsTwoEvent;
import com.galvitro.touchcompany.Models.Events.PhotoPermissionGrantedEvent;
import com.galvitro.touchcompany.Models.Events.PhotoTakenEvent;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Fragments.RegisterFragments.Register1Fragment;
import com.galvitro.touchcompany.UI.Fragments.RegisterFragments.Register2Fragment;
import com.galvitro.touchcompany.UI.Fragments.RegisterFragments.Register3Fragment;
import com.galvitro.touchcompany.Utils.Logs;
import com.galvitro.touchcompany.Utils.PhotoSelector;
import com.galvitro.touchcompany.Utils.ViewUtils;

import org.apache.commons.lang3.ArrayUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Manages 3 instances of fragment layout.
 * implements OnLogoUpdatedListener
 */

public class RegisterMainActivity extends BaseActivity implements Register3Fragment.OnLogoUpdatedListener  {

    //Tab Tags
    public static final String COMPANY_DETAILS_TAB_TAG = "company_details_tag";
    public static final String FINANCIAL_DETAILS_I_TAB_TAG = "financial_details_I_tab";
    public static final String FINANCIAL_DETAILS_II_TAB_TAG = "financial_details_II_tab";
    public static final String SELECTED_TAB_TAG_STATE = "selected_tab_state";

    /**
     * Currently selected tab tag
     */
    private String selectedTabTag = COMPANY_DETAILS_TAB_TAG;

    /**
     * Filled by ButterKnife.bind from the platform tabhost id in the layout, so the bind must run
     * before initComponents touches it.
     */
    @BindView(android.R.id.tabhost)
    FragmentTabHost tabHostRegister;

    @BindView(android.R.id.tabs)
    TabWidget tabWidget;

    /**
     * Instance of current activity context.
     */
    Context context = this;

    /**
     * Customer's company state (new / editing).
     */
    String companyState;

    //Device orientation
    private int orientation;

    /* Request code of the photo permission request. */
    private static final int PHONE_PERMS = 1337;

    //region Activity life cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_main);

        // Binding comes before initComponents because initComponents uses both bound fields,
        // tabHostRegister and tabWidget.
        ButterKnife.bind(this);
        // The company state arrives as the string extra named key, and initComponents copies it
        // into every tab's arguments, so it has to be read first.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            companyState = bundle.getString("key");
        }
        initComponents();

        //Register EventBus (listens to event occurrences)
        EventBus.getDefault().register(context);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //store currently selected tab
        outState.putString(SELECTED_TAB_TAG_STATE, selectedTabTag);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Falls back to the company details tag when the saved bundle holds no tag.
        super.onRestoreInstanceState(savedInstanceState);
        //restore local state to restored one
        selectedTabTag = savedInstanceState.getString(SELECTED_TAB_TAG_STATE, COMPANY_DETAILS_TAB_TAG);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Checks the orientation of the screen
        if (orientation != newConfig.orientation) {
            // Reacts only when the orientation differs from the one initComponents recorded.
            // Posting to the main looper runs the rebuild after this callback returns, and the
            // rebind points the view fields at the views of the new layout.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {
                    setContentView(R.layout.activity_register_main);
                    ButterKnife.bind(RegisterMainActivity.this);
                    initComponents();
                }
            });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (companyState != null) {
            if (companyState.equals("newCompany")) {

            }
        }
    }
    //endregion

    /**
     * Adds Fragments to tabs and sets Event Listener to the TabHost.
     */
    public void initComponents() {

        // setup has to come before any addTab, and the tab fragments are placed in the platform
        // tabcontent container.
        tabHostRegister.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);

        // One bundle is shared by all three tabs, so every fragment receives the same key
        // argument.
        Bundle bundle = new Bundle();
        bundle.putString("key", companyState);


        //Changes orientation of the tab widget depending on the device orientation
        orientation = getResources().getConfiguration().orientation;
        TabWidget tabWidget = tabHostRegister.getTabWidget();

        // The recorded orientation is what onConfigurationChanged compares against. In landscape
        // the tab strip is stacked vertically, otherwise it is horizontal.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tabWidget.setOrientation(LinearLayout.VERTICAL);
        } else {
            tabWidget.setOrientation(LinearLayout.HORIZONTAL);
        }

        //Company Details tab
        tabHostRegister.addTab(tabHostRegister.newTabSpec(COMPANY_DETAILS_TAB_TAG)
                        .setIndicator(ViewUtils.TabHost.getTabIndicator(
                                this, tabHostRegister, getResources().getString(R.string.registerMainActivity_companyDetails), null)),
                Register1Fragment.class, bundle);

        //Financial Details I tab
        tabHostRegister.addTab(tabHostRegister.newTabSpec(FINANCIAL_DETAILS_I_TAB_TAG)
                        .setIndicator(ViewUtils.TabHost.getTabIndicator(
                                this, tabHostRegister, getResources().getString(R.string.registerMainActivity_FinancialDetailsOne), null)),
                Register2Fragment.class, bundle);

        //Financial Details II tab
        tabHostRegister.addTab(tabHostRegister.newTabSpec(FINANCIAL_DETAILS_II_TAB_TAG)
                        .setIndicator(ViewUtils.TabHost.getTabIndicator(
                                this, tabHostRegister, getResources().getString(R.string.registerMainActivity_FinancialDetailsTwo), null)),
                Register3Fragment.class, bundle);


        //save the currently select tab
        tabHostRegister.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            // Keeps selectedTabTag in step with every tab change, including those made by the
            // open-tab events, so onSaveInstanceState stores the tab actually showing.
            public void onTabChanged(String tabId) {
                selectedTabTag = tabId;
            }
        });

        // The first tab added is already current, so only a different saved tag needs selecting.
        if (!selectedTabTag.equals(COMPANY_DETAILS_TAB_TAG)) {
            tabHostRegister.setCurrentTabByTag(selectedTabTag);
        }

        /*
         * Adds the Touch Listener that blocks selecting tabs by touch.
         */
        if (!companyState.equals("updateCompany")) {
            // Unless the state is updateCompany, every tab indicator gets this listener, so tabs
            // can then change only through the open-tab events.
            for (int i = 0; i < this.tabWidget.getTabCount(); i++) {
                this.tabWidget.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        // Consuming the release means the indicator never registers a completed
                        // tap, so touching a tab does not switch to it. Every other action returns
                        // false and passes through.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            tabHostRegister.getCurrentTabTag();

                            String tag = (String) v.getTag();

                            return true;
                        }

                        return false;
                    }
                });
            }
        }
    }

    /**
     * when triggered - opens Register2Fragment (Financial Details I) tab
     *
     * @param event event
     */
    @Subscribe
    public void onSubscribe(OpenTabFinancialDetailsOneEvent event) {
        if (event.isClick()) {
            // The indices 0, 1 and 2 follow the addTab order in initComponents, so index 1 is
            // financial details I.
            tabHostRegister.setCurrentTab(1);
        }
    }

    /**
     * when triggered - opens Register3Fragment (Financial Details II) tab
     *
     * @param event event
     */
    @Subscribe
    public void onSubscribe(OpenTabFinancialDetailsTwoEvent event) {
        if (event.isClick()) {
            // Index 2 is the third tab added, financial details II.
            tabHostRegister.setCurrentTab(2);
        }
    }

    /**
     * when triggered - opens Register1Fragment (Company Details) tab
     *
     * @param event event
     */
    @Subscribe
    public void onSubscribe(OpenTabCompanyDetailsEvent event) {
        if (event.isClick()) {
            // Index 0 is the first tab added, company details.
            tabHostRegister.setCurrentTab(0);
        }
    }

    /**
     * when triggered - updates the logo and title
     */
    @Override
    public void onLogoUpdated() {
        // Callback of Register3Fragment.OnLogoUpdatedListener; setLogoAndTitle is inherited from
        // BaseActivity.
        setLogoAndTitle();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the activity keeps receiving events while
        // stopped.
        super.onDestroy();
        //Unregister EventBus (listen to event occurrences)
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Passes the activity result to the PhotoSelector and
     * posts an event when a photo was selected.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {


        // A new PhotoSelector, given this activity as context, handles each result.
        PhotoSelector photoSelector = new PhotoSelector();
        photoSelector.setContext(this);


        boolean result = photoSelector.handleOnActivityResult(requestCode, resultCode, imageReturnedIntent);
        // When handleOnActivityResult returns true, subscribers are told a photo was taken; super
        // runs in every case.
        if (result) {
            Logs.w("PHOTO", "Image selected!!!");
            EventBus.getDefault().post(new PhotoTakenEvent(true));
        }
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == PHONE_PERMS) {
            // The event is posted only when no entry is PERMISSION_DENIED. An empty grantResults
            // array, as when the request is interrupted, also passes this check.
            if (!ArrayUtils.contains(grantResults, PackageManager.PERMISSION_DENIED)) {
                EventBus.getDefault().post(new PhotoPermissionGrantedEvent(true));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
