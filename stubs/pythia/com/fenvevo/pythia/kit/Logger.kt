// Stand-in for the Pythia kit's level logger: keeps each entry with the client's default tags and prints it.
package com.fenvevo.pythia.kit

class Logger internal constructor(private val pythia: Pythia, private val level: String) {

    class Entry(val message: String, val tags: Map<String, String>, val metrics: List<Metric>)

    val entries = mutableListOf<Entry>()

    fun log(message: String, tags: Map<String, String>, metrics: List<Metric>) {
        val allTags = pythia.defaultTagsProvider?.getDefaultTags().orEmpty() + tags
        entries += Entry(message, allTags, metrics.toList())
        android.util.Log.i(
            "Pythia",
            "$level [${pythia.environment} ${pythia.deviceIdDao.deviceId}] $message tags=$allTags metrics=$metrics"
        )
    }
}
