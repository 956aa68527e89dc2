/*
 * Robolectric tests that drive a card-reader module's networking, validation, crypto, permission,
 * environment and screen code inside a simulated Android runtime. setUp builds the monitoring
 * injection manager and the module's core state, binding a RemoteConfig that answers true for
 * every flag, then starts a CircuitActivity that the tests use as context, dialog owner and
 * fragment host. tearDown resets every Toothpick scope, so each test opens them again from
 * scratch. The helpers json, pythia and clickPositive build mock responses, gather monitoring log
 * lines and press dialog buttons for the tests.
 */
package com.fenvevo.merchant.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.fenvevo.analyticskit.RemoteConfig;
import com.fenvevo.base.analytics.di.BaseAnalyticsScope;
import com.fenvevo.base.analytics.di.MonitoringInjectionManager;
import com.fenvevo.base.analytics.model.AppConfiguration;
import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger;
import com.fenvevo.designlib.CircuitActivity;
import com.fenvevo.merchant.reader.helpers.LocationHelper;
import com.fenvevo.merchant.reader.helpers.ReaderPreferencesMigrationHelper;
import com.fenvevo.merchant.reader.jsonRpcUtilities.JsonRpcException;
import com.fenvevo.merchant.reader.jsonRpcUtilities.JsonRpcHttpClient;
import com.fenvevo.merchant.reader.network.TLSSocketFactory;
import com.fenvevo.merchant.reader.network.parser.JsonHelperFactory;
import com.fenvevo.merchant.reader.print.FailureReason;
import com.fenvevo.merchant.reader.serverdriven.model.Validation;
import com.fenvevo.merchant.reader.troubleshooting.BtResetOptionAdapter;
import com.fenvevo.merchant.reader.troubleshooting.model.BtResetOption;
import com.fenvevo.merchant.reader.ui.fragments.TxFailedFragment;
import com.fenvevo.merchant.reader.ui.fragments.TxFailedFragmentBuilder;
import com.fenvevo.merchant.reader.ui.fragments.TxSuccessFragmentBuilder;
import com.fenvevo.merchant.reader.util.EnvironmentUtil;
import com.fenvevo.merchant.reader.util.PermissionUtils;
import com.fenvevo.merchant.reader.util.RSAUtils;
import com.fenvevo.merchant.reader.util.UrlUtils;
import com.fenvevo.merchant.reader.validators.ExpiryValidator;
import com.fenvevo.merchant.reader.validators.FieldValidator;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import javax.crypto.Cipher;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import toothpick.Toothpick;
import toothpick.config.Module;

