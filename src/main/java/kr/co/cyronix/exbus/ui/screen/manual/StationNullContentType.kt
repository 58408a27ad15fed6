package kr.co.cyronix.exbus.ui.screen.manual

import kr.co.cyronix.exbus.data.local.entity.StationEntity

// Default content type for station items: none.
internal object StationNullContentType : (StationEntity) -> Any? {
    /**
     * Null for every station puts all items in one content type.
     */
    override fun invoke(
        item: StationEntity
    ): Any? = null
}
