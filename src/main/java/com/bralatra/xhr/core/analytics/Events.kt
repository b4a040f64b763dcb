/*
 * Builds named analytics events for sign-in, settings, feedback and leave, overtime, comp-off and
 * attendance request actions, and hands each one to the shared AnalyticsLibs. Every method creates
 * one AnalyticsEvent from a fixed name and, where needed, a map of string properties. Request
 * events also carry a source taken from the caller's screen name. The event is logged at once. No
 * state is kept between calls beyond the injected analytics instance, so the methods can be called
 * in any order.
 */
package com.bralatra.xhr.core.analytics

import com.bralatra.xhr.core.analytics.base.AnalyticsEvent
import com.bralatra.xhr.core.analytics.base.AnalyticsLibs
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt builds this as a singleton, using the AnalyticsLibs that AnalyticsModule provides, so all
 * screens log through the same instance.
 */
@Singleton
class Events @Inject constructor(
    val analytics: AnalyticsLibs
) {

    /**
     * Unlike the other methods, the event name comes from the caller, with no properties. Any
     * string, even an empty one, is used as the name unchanged.
     */
    fun triggerLoginFeedbackEvent(eventType: String) {
        val event = AnalyticsEvent(name = eventType)
        analytics.log(event)
    }

    /**
     * Event names the sign-in screen hands to triggerLoginFeedbackEvent when its feedback links
     * are tapped.
     */
    val Login_ShareYouFeedback_Tapped = "Login_ShareYouFeedback_Tapped"
    val Login_Troubleloggingin_Tapped = "Login_Troubleloggingin_Tapped"

    /**
     * The fixed-name events with no data map carry only their name and whatever defaults
     * AnalyticsEvent's constructor gives the other fields.
     */
    fun login_complete() {
        val event = AnalyticsEvent(
            name = "login_complete"
        )
        analytics.log(event)
    }

    fun loginButtonClick() {
        val logLoginButtonClick = AnalyticsEvent(
            name = "Login click"
        )
        analytics.log(logLoginButtonClick)
    }


    fun changeLanguageClicked() {
        val event = AnalyticsEvent(
            name = "Switch language"
        )
        analytics.log(event)
    }

    /**
     * Logs an overtime request with a single property. Unlike the overtime approve, reject and
     * cancel events below, it passes no source.
     */
    fun setOtRequest(actionTakenBy: String) {
        val event = AnalyticsEvent(
            name = "OT Requested",
            data = mapOf("Action Taken" to actionTakenBy)
        )
        analytics.log(event)
    }

    /**
     * The chosen language is stored as a property value while the event name stays constant, so
     * every language is counted under one event.
     */
    fun sendLanguageChanged(language: String) {
        val event = AnalyticsEvent(
            name = "Language clicked",
            data = mapOf("Language" to language)
        )
        analytics.log(event)
    }

    /**
     * Request decision events share one shape: a fixed name, the approval and action strings as
     * properties, and the caller's screen name as source. Approvals add no reason.
     */
    fun sendLeaveApproveEvent(locationName: String, approval: String, actionTaken: String) {
        val event = AnalyticsEvent(
            name = "Leave Request Approved",
            data = mapOf(
                "Approval" to approval,
                "Action Taken" to actionTaken
            ),
            source = locationName
        )
        analytics.log(event)
    }

    /**
     * Rejections add the reason as a third property. The string is stored as received, so an empty
     * reason becomes an empty value in the map rather than being left out.
     */
    fun sendLeaveRejectEvent(
        locationName: String,
        approval: String,
        actionTaken: String,
        reason: String,
    ) {
        val event = AnalyticsEvent(
            name = "Leave Request Rejected",
            data = mapOf(
                "Action Taken" to actionTaken,
                "Approval" to approval,
                "Rejection Reason Added" to reason
            ),
            source = locationName
        )
        analytics.log(event)
    }

    /**
     * Leave cancellations have no approval property, only the action and the reason. The reason's
     * key is spelled "Cancellation Reason added", which is a different key from the rejection one.
     */
    fun sendLeaveCancelledEvent(
        locationName: String,
        actionTaken: String,
        reason: String,
    ) {
        val event = AnalyticsEvent(
            name = "Leave Request Cancelled",
            data = mapOf(
                "Action Taken" to actionTaken,
                "Cancellation Reason added" to reason
            ),
            source = locationName
        )
        analytics.log(event)
    }


    fun sendOTApproveEvent(locationName: String, approval: String, actionTaken: String) {
        val event = AnalyticsEvent(
            name = "OT Request Approved",
            data = mapOf(
                "Action Taken" to actionTaken,
                "Approval" to approval
            ),
            source = locationName
        )
        analytics.log(event)
    }

    fun sendOTRejectEvent(
        locationName: String,
        approval: String,
        actionTaken: String
    ) {
        val event = AnalyticsEvent(
            name = "OT Request Rejected",
            data = mapOf(
                "Approval" to approval,
                "Action Taken" to actionTaken
            ),
            source = locationName
        )
        analytics.log(event)
    }


    /**
     * Overtime and comp-off cancellations carry only the action property, with no reason, unlike
     * leave and attendance cancellations.
     */
    fun sendOTCancelledEvent(locationName: String, actionTaken: String) {
        val event = AnalyticsEvent(
            name = "OT Request Cancelled",
            data = mapOf(
                "Action Taken" to actionTaken
            ),
            source = locationName
        )
        analytics.log(event)
    }

    fun sendCompOffCancelledEvent(
        locationName: String,
        actionTaken: String
    ) {
        val event = AnalyticsEvent(
            name = "Comp Off Credit Request Cancelled",
            data = mapOf(
                "Action Taken" to actionTaken
            ),
            source = locationName
        )
        analytics.log(event)
    }


    // Approved Event
    fun sendCompOffCreditApprovedEvent(locationName: String, approval: String, actionTaken: String) {
        val event = AnalyticsEvent(
            name = "Comp Off Credit Request Approved",
            data = mapOf(
                "Action Taken" to actionTaken,
                "Approval" to approval
            ),
            source = locationName
        )
        analytics.log(event)
    }

    fun sendCompOffCreditRejectedEvent(
        locationName: String,
        approval: String,
        actionTaken: String
    ) {
        val event = AnalyticsEvent(
            name = "Comp Off Credit Request Rejected",
            data = mapOf(
                "Approval" to approval,
                "Action Taken" to actionTaken
            ),
            source = locationName
        )
        analytics.log(event)
    }

    /**
     * The caller's type string goes under the shared "Type" key, so one event name covers every
     * kind of attendance request.
     */
    fun sendAttendanceRequestsViewed(
        locationName: String,
        eventType: String,
        actionTaken: String,
    ) {
        val event = AnalyticsEvent(
            name = "Attendance Requests Viewed",
            data = mapOf(
                "Type" to eventType,
                "Action Taken" to actionTaken,
            ),
            source = locationName
        )
        analytics.log(event)

    }

    fun sendAttendanceApproveEvent(
        locationName: String, type: String, actionTaken: String,
        approval: String
    ) {
        val event = AnalyticsEvent(
            name = "Attendance Requests Approved",
            data = mapOf(
                "Type" to type,
                "Action Taken" to actionTaken,
                "Approval" to approval,
            ),
            source = locationName
        )
        analytics.log(event)

    }


    fun sendAttendanceRejectEvent(
        locationName: String,
        type: String,
        actionTaken: String,
        approval: String,
        reason: String
    ) {
        val event = AnalyticsEvent(
            name = "Attendance Requests Rejected",
            data = mapOf(
                "Type" to type,
                "Action Taken" to actionTaken,
                "Approval" to approval,
                "Rejection Reason Added" to reason
            ),
            source = locationName
        )
        analytics.log(event)
    }


    /**
     * Attendance cancellations also keep an approval property, which the leave, overtime and
     * comp-off cancellations leave out.
     */
    fun sendAttendanceCancelledEvent(
        locationName: String,
        type: String,
        actionTaken: String,
        approval: String,
        reason: String
    ) {
        val event = AnalyticsEvent(
            name = "Attendance Requests Cancelled",
            data = mapOf(
                "Type" to type,
                "Action Taken" to actionTaken,
                "Approval" to approval,
                "Cancellation Reason added" to reason
            ),
            source = locationName
        )
        analytics.log(event)
    }

    /**
     * locationName defaults to an empty string. ifBlank turns an empty or whitespace-only name
     * into a null source, so "" or "  " gives null while "Dashboard" is kept.
     */
    fun sendAttendanceAdjustmentRequestAppliedEvent(
        type: String,
        actionTaken: String,
        locationName: String = "",
    ) {
        val event = AnalyticsEvent(
            name = "Attendance Requests Applied",
            data = mapOf(
                "Type" to type,
                "Action Taken" to actionTaken,
            ),
            source = locationName.ifBlank { null }
        )
        analytics.log(event)
    }

    /**
     * Maps the theme number to a label: 0 gives "System specific", 1 gives "Light", and every
     * other value, for example 2 or -1, falls through to "Dark".
     */
    fun sendThemeChange(themeMode: Int) {
        val event = AnalyticsEvent(
            name = "Theme change",
            data = mapOf(
                "Value" to when (themeMode) {
                    0 -> {
                        "System specific"
                    }

                    1 -> {
                        "Light"
                    }

                    else -> {
                        "Dark"
                    }
                }
            )
        )
        analytics.log(event)
    }

    fun sendLogout() {
        val event = AnalyticsEvent(
            name = "Logout"
        )
        analytics.log(event)
    }

    /**
     * The Boolean becomes a label under "Status": true logs "Enabled" and false logs "Disabled".
     * The when covers both values, so no else branch is needed.
     */
    fun sendSecureAppChanges(themeMode: Boolean) {
        val event = AnalyticsEvent(
            name = "Secure the app",
            data = mapOf(
                "Status" to when (themeMode) {
                    true -> {
                        "Enabled"
                    }

                    false -> {
                        "Disabled"
                    }
                }
            )
        )
        analytics.log(event)
    }


    /**
     * Settings feedback always uses the fixed source "App settings" instead of a caller value, and
     * the description text is stored as given.
     */
    fun sendInAppFeedbackClickFromSettingsData(
        type: String,
        descriptionText: String
    ) {
        val event = AnalyticsEvent(
            name = "Feedback",
            data = mapOf(
                "Type" to type,
                "description_added" to descriptionText,
            ),
            source = "App settings",
        )
        analytics.log(event)
    }

    /**
     * Every popup property, the rating included, arrives as a String and is stored unchanged. The
     * keys are snake_case, unlike the title-case keys elsewhere, and location becomes the source.
     */
    fun sendInAppFeedbackTrackEventData(
        clickType: String,
        ratingGiven: String,
        selectedTags: String,
        descriptionText: String,
        storeClickDialogResponse: String,
        location: String
    ) {
        val event = AnalyticsEvent(
            name = "Rating popup clicks",
            data = mapOf(
                "click_type" to clickType,
                "rating_given" to ratingGiven,
                "tag_selected" to selectedTags,
                "description_added" to descriptionText,
                "store_click" to storeClickDialogResponse,

                ),
            source = location
        )
        analytics.log(event)
    }
}
