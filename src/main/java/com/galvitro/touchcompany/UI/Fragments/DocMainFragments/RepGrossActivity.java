/*
 * Shows one report, such as gross profit, VAT balance or open balances, as a table and a
 * three-series bar chart, and exports it as a CSV file. onCreate runs a fixed order: bind views,
 * open the database and find the chart, read the intent extras, load every stored report row, then
 * draw the chart. The intent step sets the column labels and isVatBalance, which both the table
 * adapter and the chart read afterwards. The download button picks a CSV writer by reportTypeID
 * and feeds it the first stored row of the matching model.
 */
package com.galvitro.touchcompany.UI.Fragments.DocMainFragments;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvitro.touchcompany.Models.NetworkModels.ReportServerModel;
import com.galvitro.touchcompany.Models.RealmModels.ReportsModel;
import com.galvitro.touchcompany.R;
import com.galvitro.touchcompany.UI.Activities.BaseActivity;
import com.galvitro.touchcompany.UI.Adapters.ListViewTableContentAdapter;
import com.galvitro.touchcompany.UI.CustomViews.CustomExpandedListView;
import com.galvitro.touchcompany.Utils.ABSValues;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsGrossProfitModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsOpenBalancesModel;
import com.galvitro.touchcompany.Utils.CSV.Models.ReportsVatBalanceModel;
import com.galvitro.touchcompany.Utils.CSV.ReportsCSVGenerator;
import com.galvitro.touchcompany.Utils.Logs;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
 *   RepGrossActivity is used as Gross Profit Report||VAT balance||Open balances activity
 */

public class RepGrossActivity extends BaseActivity implements OnChartValueSelectedListener {
    /**
     * Opened in initComponents() and used by every read from the database in this activity; it is
     * closed in onDestroy().
     */
    private Realm realm;

    @BindView(R.id.repGrossActivity_btn_back)
    Button btnBack;

    @BindView(R.id.repGrossActivity_listViewTableContent)
    CustomExpandedListView listViewTableContent;

    @BindView(R.id.repGrossActivity_reportTitle)
    TextView textViewReportTitle;

    @BindView(R.id.repGrossActivity_period)
    TextView textViewReportPeriod;

    /**
     * revenue, profit and cost are header labels whose text getContextIntent replaces per report
     * type and addBarChartData reuses as series and entry names.
     */
    @BindView(R.id.repGrossActivity_revenue)
    TextView revenue;

    @BindView(R.id.repGrossActivity_profit)
    TextView profit;

    @BindView(R.id.repGrossActivity_cost)
    TextView cost;

    /**
     * Replaced wholesale by getReportsDataFromDB; holds detached copies, so it stays readable
     * after the database is closed.
     */
    List<ReportsModel> reportsModelsList = new ArrayList<>();

