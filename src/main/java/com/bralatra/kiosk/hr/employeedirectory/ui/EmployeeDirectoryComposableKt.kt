/*
 * Builds the employee directory's screen parts with Jetpack Compose: a paged list of employees, a
 * row of filter chips and a row of tabs. EmployeeDirectoryList collects a Paging flow and maps
 * each loaded EmployeeDetailsData to EmployeeData using the two URLs. It then shows either the
 * rows or one of two empty-state messages. FilterList and PeopleTabs keep no state of their own.
 * They draw the selection the caller passes in and report clicks through callbacks, so the caller
 * must update that selection for the UI to change. The private FilterOption, NoFilterResultsState
 * and NoSearchResultsState are called only from within this file.
 */
package com.bralatra.kiosk.hr.employeedirectory.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.bralatra.kiosk.hr.R
import com.bralatra.kiosk.hr.employeedirectory.mapper.toEmployeeData
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeData
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeFilterOptions
import com.bralatra.kiosk.hr.employeedirectory.state.EmployeeTabOptions
import com.bralatra.kiosk.hr.employeedirectory.state.FilterSelectionOptions
import com.bralatra.kiosk.hr.utils.EmployeeListItem
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors
import com.bralatra.xhr.core.model.hr.domain.EmployeeDetailsData
import com.bralatra.xhr.core.ui.components.kiosk.ListDivider
import kotlinx.coroutines.flow.Flow
import unnamed.FilterByLabelItem

/**
 * When flow is null, employees stays null and only an empty full-size Column is drawn, with no
 * list and no empty state.
 */
@Composable fun EmployeeDirectoryList(flow: Flow<PagingData<EmployeeDetailsData>>?, searchQuery: String, hasActiveFilters: Boolean, onEmployeeClicked: (EmployeeData) -> Unit, imageUrl: String, privateStorageAccountUrl: String) {
    val employees = flow?.collectAsLazyPagingItems()
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top){
        if (employees != null) {
            when{
                // The when takes the first branch that matches, so rows are shown whenever any are
                // present, even while a further page is still loading.
                employees.itemCount > 0 ->{
                    LazyColumn(modifier = Modifier.padding(horizontal = 20.dp)){
                        items(
                            count = employees.itemCount,
                            key = employees.itemKey{
                                // Rows are keyed by employee id so they keep their identity when
                                // pages are prepended or appended. Ids must be unique across all
                                // loaded pages, because LazyColumn throws on a duplicate key.
                                it.id
                            }
                        ) { index ->
                            val employee = employees[index]
                            // A null entry is a placeholder for an item not yet loaded. Nothing is
                            // drawn for it, not even its divider.
                            if (employee != null) {
                                // The mapping runs each time this row is composed, so any URL
                                // change passed in by the caller shows up on the next
                                // recomposition.
                                val employeeData =
                                    employee.toEmployeeData(imageUrl, privateStorageAccountUrl)
                                // The click target wraps the whole list item, and the callback
                                // receives the mapped EmployeeData rather than the paged source
                                // object.
                                Box(modifier = Modifier.clickable { onEmployeeClicked(employeeData) }) {
                                    EmployeeListItem(
                                        employeeData.imageUrl,
                                        employeeData.imageText,
                                        employeeData.displayName,
                                        employeeData.designation,
                                        employeeData.employeeCode,
                                        false
                                    )
                                }
                                // A divider follows every loaded row, including the last one.
                                ListDivider()
                            }
                        }
                    }
                }

                // With zero items, the search message wins over the filter message when both
                // apply. For example, query "ab" with active filters and an idle load state shows
                // NoSearchResultsState. With zero items while a load is still running, or with no
                // query and no filters, neither branch matches and the area stays blank.
                searchQuery.isNotEmpty() && employees.loadState.isIdle -> NoSearchResultsState()
                employees.loadState.isIdle && hasActiveFilters -> NoFilterResultsState()
            }
        }
    }
}
/**
 * Horizontally scrolling chip row. Selection lives in each FilterSelectionOptions.isSelected, so a
 * tap only calls onOptionSelected and the caller decides how the selection changes.
 */
@Composable fun FilterList(
    filterOptions: List<FilterSelectionOptions>,
    onOptionSelected: (EmployeeFilterOptions) -> Unit,
) {
    val colors = MaterialTheme.colors
    LazyRow {
        // The "Filter by" label leads the row.
        item(content = FilterByLabelItem(colors).content)
        // Each chip reports its own filterType, not its position, so the order of filterOptions
        // doesn't affect what the callback receives.
        items(filterOptions) { options ->
            FilterOption(options = options, onClick = { onOptionSelected(options.filterType) })
        }
    }
}

/**
 * The selected index is found by equality lookup of state in availableTabs, and each Tab is marked
 * selected by the same comparison. Tabs report taps through onTabSelected, and the highlight moves
 * only once the caller passes the new state back.
 */
