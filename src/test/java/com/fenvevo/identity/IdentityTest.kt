/*
 * Robolectric tests of the AppAuth-based login in AuthManager against a local MockWebServer over
 * https. A lazily built TLS context from a keytool-generated self-signed certificate becomes the
 * JVM's default socket factory. setUp queues the OpenID discovery document, installs a fake
 * browser so AppAuth can launch, and opens the "identity" Toothpick scope with monitoring
 * initialised. signIn drives the flow through the activities with a hand-built redirect that
 * carries the code "c1". Each test queues its token responses in the order the server is called,
 * after discovery, and idleUntil pumps the main looper because network work finishes on other
 * threads.
 */
package com.fenvevo.identity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import com.fenvevo.base.analytics.monitoring.PythiaMonitoringLogger
import com.fenvevo.identity.auth.AuthManager
import com.fenvevo.identity.auth.data.network.model.LoginFlowError
import com.fenvevo.identity.di.ToothpickIdentityModule
import com.fenvevo.identity.token.TokenProvider
import com.fenvevo.receipts.core.ResultCallback
import com.fenvevo.receipts.core.data.extensions.runWithFreshToken
import com.fenvevo.receipts.core.data.model.api.ApiError
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.util.UUID
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationManagementActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import toothpick.Scope
import toothpick.Toothpick

/** A self-signed certificate for 127.0.0.1, trusted by this JVM: AppAuth only speaks https. */
private val tls: SSLContext by lazy {
    // keytool must create the keystore itself, so the empty temp file is deleted and only its
    // unique path is kept; deleteOnExit removes the keystore the tool later writes.
    val file = File.createTempFile("openid", ".p12").apply { delete(); deleteOnExit() }
    // This must match the -storepass passed to keytool below.
    val password = "secret".toCharArray()
    ProcessBuilder(
        System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", file.path,
        "-storepass", "secret", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-validity", "2",
        "-ext", "san=ip:127.0.0.1,dns:localhost"
    ).inheritIO().start().waitFor()
    // The one keystore serves as the server's key and as the client's trust store, so the
    // self-signed certificate is accepted.
    val keys = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, password) } }
    // Setting it as the default factory makes HttpsURLConnection, which AppAuth's requests use,
    // trust this certificate too.
    SSLContext.getInstance("TLS").apply {
        init(
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, password) }.keyManagers,
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keys) }.trustManagers,
            null
        )
    }.also { HttpsURLConnection.setDefaultSSLSocketFactory(it.socketFactory) }
}

@RunWith(RobolectricTestRunner::class)
class IdentityTest {

    private val server = MockWebServer()
    private lateinit var scope: Scope
    private lateinit var authManager: AuthManager

