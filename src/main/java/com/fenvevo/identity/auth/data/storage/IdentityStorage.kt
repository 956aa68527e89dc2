/*
 * Abstraction over where the current AppAuth authorization state is read and written.
 */
package com.fenvevo.identity.auth.data.storage

import net.openid.appauth.AuthState

interface IdentityStorage {
    var authState: AuthState?
}
