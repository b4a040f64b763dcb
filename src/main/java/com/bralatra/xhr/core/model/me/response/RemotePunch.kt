/*
 * Holds remote and mobile punch settings as one data record, covering geofence tracking,
 * continuous punching and comment or attachment rules; every property is a mutable var with no
 * default value.
 */
package com.bralatra.xhr.core.model.me.response

import androidx.annotation.Keep

@Keep
data class RemotePunch(
    var allowedRemoteLocations: List<Any>,
    var autoClockOutAfterShiftEnds: Boolean,
    var continuousPunchInterval: Int,
    var enableContinuousPunch: Boolean,
    var enableGeoFenceTrackingGracePeriod: Boolean,
    var enableMobilePunch: Boolean,
    var geoFenceAutoTracking: Boolean,
    var geoFenceTrackingGracePeriod: Int,
    var hasFaceRecognition: Boolean,
    var requireAttachment: Boolean,
    var requireAttachmentType: Int,
    var requireComment: Boolean,
    var requireCommentType: Int,
    var restrictToSpecifiedLocations: Boolean
)
