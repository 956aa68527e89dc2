/*
 * Robolectric tests that build each design-library component from an attribute set, host it in
 * CircuitActivity and check the resulting text, colours, visibility and callbacks. The attrs
 * helper turns attribute and value pairs into an AttributeSet. show sets a view as the content and
 * records its clicks in reported, and text and visibility look up children by id. Each test
 * compares reported with the exact callbacks it expects, so any missing or extra callback fails
 * it. The modal test idles the main looper after showing and after clicking, because those
 * fragment transactions are posted and not run at once.
 */
package com.fenvevo.designlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.fenvevo.designlib.circuitui.R;
import com.fenvevo.designlib.circuitui.components.SumUpButton;
import com.fenvevo.designlib.circuitui.components.SumUpContextualBottomNavigation;
import com.fenvevo.designlib.circuitui.components.SumUpFullscreenNotification;
import com.fenvevo.designlib.circuitui.components.SumUpMultiLineNavigationListItem;
import com.fenvevo.designlib.circuitui.components.SumUpNotificationBanner;
import com.fenvevo.designlib.circuitui.components.SumUpOneLineNavigationListItem;
import com.fenvevo.designlib.circuitui.models.SumUpButtonType;
import com.fenvevo.designlib.soloui.components.SumUpSoloButtonBig;
import com.fenvevo.designlib.soloui.components.SumUpSoloButtonNano;
import com.google.android.material.card.MaterialCardView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.AttributeSetBuilder;

@RunWith(RobolectricTestRunner.class)
public class DesignLibComponentsTest {

