/*
 * Orders candidates by lowest cost, then by lowest index; EMPTY has both set to Int.MAX_VALUE, so
 * it never compares less than another rank.
 */
package unnamed

class ColumnMatchRank(
    val matches: List<*>,
    val index: Int,
    val cost: Int
) : Comparable<ColumnMatchRank> {
    /**
     * Cost 2 at index 5 comes before cost 3 at index 0; when both costs are 2, index 1 comes
     * before index 4.
     */
    override fun compareTo(other: ColumnMatchRank): Int {
        return if (cost.compareTo(other.cost) == 0) {
            index.compareTo(other.index)
        } else cost.compareTo(other.cost)
    }

    companion object {
        @JvmField
        val EMPTY = ColumnMatchRank(listOf<Any?>(), Int.MAX_VALUE, Int.MAX_VALUE)
    }
}
