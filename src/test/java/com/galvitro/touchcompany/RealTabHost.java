package com.galvitro.touchcompany;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Replaces Robolectric's ShadowTabHost and its TabSpec, which puts each tab's indicator over the content rather
 * than into the tab strip, so that the real TabHost runs and its tabs are reached by clicks.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /**
     * This is empty on purpose: with no methods shadowed, the real TabSpec code runs.
     */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
