package com.bralatra.kiosk.attendance.attendacelogdetails.ui

class ItemKeyMapper(
    private val block: Function1<Any?, Any>,
    private val items:List<Any?>,
) : Function1<Int, Any> {

    /**
     * Looks up the item at index and returns its key. An index outside items throws.
     */
    override fun invoke(index: Int): Any {
       return block.invoke(items[index])
    }
}
