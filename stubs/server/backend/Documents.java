// Back-end stand-in: the documents of the app's server (drafts, numbering, invoice points, PDF, e-mail), for tests and the start command.
package backend;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static backend.BackEnd.*;

final class Documents {

    static final String[] TITLES = {"Document", "Invoice", "Offer", "Order confirmation", "Shipment list", "Credit note", "Cancellation"};

    private Documents() {
    }

    /** Type 0: every document; 1: the finalized ones (they have a PDF); 2: the drafts. */
    static Object all(Map<String, Object> account, int type) {
        List<Object> answer = new ArrayList<>();
        for (Object o : list(account, "Documents")) {
            Map<String, Object> doc = map(o);
            if (type == 1 && str(doc.get("PdfUrl")).isEmpty() || type == 2 && !str(doc.get("PdfUrl")).isEmpty())
                continue;
            doc.put("Balance", balance(account, doc));
            answer.add(doc);
        }
        return obj("documents", answer);
    }

    static Object draft(Map<String, Object> root, Map<String, Object> account, Map<String, Object> in) {
        refuseFinalized(account, in);
        in.put("PdfUrl", "");
        in.put("DocNumber", "");
        return save(root, account, "Documents", stored(in));
    }

    /**
     * Numbers the document and keeps it: a preview shows the number it will get and uses
     * nothing; finalizing takes the number, uses one invoice point and makes the PDF.
     */
    static Object add(Map<String, Object> root, Map<String, Object> account, Map<String, Object> in) {
        refuseFinalized(account, in);
        boolean preview = !Boolean.FALSE.equals(in.get("Preview"));
        if (!preview && num(account.get("InvoicePoints")) <= 0)
            throw new Refused(402, "No invoice points left. Buy points to finalize documents.");
        Map<String, Object> user = map(account.get("User"));
        String series = num(in.get("DocumentTypeId")) == 1 ? "InvoiceNumber" : "DocumentNumber";
        int number = Math.max(1, num(user.get(series)));
        in.put("DocNumber", String.valueOf(number));
        in.put("PdfUrl", "");
        if (in.get("CreatedDate") == null)
            in.put("CreatedDate", LocalDate.now().toString());
        Map<String, Object> doc = save(root, account, "Documents", stored(in));
        if (!preview) {
            user.put(series, String.valueOf(number + 1));
            account.put("InvoicePoints", num(account.get("InvoicePoints")) - 1);
            String name = "doc_" + UUID.randomUUID().toString().replace("-", "") + ".pdf";
            map(root.computeIfAbsent("files", k -> new HashMap<String, Object>())).put(name, pdf(account, doc));
            doc.put("PdfUrl", root.get("base") + "files/" + name);
        }
        return obj("docUrl", doc.get("PdfUrl"), "docNumber", doc.get("DocNumber"), "docID", doc.get("Id"), "contactEmail", email(account, doc));
    }

    /** The bank-book payments booked on an invoice. */
    static Object transactions(Map<String, Object> account, int documentId) {
        List<Object> answer = new ArrayList<>();
        for (Object a : list(account, "Accounts"))
            for (Object b : list(map(a), "AccountBalances"))
                for (Object t : list(map(b), "Transactions"))
                    if (num(map(t).get("ReceiptId")) == documentId && documentId != 0)
                        answer.add(obj("AccountBook", map(a).get("Name"), "Period", map(b).get("Period"),
                                "Date", map(t).get("Date"), "Amount", dbl(map(t).get("Value"))));
        return answer;
    }

