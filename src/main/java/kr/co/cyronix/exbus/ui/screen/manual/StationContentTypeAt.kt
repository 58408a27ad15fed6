/*
 * Turns a per-station content-type function into an index lookup on items; an out-of-range index
 * throws.
 */
package kr.co.cyronix.exbus.ui.screen.manual

import kr.co.cyronix.exbus.data.local.entity.StationEntity

internal class StationContentTypeAt(
    private val contentType: (StationEntity) -> Any?,
    private val items: List<StationEntity>
) : (Int) -> Any? {
    override fun invoke(
        index: Int
    ): Any? = contentType(items[index])
}
