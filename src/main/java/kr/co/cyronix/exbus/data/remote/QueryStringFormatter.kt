package kr.co.cyronix.exbus.data.remote

private class QueryStringFormatter(private val client: ApiClient) : Function1<Map.Entry<String, String>, CharSequence> {
    override fun invoke(entry: Map.Entry<String, String>): CharSequence {
        val k = entry.key
        val v = entry.value
        // Key and value are encoded separately, so the joining "=" stays unescaped.
        return client.urlEncode(k) + "=" + client.urlEncode(v)
    }
}