    /**
     * Taken from the intent and joined as "start - end" for the CSV period, e.g. "01.01 - 31.03".
     */
    private String startPeriodDate = "", endPeriodDate = "";
    /**
     * Both default to 0 when the extra is absent; reportTypeID selects the CSV writer and
     * reportFilterID is passed through to it.
     */
    private int reportFilterID = 0, reportTypeID = 0;
    /**
     * True only when the report title matches the VAT balance string; it changes the adapter's
     * layout and the order of the chart series.
     */
    private Boolean isVatBalance = false;
    private String exportFileName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_rep_gross);

        ButterKnife.bind(this);
        // initComponents must run before getReportsDataFromDB, which queries realm, and before
        // addBarChartData, which uses barChart.
        initComponents();
        // getContextIntent must precede the loading step, because the adapter and the chart both
        // read isVatBalance and the relabelled headers.
        getContextIntent();
        getReportsDataFromDB();
        addBarChartData();
    }

    /**
     * Loads every ReportsModel row with no filter, so the table and chart show whatever the
     * database last stored.
     */
    public void getReportsDataFromDB() {
        RealmResults<ReportsModel> results = realm.where(ReportsModel.class).findAll();

        reportsModelsList = new ArrayList<>();
        // copyFromRealm gives unmanaged copies, so the list does not change with later writes to
        // the database.
        reportsModelsList.addAll(realm.copyFromRealm(results));

        ListViewTableContentAdapter adapter = new ListViewTableContentAdapter(this, reportsModelsList, isVatBalance);
        listViewTableContent.setAdapter(adapter);
    }

    @OnClick (R.id.repGrossActivity_btn_back)
    public void onBackBtnPressed(){
        finish();
    }

    private void initComponents() {
        realm       = Realm.getDefaultInstance();
        // The chart is not annotated for binding, so it is looked up here by hand.
        barChart    = (BarChart) findViewById(R.id.mainActivity_barChart);
    }

    private void getContextIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            textViewReportTitle.setText(intent.getStringExtra("reportType"));
            textViewReportPeriod.setText(intent.getStringExtra("reportBy"));

            startPeriodDate = intent.getStringExtra("startDate");
            endPeriodDate   = intent.getStringExtra("endDate");

            reportFilterID  = intent.getIntExtra("reportByID", 0);
            reportTypeID    = intent.getIntExtra("reportTypeID", 0);

            // The report kind is recognised by comparing the title extra with the localised
            // resource strings, not by reportTypeID.
            if (intent.getStringExtra("reportType").equals(getResources().getString(R.string.reportsFragment_reportType_openBalances))) {
                revenue.setText(getResources().getString(R.string.reportsGrossFragment_invoiceAmount));
                profit.setText(getResources().getString(R.string.reportsGrossFragment_openBalance));
                cost.setText(getResources().getString(R.string.reportsGrossFragment_paymentReceived));
            }

            // Any type other than VAT balance, open balances included, leaves isVatBalance false;
            // gross profit keeps the layout's default labels.
            if (intent.getStringExtra("reportType").equals(getResources().getString(R.string.reportsFragment_reportType_vatBalance))) {
                revenue.setText(getResources().getString(R.string.reportsGrossFragment_vat_balance_revenue));
                cost.setText(getResources().getString(R.string.reportsGrossFragment_vat_balance_cost));
                profit.setText(getResources().getString(R.string.reportsGrossFragment_vat_balance_profit));

                isVatBalance = true;
            } else {
                isVatBalance = false;
            }
        }
    }


    //BAR CHART

    BarChart barChart;

    /**
     * Builds one bar group per report row, labelled by its period, with three series whose entry i
     * sits at x index i. For two rows with periods P1 and P2, labels become [P1, P2] and each
     * series holds two entries. An empty list yields a chart with no bars.
     */
    void addBarChartData() {
        barChart.setVisibility(View.VISIBLE);
        ArrayList<String> labels    = new ArrayList<String>();
        ArrayList<BarEntry> entry1  = new ArrayList<>();
        ArrayList<BarEntry> entry2  = new ArrayList<>();
        ArrayList<BarEntry> entry3  = new ArrayList<>();

        for (int i=0; i < reportsModelsList.size(); i++) {
            labels.add(reportsModelsList.get(i).getPeriod());

            Logs.w("LABELS", revenue.getText().toString() + "  " + cost.getText().toString() + "  " + profit.getText().toString());

            // For VAT balance the first series holds cost and the second revenue; otherwise the
            // first holds revenue and the second cost. The third is profit either way.
            if (isVatBalance) {
                entry1.add(new BarEntry((float) reportsModelsList.get(i).getCost(),      i, cost.getText().toString()));
                entry2.add(new BarEntry((float) reportsModelsList.get(i).getRevenue(),      i, revenue.getText().toString()));
                entry3.add(new BarEntry((float) reportsModelsList.get(i).getProfit(),      i, profit.getText().toString()));
            } else {
                entry1.add(new BarEntry((float) reportsModelsList.get(i).getRevenue(),      i, revenue.getText().toString()));
                entry2.add(new BarEntry((float) reportsModelsList.get(i).getCost(),      i, cost.getText().toString()));
                entry3.add(new BarEntry((float) reportsModelsList.get(i).getProfit(),      i, profit.getText().toString()));
            }
        }

        BarDataSet setInvoiceAmount     = new BarDataSet(entry1, revenue.getText().toString()); setInvoiceAmount.setColor(Color.MAGENTA);
        BarDataSet setPayments          = new BarDataSet(entry2, cost.getText().toString()); setPayments.setColor(Color.BLUE);
        BarDataSet setOpenBalances      = new BarDataSet(entry3, profit.getText().toString()); setOpenBalances.setColor(Color.GREEN);


        ArrayList<IBarDataSet> dataSet = new ArrayList<>();
        dataSet.add(setInvoiceAmount); dataSet.add(setPayments); dataSet.add(setOpenBalances);

        // labels supply the x-axis text by index, so they must line up with the entries' x values.
        BarData data = new BarData(labels, dataSet);
        barChart.setData(data);

        // The bars grow upward over 2000 milliseconds.
        barChart.animateY(2000);

        barChart.setDescription("");
        // Highlighting is turned off, so tapping a bar marks nothing.
        barChart.getBarData().setHighlightEnabled(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.invalidate();

    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Creates the CSV file first, from the stored server model, then writes the body for the
     * current type. Both gross profit types share one writer. A type that matches none of the four
     * constants gets no body. An IOException is only printed, so the user sees nothing on failure.
     */
    @OnClick (R.id.repGrossActivity_btn_download)
    public void downloadBtnPressed() {
        try {
            ReportsCSVGenerator generator = new ReportsCSVGenerator();

            generator.createCSVFile_mediastore(this.getApplicationContext(), getReportServerModelFromDB());

            if (reportTypeID == ABSValues.REPORT_TYPE_GROSS_PROFIT_INVOICES) {
                generator.writeToGrossProfitCsvFile(getReportsGrossProfitModelFromDB(), startPeriodDate + " - " + endPeriodDate, reportFilterID);
            }

            if (reportTypeID == ABSValues.REPORT_TYPE_GROSS_PROFIT_ACCOUNTING) {
                generator.writeToGrossProfitCsvFile(getReportsGrossProfitModelFromDB(), startPeriodDate + " - " + endPeriodDate, reportFilterID);
            }

            if (reportTypeID == ABSValues.REPORT_TYPE_VAT_BALANCES) {
                generator.writeToVatBalanceCsvFile(getReportsVatBalanceModelFromDB(), startPeriodDate + " - " + endPeriodDate, reportFilterID);
            }

            if (reportTypeID == ABSValues.REPORT_TYPE_OPEN_BALANCES) {
                generator.writeToOpenBalancesCsvFile(getReportsOpenBalancesModelFromDB(), startPeriodDate + " - " + endPeriodDate, reportFilterID);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first stored row, or a fresh empty model when none exists, so the generator
     * never gets null; the three methods below follow the same rule.
     */
    private ReportServerModel getReportServerModelFromDB(){
        ReportServerModel model = realm.where(ReportServerModel.class).findFirst();
        return (model == null) ? new ReportServerModel() : model;
    }

    private ReportsGrossProfitModel getReportsGrossProfitModelFromDB() {
        ReportsGrossProfitModel model = realm.where(ReportsGrossProfitModel.class).findFirst();
        return (model == null) ? new ReportsGrossProfitModel() : model;
    }

    private ReportsVatBalanceModel getReportsVatBalanceModelFromDB() {
        ReportsVatBalanceModel model = realm.where(ReportsVatBalanceModel.class).findFirst();
        return (model == null) ? new ReportsVatBalanceModel() : model;
    }

    private ReportsOpenBalancesModel getReportsOpenBalancesModelFromDB() {
        ReportsOpenBalancesModel model = realm.where(ReportsOpenBalancesModel.class).findFirst();
        return (model == null) ? new ReportsOpenBalancesModel() : model;
    }

    @Override
    protected void onDestroy() {
        // The database is closed before the parent teardown, and nothing in this activity reads
        // realm after this.
        realm.close();
        super.onDestroy();
    }

}
