/*
 * Persists the AppAuth AuthState as a JSON string in the private "auth" shared preferences file
 * and rebuilds it on each read, so callers of IdentityStorage only get and set one property.
 */
package com.fenvevo.identity.auth.data.storage

import android.content.Context
import android.content.SharedPreferences
import com.fenvevo.android.logging.Log
import javax.inject.Inject
import net.openid.appauth.AuthState
import org.json.JSONException

class IdentityPrefManager @Inject constructor(context: Context) : IdentityStorage {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE)

    /**
     * The getter never returns null: a missing or unparseable stored value yields a fresh, empty
     * AuthState.
     */
    override var authState: AuthState?
        get() {
            Log.v("getAuthState() called")
            val preference = sharedPreferences.getString(PREFERENCE_AUTH_STATE_JSON, null)
            if (preference != null) {
                try {
                    return AuthState.jsonDeserialize(preference)
                } catch (error: JSONException) {
                    error.printStackTrace()
                }
            }
            return AuthState()
        }
        set(authState) {
            Log.v("setAuthState() called with: state = [$authState]")
            // A null assignment stores an empty AuthState's JSON, so the next read returns an
            // empty state; apply() writes asynchronously.
            sharedPreferences.edit()
                    .putString(PREFERENCE_AUTH_STATE_JSON, (authState ?: AuthState()).jsonSerializeString())
                    .apply()
        }

    companion object {
        private const val PREFERENCE_AUTH_STATE_JSON = "authStateJson"
    }
}
