// Stand-in for the Mixpanel feature flag wrapper; nothing in the tree reads it yet.
package com.fenvevo.base.analytics.tracking

import javax.inject.Inject

class MixpanelAnalyticsFlag @Inject constructor()
