/*
 * Shows a bottom sheet with a title, a description and an optional confirm button that dismisses
 * the sheet and then runs a callback from the caller. newInstance packs the display options into
 * the fragment arguments and stores the callback on the instance. onCreateView inflates the
 * binding, and onViewCreated reads the arguments back to fill and style the views. The argument
 * keys use the same strings as AcknowledgeBottomSheetDialogArgs, so a bundle built there carries
 * the same options here.
 */
package com.bralatra.xhr.core.ui.components.actionbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.bralatra.xhr.core.designsystem.R
import com.bralatra.xhr.core.model.shared.CustomSpannableModel
import com.bralatra.xhr.core.ui.databinding.CoreUiItemLayoutAcknowledgeBottomSheetBinding
import com.bralatra.xhr.core.ui.extensions.getColor
import com.bralatra.xhr.core.ui.extensions.hide
import com.bralatra.xhr.core.ui.extensions.show
import com.bralatra.xhr.core.ui.extensions.toMultiTextSpannableWithFont

@StabilityInferred(parameters = 0)
class AcknowledgeBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * These argument keys are shared by newInstance and onViewCreated, so a rename must be made in
     * both places and in the matching literals of AcknowledgeBottomSheetDialogArgs.
     */
    companion object {
        const val TITLE = "title"
        const val DESCRIPTION = "description"
        const val COLOR = "color"
        const val BTN_TEXT = "btnText"
        const val DESCRIPTION_AS_SPANNABLE_STR = "descriptionAsSpannableStr"
        const val SHOW_CANCEL = "showCancel"
        const val BTN_TEXT_COLOR = "btnTextColor"
        const val SHOW_ACKNOWLEDGE_BUTTON = "showAcknowledgeButton"

        fun newInstance(
            title: String, description: String? = null, @ColorRes color: Int? = null,
            btnText: String? = null,
            descriptionAsSpannableStr: String? = null,
            showCancel: Boolean = true,
            @ColorRes btnTextColorRes: Int? = null,
            showAcknowledgeButton: Boolean = true,
            onAcknowledgementConsentGiven: () -> Unit
        ): AcknowledgeBottomSheetDialog {
            val bundle = Bundle()
            val dialog = AcknowledgeBottomSheetDialog()

            bundle.putString(TITLE, title)
            bundle.putString(DESCRIPTION, description)
            // -1 means "no background tint", and onViewCreated skips tinting when it reads -1.
            bundle.putInt(COLOR, color ?: -1)
            bundle.putString(BTN_TEXT, btnText ?: dialog.context?.getString(com.bralatra.xhr.core.ui.R.string.core_ui_confirm))
            bundle.putString(DESCRIPTION_AS_SPANNABLE_STR, descriptionAsSpannableStr)
            bundle.putBoolean(SHOW_CANCEL, showCancel)
            // 0 is not a valid resource id, so it stands for "keep the layout's text color".
            bundle.putInt(BTN_TEXT_COLOR, btnTextColorRes ?: 0)
            bundle.putBoolean(SHOW_ACKNOWLEDGE_BUTTON, showAcknowledgeButton)
            // The callback lives only in this field, not in the bundle, so it belongs to this one
            // instance.
            dialog.acknowledgementCallback = onAcknowledgementConsentGiven
            dialog.arguments = bundle

            return dialog
        }
    }

    private var binding: CoreUiItemLayoutAcknowledgeBottomSheetBinding? = null
    private var acknowledgementCallback: (() -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.CoreDesignSystemBottomSheetDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CoreUiItemLayoutAcknowledgeBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        // binding was assigned on the line above, so the non-null assertion holds here.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView runs before onViewCreated in the fragment lifecycle, so binding is already
        // set at this point.
        binding!!.apply {

            tvTitle.text = arguments?.getString(TITLE)

            // A plain description wins, and the JSON spannable is tried only when it is absent; if
            // both are null or the JSON fails to parse, the text becomes null and the view shows
            // nothing.
            tvDescription.text = run {
                arguments?.getString(DESCRIPTION) ?: run {
                    val spannable =
                        arguments?.getString(DESCRIPTION_AS_SPANNABLE_STR)?.let { str ->
                            try {
                                // Malformed JSON makes Gson throw, and the catch below turns that
                                // into a null description instead of a crash.
                                Gson().fromJson(str, CustomSpannableModel::class.java)
                            } catch (exception: Exception) {
                                null
                            }
                        }
                    spannable?.let {
                        requireContext().toMultiTextSpannableWithFont(
                            spannable.text,
                            spannable.firstText,
                            spannable.secondText,
                            spannable.font
                        )
                    }
                }
            }

            val colorResId = arguments?.getInt(COLOR, -1)

            // For example, passing color = null to newInstance stores -1, so no tint is applied
            // and the layout's default button background remains.
            if (colorResId != null && colorResId != -1) {
                btnConfirm.backgroundTintList =
                    ContextCompat.getColorStateList(requireContext(), colorResId)
            }

            // Comparing with == true treats missing arguments or a missing key as "hide the
            // button".
            if (arguments != null && arguments?.getBoolean(SHOW_ACKNOWLEDGE_BUTTON) == true) {
                btnConfirm.show()
                // The default label cannot be resolved in newInstance, as the dialog has no context yet
                btnConfirm.text = arguments?.getString(BTN_TEXT)
                    ?: getString(com.bralatra.xhr.core.ui.R.string.core_ui_confirm)
                // For example, btnTextColorRes = null is stored as 0, the check below fails, and
                // the text color stays unchanged.
                arguments?.getInt(BTN_TEXT_COLOR)?.let {
                    if (it != 0) btnConfirm.setTextColor(getColor(it))
                }
                btnConfirm.setOnClickListener {
                    // dismissNow removes the sheet synchronously, so it is already gone when the
                    // callback runs, for example if the callback navigates or opens another
                    // dialog.
                    dismissNow()
                    acknowledgementCallback?.invoke()
                }
            } else btnConfirm.hide()

            // Missing arguments and showCancel = false both hide the cancel button, and cancelling
            // dismisses the sheet without running the callback.
            ibCancel.visibility = if (arguments?.getBoolean(SHOW_CANCEL) == true) View.VISIBLE else View.GONE
            ibCancel.setOnClickListener { dismiss() }
        }
    }
}
