/*
 * Lets the user choose a report type, a period and a grouping, fetches the matching report from
 * the server, stores it in Realm and opens RepGrossActivity to show it. onCreateView binds the
 * views, opens Realm and gives each accounting-period radio button a label and a "start/end" date
 * tag. onResume then checks the default choices, which fires onCheckedChanged to show, hide,
 * enable or disable the dependent controls. Pressing the view button turns the checked buttons
 * into server IDs and dates, validates a specific period, and calls one of three fetch methods. A
 * successful non-empty response replaces all stored report data and launches the report screen,
 * keeping the selections for the next resume.
 */
package com.galvitro.touchcompany.UI.Fragments.DocMainFragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.NetworkModels.ReportServerModel;
import com.galvitro.touchcompany.Models.RealmModels.ReportsModel;
import com.galvitro.touchcompany.Models.RealmModels.User.UserTokensModel;
import com.galvitro.touchcompany.Network.APIError;
import com.galvitro.touchcompany.Network.RestClient;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.Utils.ABSValues;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportGrossProfitModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportOpenBalancesModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportVatBalanceModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsGrossProfitModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsOpenBalancesModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsVatBalanceModel;
import com.galvitro.touchcompany.Utils.LoadingDialog;
import com.galvitro.touchcompany.Utils.Util;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens to two of its radio groups for check changes and to the accounting-period buttons for
 * clicks; these listeners are registered in onCreateView and initRadioButtons.
 */
