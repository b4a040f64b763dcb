package unnamed

import androidx.paging.DiffingChangePayload
import androidx.paging.PlaceholderPaddedList
import androidx.recyclerview.widget.ListUpdateCallback
import kotlin.math.max
import kotlin.math.min

/**
 * Maps updates computed on data items alone onto a list padded with placeholders. At either end it
 * turns placeholders into items, or items into placeholders, in place of inserting or removing
 * where it can.
 */
class PlaceholderAwareUpdateCallback(
  val callback: ListUpdateCallback,
  val oldList: PlaceholderPaddedList<*>,
  val newList: PlaceholderPaddedList<*>
) : ListUpdateCallback {

  var leadingPlaceholders = oldList.placeholdersBefore
  var trailingPlaceholders = oldList.placeholdersAfter
  /**
   * Follows the data count as updates arrive, so the interior-versus-end tests use the current
   * size.
   */
  var itemCount = oldList.dataCount

  /**
   * Each end has its own state. Once an end has converted in one direction, later updates at that
   * end pass through as plain inserts or removes.
   */
  var leadingState = STATE_UNTOUCHED

  var trailingState = STATE_UNTOUCHED

  override fun onChanged(position: Int, count: Int, payload: Any?) {
    val index = position + leadingPlaceholders
    callback.onChanged(index, count, payload)
  }

  override fun onInserted(position: Int, count: Int) {
    if (position < itemCount || trailingState == STATE_CONVERTED_TO_PLACEHOLDERS) {
      if (position > 0 || leadingState == STATE_CONVERTED_TO_PLACEHOLDERS) {
        callback.onInserted(position + leadingPlaceholders, count)
      } else {
        // inserting at the head: turn leading placeholders into items first
        val placeholdersToItems = min(count, leadingPlaceholders)
        if (placeholdersToItems > 0) {
          leadingState = STATE_CONVERTED_TO_ITEMS
          // Converts the placeholders nearest the data. With 3 leading placeholders and 4 items
          // inserted at 0, positions 0 to 2 change and 1 item is inserted at 0.
          callback.onChanged(
            0 - placeholdersToItems + leadingPlaceholders,
            placeholdersToItems,
            DiffingChangePayload.PLACEHOLDER_TO_ITEM
          )
          leadingPlaceholders -= placeholdersToItems
        }

        // insert any remaining beyond the placeholders, as new items
        val itemsToInsert = count - placeholdersToItems
        if (itemsToInsert > 0) {
          callback.onInserted(leadingPlaceholders, itemsToInsert)
        }
      }
    } else {
      // inserting at the tail: turn trailing placeholders into items first
      val placeholdersToItems = min(count, trailingPlaceholders)
      if (placeholdersToItems > 0) {
        trailingState = STATE_CONVERTED_TO_ITEMS
        callback.onChanged(
          leadingPlaceholders + position,
          placeholdersToItems,
          DiffingChangePayload.PLACEHOLDER_TO_ITEM
        )
        trailingPlaceholders -= placeholdersToItems
      }

      val itemsToInsert = count - placeholdersToItems
      if (itemsToInsert > 0) {
        callback.onInserted(position + placeholdersToItems + leadingPlaceholders, itemsToInsert)
      }
    }

    itemCount += count
  }

  override fun onMoved(fromPosition: Int, toPosition: Int) {
    callback.onMoved(
      fromPosition + leadingPlaceholders,
      toPosition + leadingPlaceholders
    )
  }

  override fun onRemoved(position: Int, count: Int) {
    if ((position + count) < itemCount || trailingState == STATE_CONVERTED_TO_ITEMS) {
      if (position > 0 || leadingState == STATE_CONVERTED_TO_ITEMS) {
        callback.onRemoved(position + leadingPlaceholders, count)
      } else {
        // removing at the head: as many items as the new list has extra leading
        // placeholders become placeholders, the rest are removed
        val itemsToPlaceholders = max(
          min(
            newList.placeholdersBefore - leadingPlaceholders,
            count
          ),
          0
        )
        val itemsToRemove = count - itemsToPlaceholders

        // Removing first makes the changed range start at the current placeholder boundary.
        if (itemsToRemove > 0) {
          callback.onRemoved(leadingPlaceholders, itemsToRemove)
        }

        if (itemsToPlaceholders > 0) {
          leadingState = STATE_CONVERTED_TO_PLACEHOLDERS
          callback.onChanged(
            leadingPlaceholders, itemsToPlaceholders, DiffingChangePayload.ITEM_TO_PLACEHOLDER
          )
          leadingPlaceholders += itemsToPlaceholders
        }
      }
    } else {
      // removing at the tail: as many items as the new list has extra trailing
      // placeholders become placeholders, the rest are removed
      val itemsToPlaceholders = max(
        min(
          newList.placeholdersAfter - trailingPlaceholders,
          count
        ),
        0
      )
      val itemsToRemove = count - itemsToPlaceholders

      // At the tail the change comes first, so the removal position is shifted past the converted
      // items.
      if (itemsToPlaceholders > 0) {
        trailingState = STATE_CONVERTED_TO_PLACEHOLDERS
        callback.onChanged(
          leadingPlaceholders + position, itemsToPlaceholders, DiffingChangePayload.ITEM_TO_PLACEHOLDER
        )
        trailingPlaceholders += itemsToPlaceholders
      }

      if (itemsToRemove > 0) {
        callback.onRemoved(position + itemsToPlaceholders + leadingPlaceholders, itemsToRemove)
      }
    }

    itemCount -= count
  }

  companion object {
    // placeholders at this end have not been converted yet
    private const val STATE_UNTOUCHED = 1

    // items at this end have been turned into placeholders
    private const val STATE_CONVERTED_TO_PLACEHOLDERS = 2

    // placeholders at this end have been turned into items
    private const val STATE_CONVERTED_TO_ITEMS = 3
  }
}
