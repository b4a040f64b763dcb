/*
 * Models keypad keys as singleton subtypes; each digit key carries its digit in values, while
 * non-digit keys carry null.
 */
package com.bralatra.kiosk.login.codelogin.action

sealed class KeyboardAction(val values:Int?){
    data object Empty: KeyboardAction(null)
    data object One: KeyboardAction(1)
    data object Two: KeyboardAction(2)
    data object Three: KeyboardAction(3)
    data object Four: KeyboardAction(4)
    data object Five: KeyboardAction(5)
    data object Six: KeyboardAction(6)
    data object Seven: KeyboardAction(7)
    data object Eight: KeyboardAction(8)
    data object Nine: KeyboardAction(9)
    data object Zero: KeyboardAction(0)
    /**
     * Clear shares null with Empty, so callers must match on the subtype, not on values, to tell
     * them apart.
     */
    data object Clear: KeyboardAction(null)
}
