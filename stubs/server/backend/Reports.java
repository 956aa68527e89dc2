// Back-end stand-in: the bank books and the reports of the app's server, computed from what it stores (tests and the start command only).
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static backend.BackEnd.*;

final class Reports {

    // ReportServerModel.ReportBy
    static final int BY_MONTH = 0, BY_CUSTOMER = 1;

    private Reports() {
    }

    // region bank books

    static Object accounts(Map<String, Object> account) {
        return list(account, "Accounts");
    }

    /** A new bank book with its first period: the month it starts, opened with the opening balance. */
    static Object addAccount(Map<String, Object> root, Map<String, Object> account, Map<String, Object> in, double opening) {
        LocalDate start = date(in.get("StartingDate"));
        if (start == null)
            start = LocalDate.now();
        in.put("StartingDate", start.toString());
        Map<String, Object> book = save(root, account, "Accounts", in);
        if (list(book, "AccountBalances").isEmpty())
            list(book, "AccountBalances").add(obj("Id", nextId(root), "AccountId", book.get("Id"), "Period", start.withDayOfMonth(1).toString(),
                    "PreviousBalance", opening, "IsOpen", true, "Transactions", new ArrayList<>()));
        return book;
    }

    /** Every bank-book transaction dated in the period, each with its payment type's sign (1 in, -1 out). */
    static List<Map<String, Object>> transactions(Map<String, Object> account, LocalDate from, LocalDate to) {
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Object a : list(account, "Accounts"))
            for (Object b : list(map(a), "AccountBalances"))
                for (Object t : list(map(b), "Transactions"))
                    if (within(map(t).get("Date"), from, to))
                        answer.add(map(t));
        return answer;
    }

    static int sign(Map<String, Object> account, Map<String, Object> transaction) {
        Map<String, Object> type = find(account, "PaymentTypes", num(transaction.get("PaymentTypeId")));
        return type != null && num(type.get("Type")) == 1 ? 1 : -1;
    }

    /** The VAT inside a transaction's gross value. */
    static double vat(Map<String, Object> account, Map<String, Object> transaction) {
        Map<String, Object> taxation = find(account, "TaxationOptions", num(transaction.get("TaxationOptionId")));
        double value = dbl(transaction.get("Value")), rate = taxation == null ? 0 : dbl(taxation.get("Rate"));
        return value - value / (1 + rate / 100);
    }

    static String typeName(Map<String, Object> account, Map<String, Object> transaction) {
        Map<String, Object> type = find(account, "PaymentTypes", num(transaction.get("PaymentTypeId")));
        return type == null ? "-" : str(type.get("Description"));
    }

    // endregion

    // region reports

    /** From the finalized invoices (less credit notes and cancellations), or from the bank books (ReportType 3). */
    static Object grossProfit(Map<String, Object> account, Map<String, Object> in) {
        Rows rows = new Rows();
        List<Object> csv = new ArrayList<>();
        int by = num(in.get("ReportBy"));
        if (num(in.get("ReportType")) == 3) {
            for (Map<String, Object> t : transactions(account, date(in.get("StartDate")), date(in.get("EndDate")))) {
                double net = dbl(t.get("Value")) - vat(account, t);
                boolean income = sign(account, t) == 1;
                Map<String, Object> doc = find(account, "Documents", num(t.get("ReceiptId")));
                String key = by == BY_MONTH ? month(t.get("Date")) : by == BY_CUSTOMER ? customer(account, doc) : typeName(account, t);
                rows.add(key, income ? net : 0, income ? 0 : net);
                csv.add(row(account, t.get("Date"), typeName(account, t), doc, typeName(account, t),
                        "Revenue", money(income ? net : 0), "Cost", money(income ? 0 : net), "Value", money(income ? net : -net)));
            }
        } else {
            for (Map<String, Object> doc : sales(account, in)) {
                int sign = num(doc.get("DocumentTypeId")) == 1 ? 1 : -1;
                double docNet = 0, docCost = 0;
                for (Object o : Documents.lines(account, doc)) {
                    Map<String, Object> line = map(o);
                    if (num(line.get("Type")) > 1)
                        continue;
                    double net = sign * Documents.amounts(account, doc, line)[0];
                    Map<String, Object> article = num(line.get("Type")) == 0 ? find(account, "Articles", num(line.get("ArticleId"))) : null;
                    double cost = article == null ? 0 : sign * dbl(line.get("Quantity")) * dbl(article.get("Price"));
                    String key = by == BY_MONTH ? month(doc.get("CreatedDate")) : by == BY_CUSTOMER ? customer(account, doc) : label(line);
                    rows.add(key, net, cost);
                    docNet += net;
                    docCost += cost;
                    if (by != BY_MONTH && by != BY_CUSTOMER)
                        csv.add(row(account, doc.get("CreatedDate"), title(doc), doc, label(line),
                                "Revenue", money(net), "Cost", money(cost), "Value", money(net - cost)));
                }
                if (by == BY_MONTH || by == BY_CUSTOMER)
                    csv.add(row(account, doc.get("CreatedDate"), title(doc), doc, "",
                            "Revenue", money(docNet), "Cost", money(docCost), "Value", money(docNet - docCost)));
            }
        }
        return obj("Report", rows.report(), "CsvReport", csv);
    }

    /**
     * VAT out of the invoices and of other income, VAT in of the bank books' expenses. The app shows
     * a VAT row's Cost under "VAT received" and its Revenue under "VAT paid": rows carry VAT in as
     * Revenue, VAT out as Cost, and the balance (out less in) as Profit.
     */
    static Object vatBalance(Map<String, Object> account, Map<String, Object> in) {
        Rows rows = new Rows();
        List<Object> csv = new ArrayList<>();
        int by = num(in.get("ReportBy"));
        for (Map<String, Object> doc : sales(account, in)) {
            int sign = num(doc.get("DocumentTypeId")) == 1 ? 1 : -1;
            for (Object o : Documents.lines(account, doc)) {
                Map<String, Object> line = map(o);
                if (num(line.get("Type")) > 1)
                    continue;
                double[] amounts = Documents.amounts(account, doc, line);
                String key = by == BY_MONTH ? month(doc.get("CreatedDate")) : by == BY_CUSTOMER ? customer(account, doc) : label(line);
                rows.add(key, 0, sign * amounts[1]);
                csv.add(row(account, doc.get("CreatedDate"), title(doc), doc, label(line), "Value", money(sign * amounts[0]),
                        "VatRate", money(dbl(line.get("TaxationPercentage"))), "VatOut", money(sign * amounts[1]), "VatIn", money(0)));
            }
        }
        for (Map<String, Object> t : transactions(account, date(in.get("StartDate")), date(in.get("EndDate")))) {
            boolean income = sign(account, t) == 1;
            if (income && num(t.get("ReceiptId")) != 0)
                continue;
            double vat = vat(account, t);
            Map<String, Object> doc = find(account, "Documents", num(t.get("ReceiptId")));
            String key = by == BY_MONTH ? month(t.get("Date")) : by == BY_CUSTOMER ? customer(account, doc) : typeName(account, t);
            rows.add(key, income ? 0 : vat, income ? vat : 0);
            Map<String, Object> taxation = find(account, "TaxationOptions", num(t.get("TaxationOptionId")));
            csv.add(row(account, t.get("Date"), typeName(account, t), doc, typeName(account, t), "Value", money(dbl(t.get("Value")) - vat),
                    "VatRate", money(taxation == null ? 0 : dbl(taxation.get("Rate"))), "VatOut", money(income ? vat : 0), "VatIn", money(income ? 0 : vat)));
        }
        List<Object> report = rows.report();
        for (Object row : report)
            map(row).put("Profit", 0 - dbl(map(row).get("Profit")));
        return obj("Report", report, "CsvReport", csv);
    }

    /** What each finalized invoice of the period amounts to, what was paid or credited on it, and what is open. */
    static Object openBalances(Map<String, Object> account, Map<String, Object> in) {
        Rows rows = new Rows();
        List<Object> csv = new ArrayList<>();
        int by = num(in.get("ReportBy"));
        for (Map<String, Object> doc : sales(account, in)) {
            if (num(doc.get("DocumentTypeId")) != 1)
                continue;
            double amount = dbl(doc.get("TotalValue")), open = Documents.balance(account, doc);
            String key = by == BY_MONTH ? month(doc.get("CreatedDate")) : by == BY_CUSTOMER ? customer(account, doc) : title(doc);
            rows.add(key, amount, amount - open);
            csv.add(row(account, doc.get("CreatedDate"), title(doc), doc, "", "Value", money(amount), "PaymentReceived", money(amount - open),
                    "OpenBalance", money(open), "PaymentDue", due(account, doc)));
        }
        return obj("Report", rows.report(), "CsvReport", csv);
    }

    /** Report rows by key (months as yyyy-MM, so they sort by date), each with revenue and cost. */
    static final class Rows {
        final TreeMap<String, double[]> sums = new TreeMap<>();

        void add(String key, double revenue, double cost) {
            double[] sum = sums.computeIfAbsent(key, k -> new double[2]);
            sum[0] += revenue;
            sum[1] += cost;
        }

        List<Object> report() {
            List<Object> report = new ArrayList<>();
            for (Map.Entry<String, double[]> e : sums.entrySet()) {
                String period = e.getKey().matches("\\d{4}-\\d{2}") ? e.getKey().substring(5) + "/" + e.getKey().substring(0, 4) : e.getKey();
                double revenue = Math.round(e.getValue()[0] * 100) / 100.0, cost = Math.round(e.getValue()[1] * 100) / 100.0;
                report.add(obj("Period", period, "Revenue", revenue, "Cost", cost, "Profit", Math.round((revenue - cost) * 100) / 100.0));
            }
            return report;
        }
    }

    /** The finalized invoices, credit notes and cancellations dated in the asked period. */
    static List<Map<String, Object>> sales(Map<String, Object> account, Map<String, Object> in) {
        List<Map<String, Object>> answer = new ArrayList<>();
        for (Object o : list(account, "Documents")) {
            Map<String, Object> doc = map(o);
            int type = num(doc.get("DocumentTypeId"));
            if ((type == 1 || type == 5 || type == 6) && !str(doc.get("PdfUrl")).isEmpty()
                    && within(doc.get("CreatedDate"), date(in.get("StartDate")), date(in.get("EndDate"))))
                answer.add(doc);
        }
        return answer;
    }

    static Map<String, Object> row(Map<String, Object> account, Object date, String transaction, Map<String, Object> doc, String article, Object... values) {
        LocalDate day = date(date);
        Map<String, Object> row = obj("Date", day == null ? str(date) : day.toString(), "Transaction", transaction,
                "Customer", customer(account, doc), "Article", article, "Month", day == null ? "" : month(date).substring(5) + "/" + day.getYear(),
                "Currency", str(map(account.get("User")).get("CurrencyCode")));
        row.putAll(obj(values));
        return row;
    }

    static boolean within(Object date, LocalDate from, LocalDate to) {
        LocalDate day = date(date);
        return day != null && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
    }

    static String month(Object date) {
        LocalDate day = date(date);
        return day == null ? "-" : String.format("%04d-%02d", day.getYear(), day.getMonthValue());
    }

    static String customer(Map<String, Object> account, Map<String, Object> doc) {
        Map<String, Object> customer = doc == null ? null : find(account, "Customers", num(doc.get("CustomerId")));
        if (customer == null)
            return "-";
        return str(customer.get("ShortName")).isEmpty() ? str(customer.get("NameOne")) : str(customer.get("ShortName"));
    }

    static String label(Map<String, Object> line) {
        return (str(line.get("ArticleNumber")) + " " + str(line.get("Description"))).trim();
    }

    static String title(Map<String, Object> doc) {
        int type = num(doc.get("DocumentTypeId"));
        return Documents.TITLES[type >= 0 && type < Documents.TITLES.length ? type : 0] + " " + str(doc.get("DocNumber"));
    }

    /** The invoice's date plus the days its payment option names (its first number), if any. */
    static String due(Map<String, Object> account, Map<String, Object> doc) {
        Map<String, Object> option = find(account, "PaymentOptions", num(doc.get("PaymentOptionId")));
        java.util.regex.Matcher days = java.util.regex.Pattern.compile("\\d+").matcher(option == null ? "" : str(option.get("Description")));
        LocalDate day = date(doc.get("CreatedDate"));
        return day == null ? "" : day.plusDays(days.find() ? Integer.parseInt(days.group()) : 0).toString();
    }

    // endregion
}