    /**
     * Records the mail that would be sent, with the document's PDF: the finalized document at
     * docUrl, else (the app may send where it saved the PDF) the latest one numbered docNumber.
     */
    static Object send(Map<String, Object> account, Map<String, Object> in) {
        String to = str(in.get("contactEmail")).trim();
        if (!to.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            throw new Refused(400, "Please give a valid e-mail address.");
        Map<String, Object> found = null, numbered = null;
        for (Object o : list(account, "Documents")) {
            Map<String, Object> doc = map(o);
            if (str(doc.get("PdfUrl")).isEmpty())
                continue;
            if (doc.get("PdfUrl").equals(in.get("docUrl")))
                found = doc;
            else if (doc.get("DocNumber").equals(in.get("docNumber")))
                numbered = doc;
        }
        if (found == null)
            found = numbered;
        if (found == null)
            throw new Refused(404, "This document does not exist or is not finalized.");
        list(account, "Mails").add(obj("To", to, "DocNumber", found.get("DocNumber"), "DocId", found.get("Id"), "Pdf", pdf(account, found)));
        return "Sent to " + to;
    }

    static void refuseFinalized(Map<String, Object> account, Map<String, Object> in) {
        Map<String, Object> old = find(account, "Documents", num(in.get("Id")));
        if (old != null && !str(old.get("PdfUrl")).isEmpty())
            throw new Refused(409, "This document is already finalized.");
    }

    /** The app's own status marks (being written, local draft) are not the server's. */
    static Map<String, Object> stored(Map<String, Object> doc) {
        doc.put("status", 0);
        for (Object line : list(doc, "BoughtArticles"))
            map(line).put("index", 0);
        return doc;
    }

    static String email(Map<String, Object> account, Map<String, Object> doc) {
        Map<String, Object> customer = find(account, "Customers", num(doc.get("CustomerId")));
        if (customer == null)
            return "";
        for (Object contact : list(customer, "Contacts"))
            if (num(map(contact).get("Id")) == num(doc.get("ContactId")) && !str(map(contact).get("Email")).isEmpty())
                return str(map(contact).get("Email"));
        return str(customer.get("Email"));
    }

    /** What is still to be paid on an invoice: its total less payments and its credit notes and cancellations. */
    static double balance(Map<String, Object> account, Map<String, Object> doc) {
        double open = dbl(doc.get("TotalValue"));
        if (num(doc.get("DocumentTypeId")) != 1)
            return open;
        for (Object t : (List<?>) transactions(account, num(doc.get("Id"))))
            open -= dbl(map(t).get("Amount"));
        for (Object o : list(account, "Documents")) {
            Map<String, Object> other = map(o);
            int type = num(other.get("DocumentTypeId"));
            if ((type == 5 || type == 6) && num(other.get("LegacyId")) == num(doc.get("Id")) && !str(other.get("PdfUrl")).isEmpty())
                open -= dbl(other.get("TotalValue"));
        }
        return Math.round(open * 100) / 100.0;
    }

    /**
     * The document's lines and, with a delivery option, its charge as the lines screen adds it: a
     * line of its price, not discounted, at the company's default VAT rate (else the highest rate).
     */
    static List<Object> lines(Map<String, Object> account, Map<String, Object> doc) {
        List<Object> lines = new ArrayList<>(list(doc, "BoughtArticles"));
        Map<String, Object> option = find(account, "DeliveryOptions", num(doc.get("DeliveryOptionId")));
        if (option == null)
            return lines;
        Map<String, Object> taxation = find(account, "TaxationOptions", num(map(account.get("User")).get("DefaultTaxationId")));
        double rate = 0;
        for (Object t : list(account, "TaxationOptions"))
            rate = Math.max(rate, dbl(map(t).get("Rate")));
        lines.add(obj("Type", 1, "Description", "Delivery: " + str(option.get("Name")), "Quantity", 1, "UnitPrice", option.get("Price"),
                "Total", option.get("Price"), "TaxationPercentage", taxation == null ? rate : dbl(taxation.get("Rate")), "Delivery", true));
        return lines;
    }

    /** Net and VAT of one line after the document's discount (the delivery's is not discounted): only articles and manual items count. */
    static double[] amounts(Map<String, Object> account, Map<String, Object> doc, Map<String, Object> line) {
        int type = num(line.get("Type"));
        if (type != 0 && type != 1)
            return new double[]{0, 0};
        double amount = dbl(line.get("Total")) * (truth(line.get("Delivery")) ? 1 : 1 - dbl(doc.get("Discount")) / 100);
        double rate = truth(doc.get("ExportTaxation")) ? 0 : dbl(line.get("TaxationPercentage"));
        if (truth(map(account.get("User")).get("InlineTaxation"))) {
            double vat = amount - amount / (1 + rate / 100);
            return new double[]{amount - vat, vat};
        }
        return new double[]{amount, amount * rate / 100};
    }

    // region PDF

    /** A small real PDF (A4, Helvetica) of the document's header, lines and totals. */
    static byte[] pdf(Map<String, Object> account, Map<String, Object> doc) {
        if (doc == null)
            throw new Refused(404, "This document does not exist.");
        Map<String, Object> user = map(account.get("User"));
        String currency = str(user.get("CurrencyCode"));
        List<List<String>> pages = new ArrayList<>();
        List<String> page = new ArrayList<>();
        pages.add(page);
        page.add(str(user.get("CompanyName")));
        page.add(str(user.get("Address1")) + " " + str(user.get("Zip")) + " " + str(user.get("City")));
        page.add("");
        int type = num(doc.get("DocumentTypeId"));
        page.add(TITLES[type >= 0 && type < TITLES.length ? type : 0] + " " + str(doc.get("DocNumber"))
                + (str(doc.get("PdfUrl")).isEmpty() ? "   PREVIEW" : ""));
        page.add("Date: " + str(doc.get("CreatedDate")) + "   Delivery: " + str(doc.get("DeliveryDate")));
        Map<String, Object> customer = find(account, "Customers", num(doc.get("CustomerId")));
        if (customer != null)
            page.add("To: " + str(customer.get("NameOne")) + " " + str(customer.get("NameTwo")) + ", " + str(customer.get("Address1"))
                    + " " + str(customer.get("Zip")) + " " + str(customer.get("City")));
        page.add(str(doc.get("Subject1")));
        page.add(str(doc.get("Subject2")));
        page.add("");
        double net = 0, vat = 0;
        for (Object o : lines(account, doc)) {
            Map<String, Object> line = map(o);
            int lineType = num(line.get("Type"));
            if (lineType == 4 || page.size() > 60) {
                page = new ArrayList<>();
                pages.add(page);
            }
            if (lineType == 0 || lineType == 1) {
                double[] amounts = amounts(account, doc, line);
                net += amounts[0];
                vat += amounts[1];
                page.add(str(line.get("ArticleNumber")) + " " + str(line.get("Description")) + "   " + str(line.get("Quantity"))
                        + " x " + money(dbl(line.get("UnitPrice"))) + " = " + money(dbl(line.get("Total"))) + " " + currency);
            } else if (lineType != 4) {
                page.add(str(line.get("TextDescription")).isEmpty() ? str(line.get("Description")) : str(line.get("TextDescription")));
            }
        }
        page.add("");
        page.add("Discount: " + money(dbl(doc.get("Discount"))) + " %");
        page.add("Net: " + money(net) + " " + currency);
        page.add("VAT: " + money(vat) + " " + currency);
        page.add("Total: " + money(dbl(doc.get("TotalValue"))) + " " + currency);
        return pdf(pages);
    }

    static byte[] pdf(List<List<String>> pages) {
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++)
            kids.append(4 + 2 * i).append(" 0 R ");
        List<String> objects = new ArrayList<>(List.of("<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"));
        for (int i = 0; i < pages.size(); i++) {
            StringBuilder text = new StringBuilder("BT /F1 10 Tf 14 TL 50 800 Td\n");
            for (String line : pages.get(i))
                text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
                        .replaceAll("[^\\x20-\\xff]", "?")).append(") Tj T*\n");
            text.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets)
            out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // endregion
}
