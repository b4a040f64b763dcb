/*
 * Wraps the shared kiosk ToolBar so the About Us screen can show its header.
 */
package com.bralatra.kiosk.miscellaneous.aboutus.ui

import androidx.compose.runtime.Composable
import com.bralatra.xhr.core.ui.components.kiosk.ToolBar

@Composable
fun AboutUsToolBar(header: String)  = ToolBar(header)
