package kr.co.cyronix.exbus.data.repository

/** Seed route data with an optional generation marker. */
data class SeedData(
    val generated: String? = null,
    val routes: List<SeedRoute>
)
