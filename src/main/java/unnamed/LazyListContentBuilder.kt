/*
 * Fills a lazy list for one of four screens picked by mode: the employee filter list, home drawer
 * tabs, PIN entry fields or language choices. The state, action callback and extra value are held
 * untyped and cast per mode when the list is built, so a mismatched combination throws
 * ClassCastException at that point. Each branch adds rows by count and gives an item-content
 * object, wrapped as a composable lambda, the list, state and callbacks it needs to draw row i.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.bralatra.kiosk.hr.employeedirectory.ui.FilterListItemContent
import com.bralatra.kiosk.hr.employeedirectory.ui.FilterListItemsContentType
import com.bralatra.kiosk.hr.employeedirectory.ui.FilterListItemsKey
import com.bralatra.kiosk.home.state.HomeSideDrawerOptions
import com.bralatra.kiosk.home.state.HomeStateUIState
import com.bralatra.kiosk.home.ui.composable.HomeDrawerTabContent
import com.bralatra.kiosk.home.ui.composable.HomeDrawerTabsContentType
import com.bralatra.kiosk.home.ui.composable.HomeDrawerTabsKey
import com.bralatra.kiosk.login.kioskactivation.state.KioskPinState
import com.bralatra.xhr.core.designsystem.kiosk.resource.colors.KioskColors
import com.bralatra.xhr.core.device.state.LanguageOptions
import com.bralatra.xhr.core.device.ui.LanguageSelectionItemContent
import com.bralatra.xhr.core.device.ui.LanguageSelectionItemsContentType
import com.bralatra.xhr.core.device.ui.LanguageSelectionItemsKey
import com.bralatra.xhr.core.device.viewmodels.state.KioskLanguageSelectionUIState
import com.bralatra.xhr.core.ui.kiosk.state.BaseState

/**
 * Builds lazy list content: mode 0 the employee filter row, mode 1 the home drawer tabs,
 * mode 2 the PIN fields and any other mode the language list.
 */
class LazyListContentBuilder private constructor(
    private val mode: Int,
    private val state: Any,
    private val onAction: Function1<*, *>,
    private val extra: Any,
) : (LazyListScope) -> Unit {

    /**
     * Entry point for modes whose extra value is a colour palette; it only reorders its arguments
     * into the private constructor.
     */
    constructor(
        state: BaseState,
        onAction: Function1<*, *>,
        currentColors: KioskColors,
        mode: Int,
    ) : this(mode, state, onAction, currentColors)

    /**
     * General entry point for an extra value that is not a palette, as in mode 2, which needs a
     * two-argument value-change callback.
     */
    constructor(
        state: Any,
        onAction: Function1<*, *>,
        mode: Int,
        extra: Any,
    ) : this(mode, state, onAction, extra)

    /**
     * Runs when the list content is declared; it only registers items, and their content is
     * composed later for each index that is shown.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        when (mode) {
            0 -> {
                // The filter options are a plain List whose size sets the row count, so an empty
                // list leaves only the header row.
                val filterOptions = state as List<*>
                val color = extra as KioskColors
                // A single header row comes first, so with three options the list holds four
                // entries and option i sits at position i + 1.
                lazyListScope.item(
                    content = composableLambdaInstance(-23721042, true, FilterListHeaderContent(color))
                        as @Composable LazyItemScope.() -> Unit,
                )
                // A null key makes rows keyed by position; the content-type object pairs a fixed
                // key marker with the options list.
                lazyListScope.items(
                    count = filterOptions.size,
                    key = null,
                    contentType = FilterListItemsContentType(
                        FilterListItemsKey,
                        filterOptions,
                    ),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        FilterListItemContent(
                            filterOptions,
                            onAction,
                        ),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            1 -> {
                val uiState = state as HomeStateUIState
                val color = extra as KioskColors
                // There is one row per drawer tab, and the whole UI state and palette go to every
                // row, so each row can read more than its own tab.
                val tabs: List<HomeSideDrawerOptions> = uiState.tabs
                lazyListScope.items(
                    count = tabs.size,
                    key = null,
                    contentType = HomeDrawerTabsContentType(
                        HomeDrawerTabsKey,
                        tabs,
                    ),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        HomeDrawerTabContent(
                            tabs,
                            onAction,
                            uiState,
                            color,
                        ),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            2 -> {
                val pinState = state as KioskPinState
                val onValueChange = extra as Function2<*, *, *>
                // There is one field per entry in fieldState, with no key or content type; every
                // field receives the PIN state, the value-change callback and the action callback.
                lazyListScope.items(
                    count = pinState.fieldState.size,
                    itemContent = composableLambdaInstance(
                        1507381738,
                        true,
                        PinFieldItemContent(pinState, onValueChange, onAction),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            else -> {
                val languageState = state as KioskLanguageSelectionUIState
                val color = extra as KioskColors
                // Rows come from every LanguageOptions entry, not from the UI state, which is
                // passed only to the item content.
                val entries = LanguageOptions.entries
                lazyListScope.items(
                    count = entries.size,
                    key = null,
                    contentType = LanguageSelectionItemsContentType(
                        LanguageSelectionItemsKey,
                        entries,
                    ),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        LanguageSelectionItemContent(
                            entries,
                            languageState,
                            onAction,
                            color,
                        ),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
        }
    }
}
