package com.bralatra.kiosk.home.ui.activity

import android.content.Intent

/**
 * Whether Home was opened asking for the add-face reminder; false when the extra is absent.
 */
internal fun Intent.getShowFacePopUpFromIntent(): Boolean =
    extras?.getBoolean("show_add_face_popup", false) ?: false

/**
 * The kiosk activator's employee id Home was opened with (it then starts on clock-in); 0 when
 * absent.
 */
internal fun Intent.getClockInFlowIdFromIntent(): Int =
    extras?.getInt("employee_id_of_kiosk_activator") ?: 0