/**
 * Runs on Robolectric, so dialogs, the main looper, shared preferences and permission requests are
 * simulated on the JVM; every shadowOf call below depends on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderTest {

    /**
     * The application from Robolectric's runtime, used in setUp and for the string-resource
     * lookups that the assertions compare against.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Rebuilt in each setUp; views, dialogs and permission requests use it as their context, and
     * fragments are placed into its content.
     */
    private CircuitActivity activity;

    @Before
    public void setUp() {
        // The theme is set before any activity or view is created, so themed attributes resolve
        // against it.
        app.setTheme(R.style.CircuitUITheme);
        // The instance is not kept here; the tests reach it again through
        // MonitoringInjectionManager.getInstance().
        new MonitoringInjectionManager(app, new AppConfiguration("org.example.host", 3, "3.4.0", true));
        // the remote flag that turns on the call result metrics, as the server would set it
        Module flags = new Module();
        // Both the live and the cached lookup answer true for any identifier, so every flag-gated
        // path is on during the tests.
        flags.bind(RemoteConfig.class).toInstance(new RemoteConfig() {
            @Override public boolean boolForIdentifier(String id) { return true; }
            @Override public boolean cachedBoolForIdentifier(String id) { return true; }
        });
        // The test module is installed before the core state is built, so lookups through this
        // scope chain find the RemoteConfig bound above.
        Toothpick.openScopes(BaseAnalyticsScope.class, ReaderModuleCoreState.class).installTestModules(flags);
        // Built for its effect alone; tests reach it through ReaderModuleCoreState.Instance() and
        // its static URL getters.
        new ReaderModuleCoreState(app, new AppConfiguration("org.example.host", 3, "3.4.0", true), false, false);
        // setup() takes the activity through create, start and resume, so it can host dialogs and
        // fragments at once.
        activity = Robolectric.buildActivity(CircuitActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Clears every scope opened in setUp, so the next test's bindings start empty.
        Toothpick.reset();
    }

    /**
     * A reply with the given status and body; an empty body is passed on unchanged, as the 515
     * case uses.
     */
    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setBody(body);
    }

    /**
     * Joins every message logged under the Pythia tag with newlines, so an assertion can search
     * for key=value fragments and print the whole log when it fails.
     */
    private static String pythia() {
        return ShadowLog.getLogsForTag("Pythia").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
    }

    /**
     * Presses the positive button of the latest dialog, which must be an AlertDialog or the cast
     * fails.
     */
    private void clickPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks queued on the main looper, so what the click posts (a permission request,
        // a started activity or a callback) has happened before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Covers, in order, a successful call, a gateway call, an HTTP error status, a 200 reply the
     * client rejects, a returned error object and a failed TLS handshake, then checks the metrics
     * logged for all of them.
     */
    @Test
    public void jsonRpcClientReturnsResultsAndThrowsServerFailures() throws Exception {
        MockWebServer server = new MockWebServer();
        // Bound to the IPv4 loopback; port 0 lets the system choose a free port.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String api = server.url("/api/").toString();
        // The third URL is the transaction gateway (the environment test reads it back as such),
        // so the gateway points at /gateway/ and every other endpoint at /api/.
        EnvironmentUtil.addCustomEnvironment("test", api, api, server.url("/gateway/").toString(), api, api, api);
        EnvironmentUtil.setSelectedEnvironment("test");
        PythiaMonitoringLogger logger = MonitoringInjectionManager.getInstance().get(PythiaMonitoringLogger.class);
        // init comes before start; a random UUID identifies this run's logs.
        logger.init("staging", UUID.randomUUID());
        logger.start();
        JsonRpcHttpClient client = ReaderModuleCoreState.Instance().get(JsonRpcHttpClient.class);
        JSONObject params = new JSONObject("{\"method\":\"balance\",\"params\":{}}");

        // Each enqueued reply answers exactly one request, in order, so every enqueue is paired
        // with one doJSONRequest below.
        server.enqueue(json(200, "{\"result\":{\"balance\":12}}"));
        // The method name is appended to the base URL: /api/ plus balance gives the path
        // /api/balance that is checked below.
        assertEquals(12, client.doJSONRequest(params, "balance", "query", api, "Bearer t").getJSONObject("result").getInt("balance"));
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /api/balance", request.getMethod() + " " + request.getPath());
        assertEquals("Bearer t", request.getHeader("Authorization"));
        // The body sent is exactly the serialized params object.
        assertEquals(params.toString(), request.getBody().readUtf8());

        server.enqueue(json(200, "{\"result\":\"ok\"}"));
        client.doJSONRequest(params, "checkout", "checkout", server.url("/gateway/").toString(), null);
        // get(0) reads the first CrashTracker entry, so the /api/ call before it logged nothing
        // under that tag; the entry holds method, path and status, here POST /gateway/checkout ->
        // 200.
        assertTrue(ShadowLog.getLogsForTag("CrashTracker").get(0).msg.contains("POST /gateway/checkout -> 200"));

        // Two failures follow: a 515 status whose code reaches the exception, then a 200 reply
        // carrying a bare number as its result, which the client rejects with no error code.
        server.enqueue(json(515, ""));
        server.enqueue(json(200, "{\"result\":12}"));
        for (int expected : new int[]{515, -1}) {
            try {
                client.doJSONRequest(params, "balance", "query", api, null);
                fail();
            } catch (JsonRpcException e) {
                // The ternary yields an Integer, so 515 is compared boxed with getErrorCode(), and
                // -1 becomes null for the rejected reply.
                assertEquals(expected == -1 ? null : expected, e.getErrorCode());
            }
        }

        server.enqueue(json(200, "{\"error\":{\"code\":3}}"));
        // An error object inside a 200 reply is returned to the caller, not thrown.
        assertEquals(3, client.doJSONRequest(params, "login", "login", api, null).getJSONObject("error").getInt("code"));

        // a peer that fails the TLS handshake: it answers in plain text
        ServerSocket plain = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        // Answers each connection with a plain HTTP line on its own thread; the loop ends when
        // plain.close() makes accept throw.
        new Thread(() -> {
            // try-with-resources closes each accepted socket right after its reply is written.
            while (true) try (Socket socket = plain.accept()) {
                socket.getOutputStream().write("HTTP/1.1 400 Bad Request\r\n\r\n".getBytes());
            } catch (IOException closed) {
                return;
            }
        }).start();
        try {
            // An https URL on the plain-text port, so the TLS handshake fails on the first
            // response bytes.
            client.doJSONRequest(params, "balance", "query", "https://127.0.0.1:" + plain.getLocalPort() + "/api/", null);
            fail();
        } catch (JsonRpcException e) {
            // A handshake failure comes back as error code 8 with the outdated-app message, not as
            // an IOException.
            assertEquals(Integer.valueOf(8), e.getErrorCode());
            assertEquals(app.getString(R.string.sumup_app_outdated), e.getMessage());
        }
        server.shutdown();
        // Closing the listening socket also ends the accept thread above.
        plain.close();

        String sent = pythia();
        for (String tag : new String[]{"success=true", "http_status_code=515", "error_reason=3", "login_version=cube",
                "Login failed", "failed_step=cubeLogin"}) {
            // Each fragment may sit anywhere in the joined log, in any order; the whole log is the
            // failure message.
            assertTrue(sent, sent.contains(tag));
        }
    }

    @Test
    public void validatorsFlagBadCardNumbersAndExpiredDates() throws Exception {
        // The final-value rule needs 13 to 19 digits and a Luhn pass, while the typing rule only
        // needs digits, each with its own message.
        Validation card = JsonHelperFactory.getParser().parse(new JSONObject("{\"type\":\"luhn\",\"regex\":\"\\\\d{13,19}\","
                + "\"regex_during_typing\":\"\\\\d*\",\"error_message\":\"Invalid card\",\"error_during_typing\":\"Digits only\"}"), Validation.class);
        EditText pan = new EditText(activity);
        FieldValidator validator = new FieldValidator(pan, card);
        pan.setText("4111 1111 1111 1111");
        // The spaced number passes, so spaces are removed before the 13-to-19-digit match and the
        // Luhn check.
        assertTrue(validator.validate());
        assertNull(pan.getError());
        pan.setText("4111 1111 1111 1112");
        // Same length with the last digit changed, so the Luhn sum fails; the error text is set
        // and the text colour changes.
        assertFalse(validator.validate());
        assertEquals("Invalid card", pan.getError().toString());
        assertEquals(0xFFD23F47, pan.getCurrentTextColor());
        pan.setText("4111 x");
        // The typing rule reacts to the text change itself, with no validate() call.
        assertEquals("Digits only", pan.getError().toString());
        assertFalse(validator.isValid());
        pan.setText("");
        // Empty input fails the final-value rule.
        assertFalse(validator.validate());

        EditText month = new EditText(activity), year = new EditText(activity);
        ExpiryValidator expiry = new ExpiryValidator(month, year, "Card expired");
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so one is added: March gives 2 + 1 = 3.
        month.setText(String.valueOf(now.get(Calendar.MONTH) + 1));
        // The year field takes two digits, so the current year modulo 100 is typed.
        year.setText(String.valueOf(now.get(Calendar.YEAR) % 100));
        assertTrue(expiry.validate());
        year.setText(String.valueOf(now.get(Calendar.YEAR) - 1));
        // The previous year, typed in four digits, is rejected, and the error is put on the year
        // field.
        assertFalse(expiry.validate());
        assertEquals("Card expired", year.getError().toString());
    }

    @Test
    public void rsaEncryptsForTheKeyHolderAndSocketsSpeakOnlyTls12() throws Exception {
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // Wraps the X.509-encoded key as PEM; the MIME encoder breaks lines at 76 characters.
        String pem = "-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder().encodeToString(keys.getPublic().getEncoded())
                + "\n-----END PUBLIC KEY-----\n";
        String sealed = RSAUtils.encryptAndBase64(RSAUtils.getKey(pem), "4111111111111111");
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        // Decrypting with the private key under PKCS#1 padding and plain Base64 shows the
        // ciphertext uses exactly that padding and encoding.
        assertEquals("4111111111111111", new String(cipher.doFinal(Base64.getDecoder().decode(sealed))));

        SSLSocket socket = (SSLSocket) new TLSSocketFactory(SSLContext.getDefault().getSocketFactory()).createSocket();
        // The list comparison needs TLSv1.2 to be the one and only enabled protocol.
        assertEquals(Arrays.asList("TLSv1.2"), Arrays.asList(socket.getEnabledProtocols()));
    }

    @Test
    public void permissionIsExplainedThenRequestedThenLeftToSettings() {
        PermissionUtils permissions = ReaderModuleCoreState.Instance().get(PermissionUtils.class);
        // Request code 7; the first request shows the explanation dialog whose message is checked
        // below.
        permissions.requestCameraPermission(activity, 7);
        assertEquals(app.getString(R.string.sumup_camera_permission_request_text),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        clickPositive();
        // Pressing the positive button leads to a system request for the camera permission.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // denied with "don't ask again": no rationale any more
        permissions.setCanAskPermission(activity, Manifest.permission.CAMERA);
        // Once setCanAskPermission has run for the camera, pressing the positive button opens the
        // app's details settings screen and no longer asks.
        permissions.requestCameraPermission(activity, 7);
        clickPositive();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void environmentsMigrationAndDeviceDialogs() {
        EnvironmentUtil.setSelectedEnvironment("local");
        // With no custom entry named local, the URL comes from the built-in local resource.
        assertEquals(app.getString(R.string.sumup_url_local_api), ReaderModuleCoreState.getApiTriangleUrl());
        EnvironmentUtil.addCustomEnvironment("local", "http://127.0.0.1:9/", "e", "g", "p", "r", "a");
        // A custom environment with a built-in name takes its place once selected again; its third
        // URL, "g", is the transaction gateway.
        EnvironmentUtil.setSelectedEnvironment("local");
        assertEquals("g", ReaderModuleCoreState.getApiTransactionGatewayUrl());
        EnvironmentUtil.deleteCustomEnvironment("local");
        // Deleting the only custom entry leaves the list empty.
        assertTrue(EnvironmentUtil.getCustomEnvironments().isEmpty());

        // commit() writes at once, so the migration helper sees the legacy values.
        app.getSharedPreferences("reader_preferences_legacy", Context.MODE_PRIVATE).edit()
                .putString("reader_type", "AIR").putString("reader_address", "00:11:22").commit();
        ReaderPreferencesMigrationHelper migration = ReaderModuleCoreState.Instance().get(ReaderPreferencesMigrationHelper.class);
        assertTrue(migration.shouldDoMigration());
        migration.doMigration();
        // A migration is needed only while the legacy data is unmigrated; after doMigration it is
        // not.
        assertFalse(migration.shouldDoMigration());
        String reader = app.getSharedPreferences("reader_preferences", Context.MODE_PRIVATE).getString("reader", "");
        // The new store keeps the reader as one JSON string with the fields mAddress and
        // mReaderType.
        assertTrue(reader, reader.contains("\"mAddress\":\"00:11:22\"") && reader.contains("\"mReaderType\":\"AIR\""));

        List<String> ran = new ArrayList<>();
        // The positive button runs only the retry callback, so the list ends as just "retry".
        LocationHelper.showLocationDialogForAffiliate(activity, () -> ran.add("cancel"), () -> ran.add("retry"));
        clickPositive();
        assertEquals(Arrays.asList("retry"), ran);

        // With no activity to open the URL, openUrl shows a dialog whose message is compared
        // below.
        UrlUtils.openUrl(activity, Uri.parse("http://127.0.0.1/help"));
        assertEquals(app.getString(R.string.sumup_no_web_browser),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void screenPiecesShowWhatTheyAreGiven() {
        // Each option pairs a label string with a drawable; the drawables only need to exist.
        BtResetOption restart = new BtResetOption(R.string.sumup_button_retry, R.drawable.vector_permission_location_explanation);
        BtResetOption cancel = new BtResetOption(R.string.sumup_btn_cancel, R.drawable.vector_permission_storage_explanation);
        List<BtResetOption> picked = new ArrayList<>();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The Boolean in each pair marks the selected option; picked::add records every option
        // clicked.
        list.setAdapter(new BtResetOptionAdapter(Arrays.asList(Pair.create(restart, true), Pair.create(cancel, false)), picked::add));
        activity.setContentView(list);
        // Idling the looper lets the RecyclerView lay out its rows before getChildAt is used.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(1);
        assertEquals("Cancel", ((TextView) row.findViewById(R.id.tv_option_name)).getText().toString());
        // The unselected option hides its checkmark with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.iv_option_checkmark).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_option_checkmark).getVisibility());
        row.findViewById(R.id.option_card_view).performClick();
        // Clicking the row's card view passes that row's option to the callback.
        assertEquals(Arrays.asList(cancel), picked);

        // The REFUND type picks the "Refund failed" title, and the code is put in brackets after
        // the message: "Card declined" and 51 give "Card declined (51)".
        assertEquals(Arrays.asList("Refund failed", "Card declined (51)"), texts(new TxFailedFragmentBuilder(
                TxFailedFragment.ScreenType.REFUND).errorMessage("Card declined").errorCode(51).build()));
        assertEquals(Arrays.asList("Transaction successful", "Transaction code: TX42"),
                texts(TxSuccessFragmentBuilder.newTxSuccessFragment("TX42")));
        // The message is resolved through the given context.
        assertEquals("Printing failed: the printer is out of paper.", FailureReason.PaperEmpty.getMessage(activity));
    }

    private List<String> texts(Fragment fragment) {
        // commitNow adds the fragment at once, so getView() is set before this method reads it.
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        ViewGroup view = (ViewGroup) fragment.getView();
        List<String> texts = new ArrayList<>();
        // Every direct child of the fragment's root is cast to TextView, so a root holding any
        // other view type fails here.
        for (int i = 0; i < view.getChildCount(); i++) texts.add(((TextView) view.getChildAt(i)).getText().toString());
        return texts;
    }
}
