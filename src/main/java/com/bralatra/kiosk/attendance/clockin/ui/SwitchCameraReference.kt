/*
 * Wraps ClockInFragment.switchCamera as a zero-argument function reference, casting the stored
 * receiver on every invoke.
 */
package com.bralatra.kiosk.attendance.clockin.ui

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SwitchCameraReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        (this.receiver as ClockInFragment).switchCamera()
        // Function0<Any?> must return a value, so Unit is returned.
        return Unit
    }
}
