/*
 * Immutable record describing one selectable language option.
 */
package com.bralatra.xhr.core.model.device.response

import androidx.annotation.Keep

@Keep
data class LanguagesModel(
  val id: Int,
  val languageName: String,
  val languageSubText: String,
  val resource: String
)