    /**
     * Rebuilt in setUp for every test; setup() drives the activity through creation to a resumed,
     * visible state.
     */
    private CircuitActivity activity;
    /**
     * JUnit makes a new instance of the class for each test method, so this list starts empty in
     * every test.
     */
    private final List<String> reported = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(CircuitActivity.class).setup().get();
    }

    private static AttributeSet attrs(Object... pairs) {
        AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        // The arguments alternate between an attribute id and its value, written as it would be in
        // layout XML ("true", "tertiary", "@drawable/..."). An odd count or a swapped pair fails
        // with an index or cast exception.
        for (int i = 0; i < pairs.length; i += 2) builder.addAttribute((Integer) pairs[i], (String) pairs[i + 1]);
        return builder.build();
    }

    /** Shows the view as the activity's content; its clicks are reported as "click". */
    private <V extends View> V show(V view) {
        activity.setContentView(view);
        // A View holds a single OnClickListener, so this replaces any listener the component set
        // on itself. Children with their own listeners still handle their own clicks, and those
        // clicks do not show up as "click".
        view.setOnClickListener(v -> reported.add("click"));
        return view;
    }

    private static String text(View parent, int id) {
        // Fails with a cast exception if the id is not a TextView, and with NullPointerException
        // if the id is not found under the parent.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int visibility(View parent, int id) {
        return parent.findViewById(id).getVisibility();
    }

    @Test
    public void buttonStylesByTypeSentenceCasesAndShowsChevron() {
        SumUpButton button = show(new SumUpButton(activity, attrs(
                android.R.attr.text, "PAY NOW",
                R.attr.sumupButtonType, "tertiary",
                R.attr.sumupButtonWithExtraOptions, "true")));
        // Input written in upper case is expected back in sentence case.
        assertEquals("Pay now", button.getText().toString());
        assertEquals(SumUpButtonType.TERTIARY, button.getType());
        assertEquals(Color.parseColor("#3063E9"), button.getCurrentTextColor());
        // getCompoundDrawables() returns left, top, right and bottom, so index 2 is the chevron
        // that the extra-options flag is expected to add on the right.
        assertNotNull(button.getCompoundDrawables()[2]);
        button.performClick();
        // One click must reach the listener from show exactly once.
        assertEquals(Arrays.asList("click"), reported);
    }

    @Test
    public void bottomNavigationShowsTabsFromArrayAndReportsVisibleIndex() {
        SumUpContextualBottomNavigation nav = show(new SumUpContextualBottomNavigation(activity, attrs(
                R.attr.sumupTabLabels, "@android:array/organizationTypes")));
        nav.setOnTabClickedListener((index, again) -> {
            reported.add(index + " " + again);
            // The listener is a Kotlin function type, so a Java lambda must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        ViewGroup tabs = nav.findViewById(R.id.bottom_nav_container);
        List<ViewGroup> visible = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Tab slots without a label are expected to be hidden; skipping them keeps the list
            // indices equal to the indices the listener reports.
            if (tabs.getChildAt(i).getVisibility() != View.VISIBLE) continue;
            visible.add((ViewGroup) tabs.getChildAt(i));
            // Child 1 of each tab is taken to be its label.
            labels.add(((TextView) visible.get(visible.size() - 1).getChildAt(1)).getText().toString());
        }
        assertEquals(Arrays.asList("Work", "Other", "Custom"), labels);
        visible.get(2).performClick();
        // The second click on the same tab must be reported with the flag set: first "2 false",
        // then "2 true".
        visible.get(2).performClick();
        assertEquals(Arrays.asList("2 false", "2 true"), reported);
        assertEquals(2, nav.getSelectedIndex());
    }

    @Test
    public void fullscreenNotificationShowsAttributesAndRunsPrimaryAction() {
        SumUpFullscreenNotification notification = show(new SumUpFullscreenNotification(activity, attrs(
                R.attr.sumupImage, "@drawable/sumup_ic_alert_24",
                R.attr.sumupTitle, "No connection",
                R.attr.sumupDescription, "Check your network.",
                R.attr.sumupPrimaryButtonTitle, "Try again")));
        assertEquals("No connection", text(notification, R.id.notification_title));
        assertEquals("Check your network.", text(notification, R.id.notification_description));
        assertEquals("Try again", text(notification, R.id.notification_primary_button));
        // The tertiary button has no title and is expected to be INVISIBLE, which keeps its space,
        // not GONE.
        assertEquals(View.INVISIBLE, visibility(notification, R.id.notification_tertiary_button));
        notification.setPrimaryButtonAction(() -> {
            reported.add("retry");
            return Unit.INSTANCE;
        });
        // The click goes to the button child, whose own action runs, so only "retry" is reported
        // and no "click" from show.
        notification.findViewById(R.id.notification_primary_button).performClick();
        assertEquals(Arrays.asList("retry"), reported);
    }

    @Test
    public void bannerTakesStyleColourAndCallToAction() {
        SumUpNotificationBanner banner = show(new SumUpNotificationBanner(activity, attrs(
                R.attr.sumupNotificationBannerStyle, "promotional",
                R.attr.sumupTitle, "New reports",
                R.attr.sumupDescription, "See your monthly totals.",
                R.attr.sumupButtonType, "tertiary",
                R.attr.sumupNotificationBannerActionText, "Open")));
        MaterialCardView card = banner.findViewById(R.id.notification_banner_material_card);
        // This is the background expected for the "promotional" style.
        assertEquals(Color.parseColor("#F3E8FF"), card.getCardBackgroundColor().getDefaultColor());
        assertEquals("See your monthly totals.", text(banner, R.id.notification_banner_body));
        // No image attribute was given, so the image view is expected to be GONE and take no
        // space.
        assertEquals(View.GONE, visibility(banner, R.id.notification_banner_image));
        SumUpButton cta = banner.findViewById(R.id.notification_banner_cta_button);
        assertEquals("Open", cta.getText().toString());
        assertEquals(SumUpButtonType.TERTIARY, cta.getType());
        banner.setButtonAction(() -> {
            reported.add("open");
            return Unit.INSTANCE;
        });
        // The button's own action handles the click, so the report is "open" and not "click".
        cta.performClick();
        assertEquals(Arrays.asList("open"), reported);
    }

    @Test
    public void modalUsesLayoutOfItsTypeAndReportsEachAction() {
        // Each pass uses a new modal, so its actions list holds only that pass's click; the passes
        // append to reported in order.
        for (int id : new int[] {R.id.sumup_notification_modal_positive_button, R.id.sumup_notification_modal_negative_button}) {
            DeleteModal modal = new DeleteModal();
            // show() only posts a fragment transaction; idling the looper runs it, and without
            // that requireView() would throw because no view exists yet.
            modal.show(activity.getSupportFragmentManager(), "modal");
            shadowOf(Looper.getMainLooper()).idle();
            View view = modal.requireView();
            assertEquals("Delete invoice?", text(view, R.id.notification_modal_title));
            assertEquals("Keep", text(view, R.id.sumup_notification_modal_negative_button));
            SumUpButton positive = view.findViewById(R.id.sumup_notification_modal_positive_button);
            // The modal's VERTICAL_DESTRUCTIVE type is expected to make the positive button
            // DESTRUCTIVE.
            assertEquals(SumUpButtonType.DESTRUCTIVE, positive.getType());
            view.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Clicking either button must dismiss the modal once the posted removal has run.
            assertFalse(modal.isAdded());
            reported.addAll(modal.actions);
        }
        assertEquals(Arrays.asList("positive", "negative"), reported);
    }

    @Test
    public void oneLineItemShowsStatusPillInsteadOfLabel() {
        SumUpOneLineNavigationListItem item = show(new SumUpOneLineNavigationListItem(activity, attrs(
                R.attr.sumupIcon, "@drawable/sumup_ic_info_24",
                R.attr.sumupTitle, "Invoices",
                R.attr.sumupLabel, "12",
                R.attr.sumupStatusText, "Paid",
                R.attr.sumupStatusStyle, "confirm")));
        assertEquals("Invoices", text(item, R.id.item_title));
        TextView pill = item.findViewById(R.id.status_pill);
        assertEquals("Paid", pill.getText().toString());
        assertEquals(View.VISIBLE, pill.getVisibility());
        assertEquals(Color.WHITE, pill.getCurrentTextColor());
        // The colour is checked on the background tint list, not on the background drawable.
        assertEquals(Color.parseColor("#138849"), pill.getBackgroundTintList().getDefaultColor());
        // The label "12" is expected to be hidden while the pill is shown.
        assertEquals(View.GONE, visibility(item, R.id.item_label));
        item.performClick();
        assertEquals(Arrays.asList("click"), reported);
    }

    @Test
    public void multiLineItemShowsStatusLineWithSeparatorAndSecondaryImage() {
        SumUpMultiLineNavigationListItem item = show(new SumUpMultiLineNavigationListItem(activity, attrs(
                R.attr.sumupTitle, "Invoice 1042",
                R.attr.sumupDescription, "Acme Ltd",
                R.attr.sumupStatusLineText, "Overdue",
                R.attr.sumupStatusLineIcon, "@drawable/sumup_ic_alert_24",
                R.attr.sumupStatusStyle, "alert",
                R.attr.sumupSecondaryImage, "@drawable/sumup_ic_chevron_down_24")));
        TextView line = item.findViewById(R.id.status_line);
        assertEquals("Overdue", line.getText().toString());
        assertEquals(View.VISIBLE, line.getVisibility());
        assertEquals(Color.parseColor("#D23F47"), line.getCurrentTextColor());
        // getCompoundDrawablesRelative() returns start, top, end and bottom, so index 0 is the
        // status-line icon.
        assertNotNull(line.getCompoundDrawablesRelative()[0]);
        assertEquals(View.VISIBLE, visibility(item, R.id.second_line_content_separator));
        assertEquals(View.VISIBLE, visibility(item, R.id.secondary_image));
        // In the multi-line item the status is expected as a text line, with the pill hidden.
        assertEquals(View.GONE, visibility(item, R.id.status_pill));
        item.performClick();
        assertEquals(Arrays.asList("click"), reported);
    }

    @Test
    public void soloBigButtonShowsMainAndSubtleTextInTypeColour() {
        SumUpSoloButtonBig button = show(new SumUpSoloButtonBig(activity, attrs(
                android.R.attr.text, "Charge",
                R.attr.sumupButtonSoloBigSubtleText, "12.50 EUR",
                R.attr.sumupButtonType, "tertiary")));
        // The solo components take their ids from the soloui R class, not from circuitui's.
        TextView main = button.findViewById(com.fenvevo.designlib.soloui.R.id.tv_text_main);
        assertEquals("Charge", main.getText().toString());
        // This is the same tertiary colour expected on SumUpButton above.
        assertEquals(Color.parseColor("#3063E9"), main.getCurrentTextColor());
        assertEquals("12.50 EUR", text(button, com.fenvevo.designlib.soloui.R.id.tv_text_subtle));
        assertEquals(View.VISIBLE, visibility(button, com.fenvevo.designlib.soloui.R.id.tv_text_subtle));
        button.performClick();
        assertEquals(Arrays.asList("click"), reported);
    }

    @Test
    public void soloNanoButtonTintsTextAndKeepsStartIcon() {
        SumUpSoloButtonNano button = show(new SumUpSoloButtonNano(activity, attrs(
                android.R.attr.text, "Cancel",
                android.R.attr.drawableStart, "@drawable/sumup_ic_alert_24")));
        assertEquals("Cancel", button.getText().toString());
        // No type attribute is set, so this is the expected default text colour.
        assertEquals(Color.parseColor("#1A1A1A"), button.getCurrentTextColor());
        // The drawableStart given in the attributes must be kept as the start drawable.
        assertNotNull(button.getCompoundDrawablesRelative()[0]);
        button.performClick();
        assertEquals(Arrays.asList("click"), reported);
    }
}
