/*
 * A concrete notification modal for tests. It uses the vertical destructive layout with no image
 * and fixed texts. Each button's listener appends "positive" or "negative" to actions, and the
 * test reads that list after a click to learn which action ran.
 */
package com.fenvevo.designlib;

import android.graphics.drawable.Drawable;
import com.fenvevo.designlib.circuitui.components.SumUpNotificationModal;
import com.fenvevo.designlib.circuitui.models.SumUpNotificationModalActionListener;
import com.fenvevo.designlib.circuitui.models.SumUpNotificationModalType;
import java.util.ArrayList;
import java.util.List;

public class DeleteModal extends SumUpNotificationModal {
    /**
     * Each modal starts with an empty list, so an instance records only the clicks made on it.
     */
    final List<String> actions = new ArrayList<>();

    @Override public SumUpNotificationModalType getNotificationModalType() { return SumUpNotificationModalType.VERTICAL_DESTRUCTIVE; }
    @Override public Drawable getImageDrawable() { return null; }
    @Override public String getTitleText() { return "Delete invoice?"; }
    @Override public String getDescriptionText() { return "This cannot be undone."; }
    @Override public String getPrimaryButtonText() { return "Delete"; }
    @Override public SumUpNotificationModalActionListener getPrimaryButtonAction() { return () -> actions.add("positive"); }
    @Override public String getSecondaryButtonText() { return "Keep"; }
    @Override public SumUpNotificationModalActionListener getSecondaryButtonAction() { return () -> actions.add("negative"); }
}
