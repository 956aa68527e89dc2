// Stand-in for the Firebase Analytics wrapper; the tree tracks nothing through it yet.
package com.fenvevo.base.analytics.tracking

import android.content.Context
import com.fenvevo.analyticskit.Analytics

class FirebaseTracker(context: Context) : Analytics
