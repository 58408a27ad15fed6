/*
 * Formats one map entry as key=value, passing both sides through client.urlEncode, usable as a
 * joinToString transform.
 */
package kr.co.cyronix.exbus.data.remote

private class QueryStringFormatter(private val client: ApiClient) : (Map.Entry<String, String>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, String>): CharSequence {
        return client.urlEncode(entry.key) + "=" + client.urlEncode(entry.value)
    }
}
