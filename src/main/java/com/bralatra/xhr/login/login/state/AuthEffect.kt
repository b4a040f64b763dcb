/*
 * Sealed root type for authentication effects, implementing BaseEffect.
 */
package com.bralatra.xhr.login.login.state

import com.bralatra.xhr.core.common.presentation.state.BaseEffect

sealed class AuthEffect : BaseEffect