@Composable fun PeopleTabs(availableTabs: List<EmployeeTabOptions>, state: EmployeeTabOptions, onTabSelected: (EmployeeTabOptions) -> Unit) {
    val colors = MaterialTheme.colors
    ScrollableTabRow(
        selectedTabIndex = availableTabs.indexOf(state),
        containerColor = colors.material.background,
        edgePadding = 0.dp,
        divider = {
            HorizontalDivider(color = colors.dividerColor)
        },
        tabs = {
            availableTabs.forEachIndexed { index, tab ->
                Tab(
                    selected = state == tab,
                    onClick = { onTabSelected(tab) },
                    text = {
                        Text(
                            stringResource(tab.title),
                            style = MaterialTheme.typography.titleSmall.copy(
                                color = colors.primaryTextColor,
                                fontSize = 14.sp,
                            )
                        )
                    },
                    unselectedContentColor = colors.primaryTextColor
                )
                // Draws a 1dp vertical separator between neighbouring tabs but not after the last.
                // With three tabs, indexes 0 and 1 get one each.
                if (index < availableTabs.lastIndex) {
                    Box(modifier = Modifier
                        .fillMaxHeight()
                        .width(1.dp)
                        .background(colors.dividerColor)
                    )
                }
            }
        }
    )
}

/**
 * A selected chip gets a filled primaryContainer background and a transparent border. An
 * unselected chip gets a transparent fill and a divider-coloured border. Clip comes before
 * background so the fill is rounded. Clickable comes before the inner padding, so that padding is
 * part of the touch area.
 */
@Composable private fun FilterOption(options: FilterSelectionOptions, onClick: () -> Unit){
    val colors = MaterialTheme.colors
    Box(modifier = Modifier
        .padding(end = 20.dp)
        .clip(RoundedCornerShape(16.dp))
        .background(
            if (options.isSelected) colors.material.primaryContainer else colors.transparent
        )
        .border(
            1.dp,
            if (options.isSelected) colors.transparent else colors.dividerColor,
            RoundedCornerShape(16.dp)
        )
        .clickable { onClick() }
        .padding(horizontal = 16.dp, vertical = 8.dp)
    ){
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The check mark animates in and out with the selection, and the label shifts sideways
            // as the icon's width appears or disappears.
            AnimatedVisibility(
                visible = options.isSelected,
            ) {
                // The icon is 16dp including its 8dp end padding, which leaves an 8dp glyph.
                Icon(
                    imageVector = Icons.Rounded.Check,
                    contentDescription = "Filter Selected",
                    tint = MaterialTheme.colors.material.onBackground,
                    modifier = Modifier
                        .size(16.dp)
                        .padding(end = 8.dp)
                )
            }

            Text(
                text = stringResource(options.filterType.title),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = colors.primaryTextColor,
                    fontSize = 14.sp
                ),
            )
        }
    }

}

/**
 * Centred two-line message used when filters are active, loading is idle and no employees are
 * loaded.
 */
@Composable private fun NoFilterResultsState() {
    val colors = MaterialTheme.colors
    Box(Modifier.fillMaxSize()) {
        Column(modifier = Modifier.align(Alignment.Center), verticalArrangement = Arrangement.Top) {
            Text(
                text = stringResource(id = R.string.features_kiosk_hr_no_employee_selected_filter),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = colors.primaryTextColor,
                    fontSize = 18.sp
                ),
            )

            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.features_kiosk_hr_try_other_filters),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = colors.primaryTextColor,
                    fontSize = 14.sp,
                ),
            )
        }
    }
}

/**
 * Centred search icon with a heading and a hint, used when a search query is set, loading is idle
 * and no employees are loaded.
 */
@Composable private fun NoSearchResultsState() {
    val colors = MaterialTheme.colors
    Box(Modifier.fillMaxSize()) {
        Column(modifier = Modifier.align(Alignment.Center), verticalArrangement = Arrangement.Top) {
            // The icon and its tint colour come from the shared design-system resources, not this
            // module's R.
            Image(
                painter = painterResource(id = com.bralatra.xhr.core.designsystem.R.drawable.core_designsystem_ic_search),
                contentDescription = "search",
                modifier = Modifier
                    .size(64.dp)
                    .align(Alignment.CenterHorizontally),
                colorFilter = ColorFilter.tint(
                    color = colorResource(id = com.bralatra.xhr.core.designsystem.R.color.core_designsystem_search_text_color),
                ),
            )

            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = stringResource(id = R.string.features_kiosk_hr_no_results_found),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.titleSmall.copy(
                    color = colors.primaryTextColor,
                    fontSize = 18.sp
                ),
            )

            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(id = R.string.features_kiosk_hr_try_another_keywords),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.bodySmall.copy(
                    color = colors.primaryTextColor,
                    fontSize = 18.sp
                ),
            )
        }
    }
}
