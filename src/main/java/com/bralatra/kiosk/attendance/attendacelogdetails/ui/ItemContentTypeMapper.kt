package com.bralatra.kiosk.attendance.attendacelogdetails.ui

class ItemContentTypeMapper(
    private val block: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {

    /**
     * Looks up the item at index p1 and returns its content type, which may be null.
     */
    override fun invoke(p1: Int): Any? {
        return block.invoke(items[p1])
    }

}
