/*
 * Abstract dialog fragment that picks one of four layouts from the subclass's modal type, inflates
 * it into a transparent window without a title, then fills the image, texts and button listeners
 * once the view exists. Subclasses supply all content through the abstract properties. The
 * lateinit views are only assigned in onViewCreated, so onCreateView must run first. Both buttons
 * run their listener and then dismiss the dialog.
 */
package com.fenvevo.designlib.circuitui.components

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.fenvevo.designlib.circuitui.R
import com.fenvevo.designlib.circuitui.models.SumUpNotificationModalActionListener
import com.fenvevo.designlib.circuitui.models.SumUpNotificationModalType

abstract class SumUpNotificationModal : DialogFragment() {

    /**
     * Assigned in onViewCreated; reading any of these views earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var image: ImageView
    private lateinit var title: TextView
    private lateinit var description: TextView
    private lateinit var primaryButton: SumUpButton
    private lateinit var secondaryButton: SumUpButton

    /**
     * Read in onCreateView to choose the layout, so a subclass must have it ready before the view
     * is created.
     */
    abstract val notificationModalType: SumUpNotificationModalType
    abstract val imageDrawable: Drawable?
    abstract val titleText: String?
    abstract val descriptionText: String
    abstract val primaryButtonText: String
    abstract val primaryButtonAction: SumUpNotificationModalActionListener
    abstract val secondaryButtonText: String?
    abstract val secondaryButtonAction: SumUpNotificationModalActionListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The when is exhaustive over the enum, so adding a modal type requires a matching layout
        // branch here.
        val layout = when (notificationModalType) {
            SumUpNotificationModalType.HORIZONTAL -> R.layout.sumup_notification_modal_hotizontal
            SumUpNotificationModalType.VERTICAL -> R.layout.sumup_notification_modal_vertical
            SumUpNotificationModalType.HORIZONTAL_DESTRUCTIVE -> R.layout.sumup_notification_modal_horizontal_destructive
            SumUpNotificationModalType.VERTICAL_DESTRUCTIVE -> R.layout.sumup_notification_modal_vertical_destructive
        }

        // Skipped when there is no dialog or window; requestFeature has to run before the window's
        // content is set, which is why it happens here rather than in onViewCreated.
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        // Passing the container with attachToRoot=false leaves attaching the view to the
        // fragment manager, even when container is non-null.
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        image = view.findViewById(R.id.notification_modal_image)
        title = view.findViewById(R.id.notification_modal_title)
        description = view.findViewById(R.id.notification_modal_description)
        primaryButton =
            view.findViewById(R.id.sumup_notification_modal_positive_button)
        secondaryButton =
            view.findViewById(R.id.sumup_notification_modal_negative_button)

        // A null drawable leaves the layout's own image unchanged.
        imageDrawable?.let { image.setImageDrawable(it) }
        title.text = titleText
        description.text = descriptionText

        primaryButton.text = primaryButtonText
        secondaryButton.text = secondaryButtonText

        // The action runs before dismiss, so it still executes while the dialog is showing.
        primaryButton.setOnClickListener {
            primaryButtonAction.onAction()
            dismiss()
        }

        secondaryButton.setOnClickListener {
            secondaryButtonAction.onAction()
            dismiss()
        }
    }
}