public class ReportsFragment extends Fragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R.id.reportsFragment_btn_view)
    Button viewBtn;

    @BindView(R.id.fragmentReports_radioGroup_reportType)
    RadioGroup reportTypeRadioGroup;

    @BindView(R.id.fragmentReports_radioGroup_period)
    RadioGroup periodRadioGroup;

    @BindView(R.id.fragmentReports_radioGroup_reportFilter)
    RadioGroup reportFilterRadioGroup;

    @BindView(R.id.fragmentReports_linearLayout_accountingPeriods)
    LinearLayout linearLayoutAccountingPeriods;

    @BindView(R.id.fragmentReports_linearLayout_specificPeriod)
    LinearLayout linearLayoutSpecificPeriod;

    @BindView(R.id.start_date)
    TextView textViewStartDate;

    @BindView(R.id.end_date)
    TextView textViewEndDate;

    @BindView(R.id.fragmentReports_radioGroup_accPeriods_firstColumn)
    RadioGroup radioGroupFirstColumn;

    @BindView(R.id.fragmentReports_radioGroup_accPeriods_secondColumn)
    RadioGroup radioGroupSecondColumn;

    @BindView(R.id.fragmentReports_radioButton_allYear)
    RadioButton radioButtonAllYear;

    @BindView(R.id.fragmentReports_radioButton_accountingPeriod)
    RadioButton radioButtonAccountPeriod;

    @BindView(R.id.fragmentReports_radioButton_currentMonth)
    RadioButton radioButtonCurrentMonth;

    @BindView(R.id.fragmentReports_radioButton_grossProfitInvoices)
    RadioButton radioButtonGrossProfitInvoices;

    @BindView(R.id.fragmentReports_radioButton_grossProfitAccounting)
    RadioButton radioButtonGrossProfitAccounting;

    @BindView(R.id.fragmentReports_radioButton_quarter4Year)
    RadioButton radioButtonQuarter4Year;

    @BindView(R.id.fragmentReports_radioButton_quarter3Year)
    RadioButton radioButtonQuarter3Year;

    @BindView(R.id.fragmentReports_radioButton_half2Year)
    RadioButton radioButtonHalf2Year;

    @BindView(R.id.fragmentReports_radioButton_byMonth)
    RadioButton radioButtonByMonth;

    @BindView(R.id.fragmentReports_radioButton_byCustomer)
    RadioButton radioButtonByCustomer;

    @BindView(R.id.fragmentReports_radioButton_byArticle)
    RadioButton radioButtonByArticle;

    @BindView(R.id.fragmentReports_radioButton_half1Year)
    RadioButton radioButtonHalf1Year;

    @BindView(R.id.fragmentReports_radioButton_quarter1Year)
    RadioButton radioButtonQuarter1Year;

    @BindView(R.id.fragmentReports_radioButton_quarter2Year)
    RadioButton radioButtonQuarter2Year;

    /**
     * Set to false when a date dialog opens and to true when that dialog's OK button is pressed.
     */
    boolean clicked = false;
    /**
     * Set by getReportPeriodServerFormat on each view press; the request is sent only while it is
     * true.
     */
    private boolean areAllFieldsValid = false;
    /**
     * When false, the next onResume keeps the current selections and sets this back to true, so
     * only that one resume skips the reset.
     */
    private boolean mustResetRadioButtons = true;
    /**
     * Copied from the chosen period so startReportActivityWithIntents can pass them as extras once
     * the asynchronous response arrives.
     */
    private String startPeriodDate = "", endPeriodDate = "";
    /**
     * Server IDs of the last request, kept for the same reason as the dates above.
     */
    private int reportFilterID = 0, reportTypeID = 0;
    private Dialog dialog;
    private Button cancelCalendarDialog, okCalendarDialog;
    private DatePicker datePickerDialog;
    /**
     * Last date picked in either dialog, with the month stored 1-based.
     */
    private int mYear, mMonth, mDay;
    private Realm realm;

    private LoadingDialog loadingDialog;

    /**
     * Holds the dates of the last period read; areDataFieldsValid parses these, so
     * getReportPeriodServerFormat must fill it first.
     */
    ReportServerModel dateChosen = new ReportServerModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_reports, container, false);
        ButterKnife.bind(this, rootView);

        // Realm is opened only when missing or closed, because onCreateView can run again on the
        // same fragment instance and onDestroy is what closes it.
        if (realm == null || realm.isClosed())
            realm = Realm.getDefaultInstance();
        initRadioButtons();

        // Attaching the listeners here means the default checks made later in onResume reach
        // onCheckedChanged and set up the dependent controls.
        periodRadioGroup.setOnCheckedChangeListener(this);
        reportTypeRadioGroup.setOnCheckedChangeListener(this);

        return rootView;
    }

    /**
     * Labels the eight accounting-period buttons with the current year and tags each with its
     * range as "start/end", which getReportPeriodServerFormat later splits on "/". For a current
     * year Y, the first half is tagged Y-01-01/Y-06-30.
     */
    private void initRadioButtons() {
        RadioButton[] radioButtons = new RadioButton[8];

        radioButtons[0] = radioButtonAllYear;
        radioButtons[1] = radioButtonHalf1Year;
        radioButtons[2] = radioButtonHalf2Year;
        radioButtons[3] = radioButtonCurrentMonth;
        radioButtons[4] = radioButtonQuarter1Year;
        radioButtons[5] = radioButtonQuarter2Year;
        radioButtons[6] = radioButtonQuarter3Year;
        radioButtons[7] = radioButtonQuarter4Year;

        // Year, month and month length come from the device clock when the view is created, so the
        // tags stay fixed until the view is rebuilt.
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        String text = "";
        String tag = "";
        for (RadioButton radioButton : radioButtons) {
            // Each button also gets this fragment as its click listener, handled in onClick.
            radioButton.setOnClickListener(this);
            switch (radioButton.getId()) {
                case R.id.fragmentReports_radioButton_allYear:
                    text = getContext().getResources().getString(R.string.reportsFragment_allYear, currentYear);
                    tag = currentYear + "-01-01" + "/" + currentYear + "-12-31";
                    break;
                case R.id.fragmentReports_radioButton_half1Year:
                    text = getContext().getResources().getString(R.string.reportsFragment_half1Year, currentYear);
                    tag = currentYear + "-01-01" + "/" + currentYear + "-06-30";
                    break;
                case R.id.fragmentReports_radioButton_half2Year:
                    text = getContext().getResources().getString(R.string.reportsFragment_half2Year, currentYear);
                    tag = currentYear + "-07-01" + "/" + currentYear + "-12-31";
                    break;
                case R.id.fragmentReports_radioButton_currentMonth:
                    text = getContext().getResources().getString(R.string.reportsFragment_thisMonth);
                    // getActualMaximum gives the real length of the month, 29 for a leap February.
                    // The month is not zero-padded, so March gives Y-3-01/Y-3-31.
                    int day = now.getActualMaximum(Calendar.DAY_OF_MONTH);
                    int month = now.get(Calendar.MONTH) + 1;
                    tag = currentYear + "-" + month + "-01" + "/" + currentYear + "-" + month + "-" + day;
                    break;

                case R.id.fragmentReports_radioButton_quarter1Year:
                    text = getContext().getResources().getString(R.string.reportsFragment_quarter1Year, currentYear);
                    tag = currentYear + "-01-01" + "/" + currentYear + "-03-31";
                    break;
                case R.id.fragmentReports_radioButton_quarter2Year:
                    text = getContext().getResources().getString(R.string.reportsFragment_quarter2Year, currentYear);
                    tag = currentYear + "-04-01" + "/" + currentYear + "-06-30";
                    break;
                case R.id.fragmentReports_radioButton_quarter3Year:
                    text = getContext().getResources().getString(R.string.reportsFragment_quarter3Year, currentYear);
                    tag = currentYear + "-07-01" + "/" + currentYear + "-09-30";
                    break;
                case R.id.fragmentReports_radioButton_quarter4Year:
                    text = getContext().getResources().getString(R.string.reportsFragment_quarter4Year, currentYear);
                    tag = currentYear + "-10-01" + "/" + currentYear + "-12-31";
                    break;
            }
            // text and tag carry over between loop passes, so a button whose id matched no case
            // would get the previous button's values.
            radioButton.setText(text);
            radioButton.setTag(tag);
        }
    }

    /**
     * Runs on every resume, including the return from the report screen, which is why
     * setDefaultRadioButtonsFormat is gated by mustResetRadioButtons.
     */
    @Override
    public void onResume() {
        super.onResume();
        setDefaultRadioButtonsFormat();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    /**
     * Clears all five groups, then checks gross profit by invoices, accounting period, whole year
     * and by month. Clearing first makes each setChecked a real change, so onCheckedChanged
     * re-applies visibility and enabled state. When the flag is false the current checks are kept
     * and the flag is set back to true.
     */
    private void setDefaultRadioButtonsFormat() {
        if (mustResetRadioButtons) {
            reportTypeRadioGroup.clearCheck();
            radioGroupFirstColumn.clearCheck();
            radioGroupSecondColumn.clearCheck();
            periodRadioGroup.clearCheck();
            reportFilterRadioGroup.clearCheck();

            radioButtonGrossProfitInvoices.setChecked(true);
            radioButtonAccountPeriod.setChecked(true);
            radioButtonAllYear.setChecked(true);
            radioButtonByMonth.setChecked(true);
        } else {
            mustResetRadioButtons = true;
        }
    }

    /**
     * Must run after setContentView on the current dialog, since it looks up the buttons and the
     * picker inside that dialog.
     */
    private void initDialogsComponents() {
        this.cancelCalendarDialog = (Button) dialog.findViewById(R.id.dialog_calendar_btn_cancel_date_picker);
        this.okCalendarDialog = (Button) dialog.findViewById(R.id.dialog_calendar_btnOK_date_picker);
        this.datePickerDialog = (DatePicker) dialog.findViewById(R.id.dialog_calendar_date_picker);
    }

    /**
     * Builds a fresh calendar dialog on each press and writes the picked date into the start text
     * view as year-month-day without zero padding, such as Y-3-5 for the fifth of March.
     */
    @OnClick(R.id.fragment_reports_start_date)
    public void pickStartDate() {
        clicked = false;
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_calendar_picker);
        initDialogsComponents();

        okCalendarDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked = true;
                // DatePicker months are 0-based, hence the +1.
                mMonth = datePickerDialog.getMonth() + 1;
                mYear = datePickerDialog.getYear();
                mDay = datePickerDialog.getDayOfMonth();
                textViewStartDate.setText(mYear + "-" + mMonth + "-" + mDay);
                dialog.dismiss();
            }
        });

        cancelCalendarDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same flow as pickStartDate but fills the end text view. Both share the dialog, button and
     * picker fields, which always refer to whichever dialog was opened last.
     */
    @OnClick(R.id.fragment_reports_end_date)
    public void pickEndDate() {
        clicked = false;
        dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_calendar_picker);
        initDialogsComponents();

        okCalendarDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked = true;
                mMonth = datePickerDialog.getMonth() + 1;
                mYear = datePickerDialog.getYear();
                mDay = datePickerDialog.getDayOfMonth();
                textViewEndDate.setText(mYear + "-" + mMonth + "-" + mDay);
                dialog.dismiss();
            }
        });

        cancelCalendarDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Does nothing when no token is stored in Realm. The period is read after the type and filter;
     * getReportPeriodServerFormat also sets areAllFieldsValid, and that flag decides whether any
     * request goes out.
     */
    @OnClick(R.id.reportsFragment_btn_view)
    public void onButtonViewPressed() {
        UserTokensModel userTokensModel = realm.where(UserTokensModel.class).findFirst();
        if (userTokensModel == null) {
            return;
        }

        reportFilterID = getReportFilterServerFormat();
        reportTypeID = getReportTypeServerFormat();
        ReportServerModel reportPeriod = getReportPeriodServerFormat();

        ReportServerModel reportServerModel = new ReportServerModel(
                reportTypeID, reportPeriod.getStartDate(), reportPeriod.getEndDate(), reportFilterID
        );

        // Kept in fields because the report screen is launched later, from the network callback.
        startPeriodDate = reportPeriod.getStartDate();
        endPeriodDate = reportPeriod.getEndDate();

        if (areAllFieldsValid) { // if extracted data from period is okay to display
            // Both gross profit types go to the same endpoint; the type ID inside the request
            // model is what tells them apart.
            if (reportTypeID == ABSValues.REPORT_TYPE_GROSS_PROFIT_INVOICES)
                getGrossProfitReportFromServer(reportServerModel, userTokensModel.getToken());

            if (reportTypeID == ABSValues.REPORT_TYPE_GROSS_PROFIT_ACCOUNTING)
                getGrossProfitReportFromServer(reportServerModel, userTokensModel.getToken());

            if (reportTypeID == ABSValues.REPORT_TYPE_VAT_BALANCES)
                getVatBalanceReportFromServer(reportServerModel, userTokensModel.getToken());

            if (reportTypeID == ABSValues.REPORT_TYPE_OPEN_BALANCES)
                getOpenBalancesReportFromServer(reportServerModel, userTokensModel.getToken());
        }
    }

    /**
     * Shows a loading dialog and enqueues the request with the token prefixed by "token ". On
     * Android, Retrofit delivers enqueue callbacks on the main thread, so Realm and the views are
     * used directly inside them.
     */
    public void getGrossProfitReportFromServer(ReportServerModel reportServerModel, String token) {
        loadingDialog = new LoadingDialog(getContext(),
                getResources().getString(R.string.loadingDialog_getData),
                getResources().getString(R.string.loadingDialog_pleaseWait)
        );
        loadingDialog.showLoadingDialog();
        RestClient.networkHandler().getGrossProfitReport("token " + token,
                reportServerModel).enqueue(new Callback<ReportsGrossProfitModel>() {
            @Override
            public void onResponse(Call<ReportsGrossProfitModel> call, Response<ReportsGrossProfitModel> response) {
                // An unsuccessful status is passed to APIError and leaves the stored report data
                // unchanged.
                if (!response.isSuccessful()) {
                    new APIError(getContext(), response);
                    loadingDialog.dismissLoadingDialog();
                    return;
                }
                // Old report data is deleted in its own transaction before the new write, so only
                // this response and its request model remain stored.
                deleteReportsDataFromDB();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insert(response.body());
                        // The request model is stored next to the response, carrying the type,
                        // dates and filter that produced it.
                        realm.insertOrUpdate(reportServerModel);
                    }
                });
                loadingDialog.dismissLoadingDialog();
                // The report screen opens only for a non-empty list, and mustResetRadioButtons is
                // cleared first so the selections survive the return.
                if (response.body().getReportsModelList().size() > 0) {
                    mustResetRadioButtons = false;
                    startReportActivityWithIntents();
                } else {
                    Util.showShortToast(getContext(), getContext().getResources().getString(R.string.reportsFragment_noReportToView));
                }
            }

            @Override
            public void onFailure(Call<ReportsGrossProfitModel> call, Throwable t) {
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(getContext(), getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Same flow as getGrossProfitReportFromServer, against the open balances endpoint and storing
     * a ReportsOpenBalancesModel.
     */
    public void getOpenBalancesReportFromServer(ReportServerModel reportServerModel, String token) {
        loadingDialog = new LoadingDialog(getContext(),
                getResources().getString(R.string.loadingDialog_getData),
                getResources().getString(R.string.loadingDialog_pleaseWait)
        );
        loadingDialog.showLoadingDialog();
        RestClient.networkHandler().getOpenBalancesReport("token " + token,
                reportServerModel).enqueue(new Callback<ReportsOpenBalancesModel>() {
            @Override
            public void onResponse(Call<ReportsOpenBalancesModel> call, Response<ReportsOpenBalancesModel> response) {
                if (!response.isSuccessful()) {
                    new APIError(getContext(), response);
                    loadingDialog.dismissLoadingDialog();
                    return;
                }
                deleteReportsDataFromDB();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insert(response.body());
                        realm.insertOrUpdate(reportServerModel);
                    }
                });
                loadingDialog.dismissLoadingDialog();
                if (response.body().getReportsModelList().size() > 0) {
                    mustResetRadioButtons = false;
                    startReportActivityWithIntents();
                } else {
                    Util.showShortToast(getContext(), getContext().getResources().getString(R.string.reportsFragment_noReportToView));
                }
            }

            @Override
            public void onFailure(Call<ReportsOpenBalancesModel> call, Throwable t) {
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(getContext(), getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Same flow as getGrossProfitReportFromServer, against the VAT balance endpoint and storing a
     * ReportsVatBalanceModel.
     */
    public void getVatBalanceReportFromServer(ReportServerModel reportServerModel, String token) {
        loadingDialog = new LoadingDialog(getContext(),
                getResources().getString(R.string.loadingDialog_getData),
                getResources().getString(R.string.loadingDialog_pleaseWait)
        );
        loadingDialog.showLoadingDialog();
        RestClient.networkHandler().getVatBalanceReport("token " + token,
                reportServerModel).enqueue(new Callback<ReportsVatBalanceModel>() {
            @Override
            public void onResponse(Call<ReportsVatBalanceModel> call, Response<ReportsVatBalanceModel> response) {
                if (!response.isSuccessful()) {
                    new APIError(getContext(), response);
                    loadingDialog.dismissLoadingDialog();
                    return;
                }
                deleteReportsDataFromDB();
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insert(response.body());
                        realm.insertOrUpdate(reportServerModel);
                    }
                });
                loadingDialog.dismissLoadingDialog();
                if (response.body().getReportsModelList().size() > 0) {
                    mustResetRadioButtons = false;
                    startReportActivityWithIntents();
                } else {
                    Util.showShortToast(getContext(), getContext().getResources().getString(R.string.reportsFragment_noReportToView));
                }
            }

            @Override
            public void onFailure(Call<ReportsVatBalanceModel> call, Throwable t) {
                loadingDialog.dismissLoadingDialog();
                Util.showShortToast(getContext(), getResources().getString(R.string.cannot_connect_to_server));
            }
        });
    }

    /**
     * Passes the checked report type's label, a grouping label, the dates and the IDs saved by
     * onButtonViewPressed to RepGrossActivity. The grouping label comes from string resources
     * rather than the button text; when the checked filter matches no case, reportBy is left out.
     */
    public void startReportActivityWithIntents() {
        // The lookup goes through the activity's view tree, which contains this fragment's views
        // while it is attached.
        RadioButton radioButtonReportType = getActivity().findViewById(reportTypeRadioGroup.getCheckedRadioButtonId());
        RadioButton radioButtonReportBy = getActivity().findViewById(reportFilterRadioGroup.getCheckedRadioButtonId());
        Intent intent = new Intent(getContext(), RepGrossActivity.class);
        intent.putExtra("reportType", radioButtonReportType.getText().toString());
        switch (radioButtonReportBy.getId()) {
            case R.id.fragmentReports_radioButton_byMonth:
                intent.putExtra("reportBy", getResources().getString(R.string.accountingFragment_table_period));
                break;
            case R.id.fragmentReports_radioButton_byArticle:
                intent.putExtra("reportBy", getResources().getString(R.string.accountingFragment_table_article));
                break;
            case R.id.fragmentReports_radioButton_byCustomer:
                intent.putExtra("reportBy", getResources().getString(R.string.accountingFragment_table_customer));
                break;
        }

        intent.putExtra("startDate", startPeriodDate);
        intent.putExtra("endDate", endPeriodDate);
        intent.putExtra("reportByID", reportFilterID);
        intent.putExtra("reportTypeID", reportTypeID);

        startActivity(intent);
    }

    /**
     * Clears every report class in one transaction: the per-type containers, their row models,
     * ReportsModel and the stored request. This keeps rows from an older report from mixing with
     * the new one.
     */
    public void deleteReportsDataFromDB() {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(ReportsModel.class);
                realm.delete(ReportServerModel.class);

                realm.delete(ReportsVatBalanceModel.class);
                realm.delete(ReportsOpenBalancesModel.class);
                realm.delete(ReportsGrossProfitModel.class);

                realm.delete(ReportVatBalanceModel.class);
                realm.delete(ReportOpenBalancesModel.class);
                realm.delete(ReportGrossProfitModel.class);

            }
        });
    }

    /**
     * Maps the checked report type to its server constant; with nothing checked it falls back to
     * gross profit by invoices.
     */
    public int getReportTypeServerFormat() {
        int id;
        switch (reportTypeRadioGroup.getCheckedRadioButtonId()) {
            case R.id.fragmentReports_radioButton_grossProfitInvoices:
                id = ABSValues.REPORT_TYPE_GROSS_PROFIT_INVOICES;
                break;
            case R.id.fragmentReports_radioButton_grossProfitAccounting:
                id = ABSValues.REPORT_TYPE_GROSS_PROFIT_ACCOUNTING;
                break;
            case R.id.fragmentReports_radioButton_vatBalance:
                id = ABSValues.REPORT_TYPE_VAT_BALANCES;
                break;
            case R.id.fragmentReports_radioButton_openBalances:
                id = ABSValues.REPORT_TYPE_OPEN_BALANCES;
                break;
            default:
                id = ABSValues.REPORT_TYPE_GROSS_PROFIT_INVOICES;
        }
        return id;
    }

    /**
     * For a specific period, copies the two text views into dateChosen and validates them. For an
     * accounting period, splits the checked button's tag, so Y-04-01/Y-06-30 gives start Y-04-01
     * and end Y-06-30. The first column is read before the second, and if neither has a check both
     * dates stay null. With neither period option checked it returns an empty model and leaves
     * areAllFieldsValid as it was.
     */
    public ReportServerModel getReportPeriodServerFormat() {
        String startDate, endDate;
        switch (periodRadioGroup.getCheckedRadioButtonId()) {
            case R.id.fragmentReports_radioButton_specificPeriod:
                dateChosen = new ReportServerModel();
                dateChosen.setStartDate(textViewStartDate.getText().toString());
                dateChosen.setEndDate(textViewEndDate.getText().toString());
                areAllFieldsValid = areDataFieldsValid();
                return dateChosen;
            case R.id.fragmentReports_radioButton_accountingPeriod:
                // Tags are built by initRadioButtons, so accounting periods get no further checks.
                areAllFieldsValid = true;
                String[] dates = new String[2];

                if (radioGroupFirstColumn.getCheckedRadioButtonId() != -1) {
                    RadioButton radioButton = getActivity().findViewById(radioGroupFirstColumn.getCheckedRadioButtonId());
                    dates = ((String) radioButton.getTag()).split("/");
                } else if (radioGroupSecondColumn.getCheckedRadioButtonId() != -1) {
                    RadioButton radioButton = getActivity().findViewById(radioGroupSecondColumn.getCheckedRadioButtonId());
                    dates = ((String) radioButton.getTag()).split("/");
                }

                startDate = dates[0];
                endDate = dates[1];

                dateChosen = new ReportServerModel();
                dateChosen.setStartDate(startDate);
                dateChosen.setEndDate(endDate);
                return dateChosen;
        }

        return new ReportServerModel();
    }

    /**
     * Maps the checked grouping to its server constant, or 0 when nothing is checked.
     */
    public int getReportFilterServerFormat() {
        int id;
        switch (reportFilterRadioGroup.getCheckedRadioButtonId()) {
            case R.id.fragmentReports_radioButton_byMonth:
                id = ABSValues.REPORT_BY_MONTH;
                break;
            case R.id.fragmentReports_radioButton_byArticle:
                id = ABSValues.REPORT_BY_ARTICLE;
                break;
            case R.id.fragmentReports_radioButton_byCustomer:
                id = ABSValues.REPORT_BY_CUSTOMER;
                break;
            default:
                id = 0;
        }
        return id;
    }

    /**
     * Rejects the request while either text view still shows its placeholder text. It then parses
     * both dates from dateChosen and rejects a start later than the end; equal dates pass. Each
     * rejection shows a toast and moves focus to the period group.
     */
    public boolean areDataFieldsValid() {
        if (textViewStartDate.getText().toString().equals(getContext().getResources().getString(R.string.reportsFragment_text_startDate))
                || textViewEndDate.getText().toString().equals(getContext().getResources().getString(R.string.reportsFragment_text_endDate))) {
            Util.showShortToast(getContext(), getContext().getResources().getString(R.string.reportsFragment_text_timeFrameWarning));
            periodRadioGroup.requestFocus();
            return false;
        }
        try {
            // Relies on getReportPeriodServerFormat having just filled dateChosen from the same
            // text views.
            String oldstringStart = dateChosen.getStartDate();
            String oldstringEnd = dateChosen.getEndDate();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            Date dateStart = sdf.parse(oldstringStart);
            Date dateEnd = sdf.parse(oldstringEnd);
            if (dateStart.getTime() > dateEnd.getTime()) {
                Util.showShortToast(getContext(), getContext().getResources().getString(R.string.reportsFragment_text_dataComparisonWarning));
                periodRadioGroup.requestFocus();
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Handles both the report type group and the period group; calls caused by clearCheck arrive
     * with -1 and match no case.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Each report type limits the allowed groupings: accounting gross profit and VAT allow
        // only by month, open balances allows month or customer, and invoices allows all three. A
        // grouping about to be hidden is swapped for by month first, so a hidden button is never
        // left checked.
        if (radioGroup.getId() == R.id.fragmentReports_radioGroup_reportType) {
            switch (i) {
                case R.id.fragmentReports_radioButton_grossProfitInvoices:
                    radioButtonByMonth.setVisibility(View.VISIBLE);
                    radioButtonByCustomer.setVisibility(View.VISIBLE);
                    radioButtonByArticle.setVisibility(View.VISIBLE);
                    break;
                case R.id.fragmentReports_radioButton_grossProfitAccounting:
                    radioButtonByMonth.setVisibility(View.VISIBLE);
                    if (reportFilterRadioGroup.getCheckedRadioButtonId() == radioButtonByCustomer.getId()
                            || reportFilterRadioGroup.getCheckedRadioButtonId() == radioButtonByArticle.getId())
                        radioButtonByMonth.setChecked(true);
                    radioButtonByCustomer.setVisibility(View.GONE);
                    radioButtonByArticle.setVisibility(View.GONE);
                    break;
                case R.id.fragmentReports_radioButton_vatBalance:
                    radioButtonByMonth.setVisibility(View.VISIBLE);
                    if (reportFilterRadioGroup.getCheckedRadioButtonId() == radioButtonByCustomer.getId()
                            || reportFilterRadioGroup.getCheckedRadioButtonId() == radioButtonByArticle.getId())
                        radioButtonByMonth.setChecked(true);
                    radioButtonByCustomer.setVisibility(View.GONE);
                    radioButtonByArticle.setVisibility(View.GONE);
                    break;
                case R.id.fragmentReports_radioButton_openBalances:
                    radioButtonByMonth.setVisibility(View.VISIBLE);
                    radioButtonByCustomer.setVisibility(View.VISIBLE);
                    if (reportFilterRadioGroup.getCheckedRadioButtonId() == radioButtonByArticle.getId())
                        radioButtonByMonth.setChecked(true);
                    radioButtonByArticle.setVisibility(View.GONE);
                    break;
            }
        }

        // Enables the controls of the chosen period mode and greys out and disables those of the
        // other mode.
        if (radioGroup.getId() == R.id.fragmentReports_radioGroup_period) {
            switch (i) {
                case R.id.fragmentReports_radioButton_accountingPeriod:
                    disableOrEnableAllLinearChildren(linearLayoutAccountingPeriods, true);
                    disableOrEnableAllLinearChildren(linearLayoutSpecificPeriod, false);
                    break;
                case R.id.fragmentReports_radioButton_specificPeriod:
                    disableOrEnableAllLinearChildren(linearLayoutAccountingPeriods, false);
                    disableOrEnableAllLinearChildren(linearLayoutSpecificPeriod, true);
                    break;
            }
        }
    }

    /**
     * Walks two levels of the layout. Direct children, and the children of nested LinearLayouts,
     * get their colour or icon changed and their enabled state set; deeper views are not visited.
     * A direct ImageView child also gets the disabled icon as its background in both states.
     */
    public void disableOrEnableAllLinearChildren(LinearLayout linearLayout, boolean value) {
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            View view = linearLayout.getChildAt(i);
            if (view instanceof ImageView) {
                view.setBackground(getContext().getDrawable(R.drawable.ic_event_available_black_24dp_disabled));
            }
            if (view instanceof LinearLayout) {
                for (int j = 0; j < ((LinearLayout) view).getChildCount(); j++) {
                    View childView = ((LinearLayout) view).getChildAt(j);
                    checkViewInstances(childView, value);
                    childView.setEnabled(value);
                }
            } else {
                checkViewInstances(view, value);
            }
            view.setEnabled(value);
        }
    }

    /**
     * Buttons and radio buttons are TextView subclasses, so they are recoloured here too.
     * ImageViews switch between the enabled and disabled calendar icon.
     */
    public void checkViewInstances(View view, boolean value) {
        if (view instanceof TextView) {
            if (value)
                ((TextView) view).setTextColor(getContext().getResources().getColor(R.color.textColor));
            else
                ((TextView) view).setTextColor(Color.GRAY);
        }
        if (view instanceof ImageView) {
            if (value)
                ((ImageView) view).setImageResource(R.drawable.ic_event_available_black_24dp);
            else
                ((ImageView) view).setImageResource(R.drawable.ic_event_available_black_24dp_disabled);
        }
    }

    /**
     * A click on a quarter clears radioGroupFirstColumn, and a click on the whole year, current
     * month or either half clears radioGroupSecondColumn. getReportPeriodServerFormat reads the
     * first column before the second, so which column keeps a check decides the dates sent.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragmentReports_radioButton_quarter1Year:
                checkOrUncheckRadioGroup(radioGroupFirstColumn);
                break;
            case R.id.fragmentReports_radioButton_quarter2Year:
                checkOrUncheckRadioGroup(radioGroupFirstColumn);
                break;
            case R.id.fragmentReports_radioButton_quarter3Year:
                checkOrUncheckRadioGroup(radioGroupFirstColumn);
                break;
            case R.id.fragmentReports_radioButton_quarter4Year:
                checkOrUncheckRadioGroup(radioGroupFirstColumn);
                break;
            case R.id.fragmentReports_radioButton_allYear:
                checkOrUncheckRadioGroup(radioGroupSecondColumn);
                break;
            case R.id.fragmentReports_radioButton_currentMonth:
                checkOrUncheckRadioGroup(radioGroupSecondColumn);
                break;
            case R.id.fragmentReports_radioButton_half1Year:
                checkOrUncheckRadioGroup(radioGroupSecondColumn);
                break;
            case R.id.fragmentReports_radioButton_half2Year:
                checkOrUncheckRadioGroup(radioGroupSecondColumn);
                break;
        }
    }

    /**
     * Only clears the given group; no check listener is set on either column group, so nothing
     * else reacts.
     */
    public void checkOrUncheckRadioGroup(RadioGroup radioGroup) {
        radioGroup.clearCheck();
    }
}
