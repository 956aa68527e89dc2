// Stand-in for the Pythia kit's counter metric: a name and its labels, counted once per log entry.
package com.fenvevo.pythia.kit

data class CounterMetric(override val name: String, override val labels: Map<String, String>) : Metric
