// Stand-in for the analytics kit's tracker contract (FirebaseTracker implements it).
package com.fenvevo.analyticskit

interface Analytics
