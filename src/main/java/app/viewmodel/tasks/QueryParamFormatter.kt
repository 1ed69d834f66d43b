/*
 * Formats a pair as key=value, e.g. (sort, price) gives sort=price.
 */
package app.viewmodel.tasks

object QueryParamFormatter : (Pair<String, String>) -> String {
    override fun invoke(queryParam: Pair<String, String>): String {
        return "${queryParam.first}=${queryParam.second}"
    }
}
