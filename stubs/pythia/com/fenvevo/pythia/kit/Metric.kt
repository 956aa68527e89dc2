// Stand-in for the Pythia kit's metric contract.
package com.fenvevo.pythia.kit

interface Metric {
    val name: String
    val labels: Map<String, String>
}
