package com.bralatra.kiosk.attendance.attendacelogdetails.ui

class ItemContentTypeMapper(
    private val block: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {

    /**
     * Looks up the item at index and returns its content type, which may be null.
     */
    override fun invoke(index: Int): Any? {
        return block.invoke(items[index])
    }

}