    @Before
    fun setUp() {
        // The second argument is MockWebServer's tunnel-proxy flag, so the server serves https
        // directly.
        server.useHttps(tls.socketFactory, false)
        // Port 0 lets the system pick a free port; the address matches the certificate's IP entry.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        // AppAuth fetches discovery first, so this is the first response served, as the test at
        // the top asserts; every endpoint is built from server.url so it points at this port.
        server.enqueue(json(200, """{"issuer":"${server.url("/")}","authorization_endpoint":"${server.url("/authorize")}",
            "token_endpoint":"${server.url("/token")}","jwks_uri":"${server.url("/jwks")}","response_types_supported":["code"],
            "subject_types_supported":["public"],"id_token_signing_alg_values_supported":["RS256"]}"""))
        // AppAuth sends the user to a browser: one is installed
        val context = RuntimeEnvironment.getApplication()
        // AppAuth's browser matching reads package signatures, so the fake browser package is
        // given one.
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        shadowOf(context.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = browser.packageName; signatures = arrayOf(Signature("00")) })
            addActivityIfNotPresent(browser)
            // A browsable VIEW filter for http and https is what makes this activity count as a
            // browser.
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http"); addDataScheme("https")
            })
        }
        scope = Toothpick.openScope("identity")
        scope.installModules(ToothpickIdentityModule(context))
        // The logger must be initialised before login so that login-step events appear under
        // "Pythia".
        scope.getInstance(PythiaMonitoringLogger::class.java).init("development", UUID.randomUUID())
        authManager = scope.getInstance(AuthManager::class.java)
    }

    @After
    fun tearDown() {
        Toothpick.reset()
        server.shutdown()
    }

    @Test
    fun loginRoundTripEndsInTheToken() {
        // Discovery is already queued, so this response answers the code exchange.
        server.enqueue(json(200, """{"access_token":"at1","token_type":"Bearer","expires_in":3600,"refresh_token":"rt1"}"""))

        assertEquals("at1" to null, signIn())
        assertTrue(authManager.isAuthenticated())
        assertEquals("at1", authManager.getCachedToken())
        // expires_in is 3600, so the new token is not yet due for refresh.
        assertFalse(authManager.needsTokenRefresh())
        assertEquals("/.well-known/openid-configuration", server.takeRequest().path)
        // The second request is the code exchange, which must carry the "c1" code that signIn put
        // into the redirect.
        val exchange = server.takeRequest().body.readUtf8()
        assertTrue(exchange, "grant_type=authorization_code" in exchange && "code=c1" in exchange)

        authManager.clear()
        assertFalse(authManager.isAuthenticated())
    }

    @Test
    fun refusedTokenExchangeEndsInErrorAndIsMonitored() {
        // Answers the code exchange with a refusal, which is expected to become GenericError.
        server.enqueue(json(400, """{"error":"invalid_grant"}"""))

        assertEquals(null to LoginFlowError.GenericError, signIn())
        assertFalse(authManager.isAuthenticated())
        // Exactly one monitoring line is expected, marking the auth step as failed.
        val event = ShadowLog.getLogsForTag("Pythia").single().msg
        assertTrue(event, "Mobile Login Steps" in event && "failed_step=auth" in event && "success=false" in event)
    }

    @Test
    fun runWithFreshTokenRefreshesAnExpiredToken() {
        // expires_in 0 makes every token expire at once, so each runWithFreshToken call refreshes.
        // The queue order is the sign-in exchange (at1), the first refresh (at2), then a refused
        // second refresh.
        server.enqueue(json(200, """{"access_token":"at1","token_type":"Bearer","expires_in":0,"refresh_token":"rt1"}"""))
        server.enqueue(json(200, """{"access_token":"at2","token_type":"Bearer","expires_in":0,"refresh_token":"rt2"}"""))
        server.enqueue(json(400, """{"error":"invalid_grant"}"""))
        signIn()
        val tokenProvider = scope.getInstance(TokenProvider::class.java)
        val results = mutableListOf<Any>()
        val callback = object : ResultCallback<String> {
            override fun onSuccess(result: String) { results += result }
            override fun onFailure(error: ApiError) { results += error }
        }

        // The first call refreshes with rt1 and passes at2 to the block.
        tokenProvider.runWithFreshToken({ token -> results += token }, callback)
        idleUntil { results.size == 1 }
        // at2 has also expired; refreshing with rt2 gets the 400, which reaches the callback as an
        // ApiError.
        tokenProvider.runWithFreshToken({ token -> results += token }, callback)
        idleUntil { results.size == 2 }

        assertEquals(listOf("at2", ApiError("Invalid access token", null, null)), results)
        // These calls skip the discovery and code-exchange requests, so the next request taken is
        // the first refresh.
        server.takeRequest(); server.takeRequest()
        assertTrue("refresh_token=rt1" in server.takeRequest().body.readUtf8())
        // At least one successful token-refresh event must have been logged.
        assertTrue(ShadowLog.getLogsForTag("Pythia").any { "mobile_identity_token_refresh" in it.msg && "success=true" in it.msg })
    }

    /** Starts the login, answers for the browser and the server, and finalizes with the result. */
    private fun signIn(): Pair<String?, LoginFlowError?> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The coroutine runs on the main dispatcher, so it only advances while idleUntil pumps the
        // main looper.
        val start = CoroutineScope(Dispatchers.Main).launch { authManager.showAuthorization(activity, server.url("/").toString()) }
        idleUntil { start.isCompleted }
        // AppAuth starts AuthorizationManagementActivity for a result; replaying that intent gives
        // an activity the test can drive.
        val management = Robolectric.buildActivity(
            AuthorizationManagementActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent
        ).setup()
        // The management activity opened the browser, and the intent data is the authorize URL.
        val authorize = shadowOf(management.get()).nextStartedActivity.data!!
        // Builds the redirect the way the browser would return it, echoing the request's state;
        // AppAuth checks that the state matches.
        val redirect = Uri.parse(authorize.getQueryParameter("redirect_uri")).buildUpon()
            .appendQueryParameter("code", "c1").appendQueryParameter("state", authorize.getQueryParameter("state")).build()
        // newIntent delivers the redirect as the browser's return would, inside a pause and
        // resume; the activity then sets its result intent.
        management.pause().newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(activity, redirect)).resume()
        var outcome: Pair<String?, LoginFlowError?>? = null
        // The result intent carries the authorization response; finalizing it runs the code
        // exchange against the queued response.
        authManager.finalizeAuthorization(shadowOf(management.get()).resultIntent, object : AuthManager.AuthorizationCallback {
            override fun onSuccess(accessToken: String) { outcome = accessToken to null }
            override fun onError(error: LoginFlowError) { outcome = null to error }
        })
        // The callback arrives asynchronously after the network exchange.
        idleUntil { outcome != null }
        return outcome!!
    }

    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    private fun idleUntil(done: () -> Boolean) {
        // A 10 second deadline makes a stuck flow fail with "timed out" instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // idle() runs the tasks posted to the main thread; the short sleep gives the network
            // threads time to post theirs.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
