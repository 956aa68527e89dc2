// Stand-in for the Mixpanel analytics wrapper; nothing in the tree tracks through it yet.
package com.fenvevo.base.analytics.tracking

import javax.inject.Inject

class MixpanelAnalyticsProvider @Inject constructor()
