/*
 * Turns a per-station key function into an index lookup on items.
 */
package kr.co.cyronix.exbus.ui.screen.manual

import kr.co.cyronix.exbus.data.local.entity.StationEntity

internal class StationKeyAt(
    private val key: (StationEntity) -> Any,
    private val items: List<StationEntity>
) : (Int) -> Any {
    override fun invoke(
        index: Int
    ): Any = key(items[index])
}
