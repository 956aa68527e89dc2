// Stand-in for the Pythia kit's device id store: one random id per install, kept in preferences.
package com.fenvevo.pythia.kit

import android.content.Context
import java.util.UUID

class DeviceIdDao(context: Context) {

    private val preferences = context.getSharedPreferences("pythia", Context.MODE_PRIVATE)

    val deviceId: String
        get() = preferences.getString(KEY_DEVICE_ID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_ID, it).apply() }

    private companion object {
        const val KEY_DEVICE_ID = "device_id"
    }
}
