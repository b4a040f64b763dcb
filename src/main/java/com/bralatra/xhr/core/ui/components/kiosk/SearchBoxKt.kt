/*
 * Renders a search bar as a rounded, tinted row holding a fixed search icon, a 20dp gap and a text
 * field that takes the remaining width. The field shows whatever searchQuery the caller passes.
 * Its decoration box hands the query, hint, theme colours and inner field to PlaceholderTextField
 * for drawing.
 */
package com.bralatra.xhr.core.ui.components.kiosk

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bralatra.xhr.core.designsystem.R
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import unnamed.PlaceholderTextField

@Composable
fun SearchBox(hint:String ,searchQuery: String, onValueChange: (String) -> Unit) {
    val materialColors = MaterialTheme.colors
    // Padding comes after background in the chain, so the rounded tint covers the whole 48dp row
    // while the icon and text sit 15dp in from its sides.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(
                color = materialColors.textFieldBgColor,
                shape = RoundedCornerShape(10.dp)
            ).padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = "Search",
            modifier = Modifier.size(15.dp)
        )
        Spacer(modifier = Modifier.width(20.dp))
        // The field is controlled: each edit is only forwarded to onValueChange, so the caller
        // must store the new text and pass it back as searchQuery or typing shows no change.
        // singleLine keeps the input on one line so it fits the fixed row height.
        BasicTextField(
            value = searchQuery,
            onValueChange = { onValueChange.invoke(it) },
            modifier = Modifier.fillMaxWidth(),
            textStyle = MaterialTheme.typography.bodySmall.copy(
                color = materialColors.primaryTextColor,

                ),
            singleLine = true,
            cursorBrush = SolidColor(materialColors.material.primary),
            decorationBox = { innerTextField ->
                PlaceholderTextField(
                    text = searchQuery,
                    placeholder = hint,
                    colors = materialColors,
                    innerTextField = innerTextField
                )
            }
        )
    }

}
