// Back-end stand-in: the app's server as an in-process HTTP server on 127.0.0.1, in memory (tests and the start command only).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds one store per JVM in the system properties, built only of java.util types, so that every
 * Robolectric sandbox (each loads its own copy of this class) sees the same accounts as the
 * server thread. Each account is a map of lists of the JSON objects the app sent, keyed as the
 * app's models name them.
 */
public final class BackEnd {

    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final String INVOICE_PAYMENT = "Invoice payment";


    private BackEnd() {
    }

    /** Starts the server at the port of the app's server_url setting, once per JVM. */
    public static void start() throws IOException {
        start(org.robolectric.RuntimeEnvironment.getApplication().getString(com.galvitro.touchcompany.R.string.server_url));
    }

    /** Starts the server at the port of baseUrl (http://127.0.0.1:PORT/), once per JVM. */
    public static void start(String baseUrl) throws IOException {
        Map<String, Object> root = root();
        synchronized (root) {
            if (root.get("server") != null)
                return;
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(baseUrl).getPort()), 0);
            server.createContext("/", BackEnd::handle);
            server.start();
            root.put("server", server);
            root.put("base", baseUrl.endsWith("/") ? baseUrl : baseUrl + "/");
        }
    }

    /** Forgets every account and token. */
    public static void reset() {
        Map<String, Object> root = root();
        synchronized (root) {
            map(root.get("accounts")).clear();
            map(root.get("tokens")).clear();
        }
    }

    // region accessors for tests

    /** The account of this e-mail, with its lists ("Customers", "Documents", "Mails", ...), or null. */
    public static Map<String, Object> account(String email) {
        synchronized (root()) {
            return map(map(root().get("accounts")).get(email.toLowerCase()));
        }
    }

    /** The stored items of one kind for an account (none for an unknown one): Customers, Articles, Documents, Mails, Accounts, ... */
    public static List<Map<String, Object>> items(String email, String kind) {
        synchronized (root()) {
            List<Map<String, Object>> out = new ArrayList<>();
            if (account(email) == null)
                return out;
            for (Object o : list(account(email), kind))
                out.add(map(o));
            return out;
        }
    }

    /** The mails that sendDocument would have sent: To, DocNumber, DocId and Pdf (bytes). */
    public static List<Map<String, Object>> mails(String email) {
        return items(email, "Mails");
    }

    public static int invoicePoints(String email) {
        synchronized (root()) {
            return num(account(email).get("InvoicePoints"));
        }
    }

    /** The only way to add invoice points: buying them pays nothing here. */
    public static void grantInvoicePoints(String email, int points) {
        synchronized (root()) {
            Map<String, Object> account = account(email);
            account.put("InvoicePoints", num(account.get("InvoicePoints")) + points);
        }
    }

    /** Books a transaction into a bank-book period (a BalanceModel's id) and answers its id. */
    public static int addTransaction(String email, int balanceId, String date, double value, int paymentTypeId, int taxationOptionId, int receiptId) {
        Map<String, Object> root = root();
        synchronized (root) {
            for (Object book : list(account(email), "Accounts"))
                for (Object balance : list(map(book), "AccountBalances"))
                    if (num(map(balance).get("Id")) == balanceId) {
                        List<Object> transactions = list(map(balance), "Transactions");
                        long id = nextId(root);
                        transactions.add(obj("Id", id, "PositionNum", transactions.size() + 1, "Date", date, "Value", value,
                                "PaymentTypeId", paymentTypeId, "TaxationOptionId", taxationOptionId, "ReceiptId", receiptId,
                                "ImageLink", "", "Notes", "", "IsTransactionPayed", false));
                        return (int) id;
                    }
            throw new IllegalArgumentException("No bank-book period " + balanceId);
        }
    }

    /** The PDF the server makes for a stored document. */
    public static byte[] pdf(String email, int documentId) {
        synchronized (root()) {
            Map<String, Object> account = account(email);
            return Documents.pdf(account, find(account, "Documents", documentId));
        }
    }

    // endregion

    // region server

    @SuppressWarnings("unchecked")
    static Map<String, Object> root() {
        return (Map<String, Object>) System.getProperties().computeIfAbsent("backend.stand-in.store", k -> {
            Map<String, Object> root = new HashMap<>();
            root.put("accounts", new HashMap<String, Object>());
            root.put("tokens", new HashMap<String, Object>());
            root.put("nextId", 0L);
            return root;
        });
    }

    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object answer;
        Map<String, Object> root = root();
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Object body = text.isEmpty() ? null : GSON.fromJson(text, Object.class);
            Map<String, String> query = new HashMap<>();
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null)
                for (String pair : rawQuery.split("&"))
                    query.put(pair.split("=", 2)[0], pair.contains("=") ? pair.split("=", 2)[1] : "");
            synchronized (root) {
                answer = route(root, exchange.getRequestMethod(), exchange.getRequestURI().getPath().substring(1), query,
                        exchange.getRequestHeaders().getFirst("Authorization"), body);
            }
        } catch (Refused e) {
            code = e.code;
            answer = obj("Message", e.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            answer = obj("Message", "Bad request: " + e);
        }
        byte[] bytes;
        String type;
        if (answer instanceof byte[]) {
            bytes = (byte[]) answer;
            type = bytes.length > 4 && bytes[0] == '%' && bytes[1] == 'P' ? "application/pdf" : "application/octet-stream";
        } else if (answer instanceof String || answer instanceof Number) {
            bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            type = ((String.valueOf(answer)).startsWith("<") ? "text/html" : "text/plain") + "; charset=utf-8";
        } else {
            bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Object route(Map<String, Object> root, String method, String path, Map<String, String> query, String auth, Object body) {
        // A number in the path is its parameter: "customers/12/contacts" is "customers/{}/contacts".
        Matcher number = Pattern.compile("/(\\d+)(/|$)").matcher(path);
        int param = 0;
        if (number.find()) {
            param = Integer.parseInt(number.group(1));
            path = path.substring(0, number.start()) + "/{}" + number.group(2) + path.substring(number.end());
        }
        String call = method + " " + path;
        switch (call) {
            case "POST register":
                return register(root, map(body));
            case "POST login":
                return login(root, map(body));
            case "GET pay":
                return "<html><body><p>No payment can be made here: this back-end stand-in takes no payments.</p></body></html>";
        }
        if (call.startsWith("GET files/"))
            return file(root, path.substring("files/".length()));
        String token = auth != null && auth.startsWith("token ") ? auth.substring("token ".length()) : "";
        Object email = map(root.get("tokens")).get(token);
        if (email == null)
            throw new Refused(401, "Your session has ended. Please log in again.");
        Map<String, Object> account = map(map(root.get("accounts")).get(email));
        Map<String, Object> in = map(body);
        switch (call) {
            case "POST logout":
                map(root.get("tokens")).remove(token);
                return "Logged out";
            case "POST account/delete":
                map(root.get("accounts")).remove(email);
                map(root.get("tokens")).values().removeIf(email::equals);
                return "Account deleted";
            case "GET lists":
                return obj("PricingGroups", list(account, "PricingGroups"), "DeliveryOptions", list(account, "DeliveryOptions"),
                        "TaxationOptions", list(account, "TaxationOptions"), "PaymentOptions", list(account, "PaymentOptions"),
                        "PackingUnits", list(account, "PackingUnits"), "ArticleGroups", list(account, "ArticleGroups"));
            case "POST company":
                in.put("CompanyEmail", in.remove("Email"));
                // The VAT choice is made with the financial details; the company form sends its defaults.
                in.remove("TaxationSet");
                in.remove("InlineTaxation");
                map(account.get("User")).putAll(in);
                return "Company details saved";
            case "POST company/financial":
            case "POST company/financial2":
                map(account.get("User")).putAll(in);
                return "Financial details saved";
            case "GET numbers/invoice":
                return num(map(account.get("User")).get("InvoiceNumber"));
            case "GET numbers/document":
                return num(map(account.get("User")).get("DocumentNumber"));
            case "POST pictures":
                return picture(root, account, in);
            case "GET users":
                return obj("permissionsDetailsList", List.of(user(account)));

            case "POST pricinggroups":
                return save(root, account, "PricingGroups", in);
            case "POST pricinggroups/delete":
                return remove(account, "PricingGroups", in);
            case "POST deliveryoptions":
                return save(root, account, "DeliveryOptions", in);
            case "POST deliveryoptions/delete":
                return remove(account, "DeliveryOptions", in);
            case "POST taxationoptions":
                return save(root, account, "TaxationOptions", in);
            case "POST taxationoptions/delete":
                return remove(account, "TaxationOptions", in);
            case "GET paymentoptions":
                return obj("payments", list(account, "PaymentOptions"));
            case "POST paymentoptions":
                return save(root, account, "PaymentOptions", in);
            case "POST paymentoptions/delete":
                return remove(account, "PaymentOptions", in);
            case "GET packingunits":
                return obj("PackingUnits", list(account, "PackingUnits"));
            case "POST packingunits":
                return save(root, account, "PackingUnits", in);
            case "POST packingunits/delete":
                return remove(account, "PackingUnits", in);
            case "POST articlegroups":
                return save(root, account, "ArticleGroups", in);
            case "POST articlegroups/delete":
                return remove(account, "ArticleGroups", in);
            case "GET textblocks":
                return obj("textBlocks", list(account, "TextBlocks"));
            case "POST textblocks":
                return save(root, account, "TextBlocks", in);
            case "POST textblocks/delete":
                return remove(account, "TextBlocks", in);
            case "GET paymenttypes":
                return obj("paymentTypes", list(account, "PaymentTypes"));
            case "POST paymenttypes":
                return save(root, account, "PaymentTypes", in);
            case "POST paymenttypes/delete":
                Map<String, Object> type = find(account, "PaymentTypes", num(in.get("Id")));
                if (type != null && INVOICE_PAYMENT.equals(type.get("Description")))
                    throw new Refused(409, "The invoice payment type cannot be deleted.");
                return remove(account, "PaymentTypes", in);

            case "GET articles":
                return obj("articles", list(account, "Articles"));
            case "POST articles":
                return article(root, account, in);
            case "POST articles/delete":
                return remove(account, "Articles", in);
            case "GET customers":
                return obj("Customers", list(account, "Customers"));
            case "POST customers":
                return customer(root, account, in);
            case "POST customers/delete":
                return remove(account, "Customers", in);
            case "GET customers/{}/contacts":
                return obj("Contacts", list(require(account, "Customers", param, "customer"), "Contacts"));
            case "POST contacts/delete":
                for (Object customer : list(account, "Customers"))
                    for (Iterator<Object> it = list(map(customer), "Contacts").iterator(); it.hasNext(); ) {
                        Object contact = it.next();
                        if (num(map(contact).get("Id")) == num(in.get("Id"))) {
                            it.remove();
                            return contact;
                        }
                    }
                throw new Refused(404, "This contact does not exist.");

            case "GET documents":
                return Documents.all(account, num(query.get("type")));
            case "POST documents/draft":
                return Documents.draft(root, account, in);
            case "POST documents":
                return Documents.add(root, account, in);
            case "POST documents/pdf":
                return Documents.pdf(account, require(account, "Documents", num(in.get("Id")), "document"));
            case "POST documents/transactions":
                return Documents.transactions(account, num(in.get("Id")));
            case "POST documents/send":
                return Documents.send(account, in);

            case "GET accounts":
                return obj("Accounts", Reports.accounts(account));
            case "POST accounts":
                return Reports.addAccount(root, account, in, dbl(query.get("openingBalance")));
            case "GET accounts/{}/balances":
                return obj("AccountBalances", list(require(account, "Accounts", param, "account"), "AccountBalances"));

            case "GET invoicepoints":
                return num(account.get("InvoicePoints"));
            case "GET invoicepoints/offers":
                return obj("InvoicePointsOffers", List.of(obj("Points", 10, "Value", 9.9), obj("Points", 50, "Value", 39.9),
                        obj("Points", 100, "Value", 69.9)));
            case "POST invoicepoints":
                // A purchase: the answer is a page that takes no payment, so the points stay.
                String url = root.get("base") + "pay";
                list(account, "Purchases").add(obj("Points", num(in.get("InvoicePoints")), "Url", url, "Paid", false));
                return url;

            case "POST reports/grossprofit":
                return Reports.grossProfit(account, in);
            case "POST reports/vatbalance":
                return Reports.vatBalance(account, in);
            case "POST reports/openbalances":
                return Reports.openBalances(account, in);
        }
        throw new Refused(404, "Unknown call: " + call);
    }

    // endregion

    // region users

    static Object register(Map<String, Object> root, Map<String, Object> in) {
        String email = str(in.get("Email")).trim().toLowerCase();
        if (email.isEmpty() || str(in.get("Password")).isEmpty())
            throw new Refused(400, "E-mail and password are required.");
        Map<String, Object> accounts = map(root.get("accounts"));
        if (accounts.containsKey(email))
            throw new Refused(409, "This e-mail is already registered.");
        Map<String, Object> user = obj("Id", nextId(root), "CompanyId", nextId(root), "Email", email,
                "Name", str(in.get("Name")), "CompanyName", str(in.get("CompanyName")), "Role", 0,
                "InvoiceNumber", "1", "DocumentNumber", "1", "UserActive", "true", "IsEmailValidated", true);
        Map<String, Object> account = obj("User", user, "Password", str(in.get("Password")), "InvoicePoints", 0);
        accounts.put(email, account);
        save(root, account, "PaymentTypes", obj("Type", 1, "Description", INVOICE_PAYMENT, "VatId", 0, "IsDeleted", false));
        // A company starts with one article group and one packing unit: the article form preselects the first of each.
        save(root, account, "ArticleGroups", obj("Name", "General"));
        save(root, account, "PackingUnits", obj("Name", "Piece"));
        return session(root, account);
    }

    static Object login(Map<String, Object> root, Map<String, Object> in) {
        Map<String, Object> account = map(map(root.get("accounts")).get(str(in.get("Email")).trim().toLowerCase()));
        if (account == null || !str(account.get("Password")).equalsIgnoreCase(str(in.get("Password"))))
            throw new Refused(401, "Wrong e-mail or password.");
        return session(root, account);
    }

    /** A fresh token for the account, answered inside its UserGeneralData. */
    static Object session(Map<String, Object> root, Map<String, Object> account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        Map<String, Object> user = map(account.get("User"));
        map(root.get("tokens")).put(token, user.get("Email"));
        Map<String, Object> answer = new LinkedHashMap<>(user);
        answer.put("InvoicePoints", account.get("InvoicePoints"));
        answer.put("Permissions", new ArrayList<>());
        answer.put("UserTokens", List.of(obj("Id", nextId(root), "Token", token, "Created", LocalDateTime.now().toString(),
                "User", user.get("Email"), "Expired", "")));
        return answer;
    }

    static Object user(Map<String, Object> account) {
        Map<String, Object> user = map(account.get("User"));
        return obj("UserID", user.get("Id"), "Name", user.get("Name"), "Email", user.get("Email"), "UserActive", true,
                "UserPermissions", new ArrayList<>());
    }

    // endregion

    // region lists

    static Map<String, Object> save(Map<String, Object> root, Map<String, Object> account, String kind, Map<String, Object> item) {
        List<Object> items = list(account, kind);
        int id = num(item.get("Id"));
        if (id == 0 || find(account, kind, id) == null) {
            item.put("Id", nextId(root));
            items.add(item);
        } else {
            items.set(items.indexOf(find(account, kind, id)), item);
        }
        return item;
    }

    /** Deletes the item a Delete* body marks, and answers it. */
    static Object remove(Map<String, Object> account, String kind, Map<String, Object> in) {
        Map<String, Object> item = require(account, kind, num(in.get("Id")), "item");
        if (Boolean.TRUE.equals(in.get("IsDeleted")))
            list(account, kind).remove(item);
        return item;
    }

    static Map<String, Object> find(Map<String, Object> account, String kind, int id) {
        for (Object o : list(account, kind))
            if (num(map(o).get("Id")) == id)
                return map(o);
        return null;
    }

    static Map<String, Object> require(Map<String, Object> account, String kind, int id, String what) {
        Map<String, Object> item = find(account, kind, id);
        if (item == null)
            throw new Refused(404, "This " + what + " does not exist.");
        return item;
    }

    static Object article(Map<String, Object> root, Map<String, Object> account, Map<String, Object> in) {
        Map<String, Object> old = find(account, "Articles", num(in.get("Id")));
        if (old != null && !in.containsKey("ImageUrl"))
            in.put("ImageUrl", old.get("ImageUrl"));
        Map<String, Object> article = save(root, account, "Articles", in);
        Map<String, Object> answer = new LinkedHashMap<>(article);
        answer.put("ArticleGroup", find(account, "ArticleGroups", num(article.get("ArticleGroupId"))));
        answer.put("PackingUnit", find(account, "PackingUnits", num(article.get("PackingUnitId"))));
        answer.put("TaxationOption", find(account, "TaxationOptions", num(article.get("TaxationOptionId"))));
        return answer;
    }

    static Object customer(Map<String, Object> root, Map<String, Object> account, Map<String, Object> in) {
        Map<String, Object> customer = save(root, account, "Customers", in);
        for (Object contact : list(customer, "Contacts")) {
            if (num(map(contact).get("Id")) == 0)
                map(contact).put("Id", nextId(root));
            map(contact).put("CustomerId", customer.get("Id"));
        }
        return customer;
    }

    /** Keeps an uploaded picture (base64) and points the article or the company logo at its address. */
    static Object picture(Map<String, Object> root, Map<String, Object> account, Map<String, Object> in) {
        String name = str(in.get("Name")).replaceAll("[^A-Za-z0-9_.-]", "_");
        if (name.isEmpty())
            name = "picture_" + nextId(root);
        Base64.getMimeDecoder().decode(str(in.get("Image")));
        map(root.computeIfAbsent("files", k -> new HashMap<String, Object>())).put(name, str(in.get("Image")));
        String url = root.get("base") + "files/" + name;
        Map<String, Object> article = find(account, "Articles", num(in.get("ItemTypeId")));
        if (num(in.get("ItemType")) == 1 && article != null)
            article.put("ImageUrl", url);
        else
            map(account.get("User")).put("CompanyLogo", url);
        return url;
    }

    static Object file(Map<String, Object> root, String name) {
        Object image = map(root.computeIfAbsent("files", k -> new HashMap<String, Object>())).get(name);
        if (image == null)
            throw new Refused(404, "No such file.");
        return image instanceof byte[] ? image : Base64.getMimeDecoder().decode(image.toString());
    }

    // endregion

    // region helpers

    static long nextId(Map<String, Object> root) {
        long id = (Long) root.get("nextId") + 1;
        root.put("nextId", id);
        return id;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> owner, String key) {
        Object list = owner.get(key);
        if (list == null) {
            list = new ArrayList<>();
            owner.put(key, list);
        }
        return (List<Object>) list;
    }

    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2)
            m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    static int num(Object o) {
        return (int) dbl(o);
    }

    static double dbl(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        try {
            return o == null ? 0 : Double.parseDouble(o.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(Object o) {
        return o == null ? "" : o instanceof Double && (Double) o % 1 == 0 ? String.valueOf(((Double) o).longValue()) : o.toString();
    }

    static boolean truth(Object o) {
        return Boolean.TRUE.equals(o) || "true".equalsIgnoreCase(str(o));
    }

    /** A date as the app writes it ("2024-03-05", "2024-3-5", "2024-03-05T10:00:00"), or null. */
    static LocalDate date(Object o) {
        String[] parts = str(o).split("[-T ]");
        try {
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2].substring(0, Math.min(2, parts[2].length()))));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    // endregion
}
