/*
 * Turns a deep link URL into a NavigationDestination, or into a relative app path. parseDeepLink
 * reads query values with a UrlQuerySanitizer and the path with Uri. isFromBranchUrl decides
 * whether the host or the last path segment is examined. The link is classified by testing fixed
 * segment names first, then the PLP, search and PDP patterns, and prefn/prefv refinement pairs are
 * gathered into a filter map and a query string. toRelativePath reuses the same PLP and PDP tests,
 * always on the last path segment. The object keeps no state, and each regex is compiled anew on
 * every call.
 */
package app.address2

import android.net.Uri
import android.net.UrlQuerySanitizer
import com.fenlatia.android.ui.navigation.NavigationType
import com.fenlatia.android.utils.ParseMap
import java.util.LinkedHashMap

/**
 * Pure object for parsing deep link URLs.
 */
object DeepLinkParser {

    /**
     * Parse a deep link URL into a NavigationDestination.
     *
     * @param providedUrl Full URL or relative path
     * @param branchScheme Branch URL scheme (use "" if not applicable)
     * @return Parsed NavigationDestination
     */
    fun parseDeepLink(
        providedUrl: String,
        branchScheme: String = ""
    ): NavigationDestination {
        // Must be true, otherwise the sanitizer keeps only registered parameter names and every
        // getValue below returns null.
        val urlQuerySanitizer = UrlQuerySanitizer()
        urlQuerySanitizer.allowUnregisteredParamaters = true
        urlQuerySanitizer.parseUrl(providedUrl)

        val uri: Uri? = Uri.parse(providedUrl)
        val isFromBranchUrl = uri?.scheme.equals(branchScheme)

        val cobrandedPath = getCobrandedPath(uri, isFromBranchUrl)
        // productId is filled only when the chosen host or segment has the PDP shape; otherwise it
        // is empty.
        val productIdFile = if (isPdpUrl(uri, isFromBranchUrl)) {
            getHostOrSegment(uri, isFromBranchUrl)
        } else {
            ""
        }

        val offerId = urlQuerySanitizer.getValue("offerId").orEmpty()
        val query = urlQuerySanitizer.getValue("q").orEmpty()
        val boostIds = urlQuerySanitizer.getValue("pidboost").orEmpty()
        // Either spelling is accepted. The camel-case name wins when both are present, and a
        // missing value becomes an empty string.
        val heartsIds = urlQuerySanitizer.getValue("heartsId")
            ?: urlQuerySanitizer.getValue("heartsid").orEmpty()
        // Same fallback as heartsIds, with the capitalized name tried first.
        val heartsToken = urlQuerySanitizer.getValue("Token")
            ?: urlQuerySanitizer.getValue("token").orEmpty()

        // Refinement keys change when a search term is present, so query must be read before this
        // call.
        val deepLinkRefinements = getPrefQueryParams(providedUrl, query)
        val parseMap = ParseMap(deepLinkRefinements)

        // Order matters: cart, shop, home and the other fixed names also fit the PLP pattern, so
        // they must be tested before isPlpUrl. These fixed-name checks always read the last path
        // segment and are case-sensitive, even for branch links.
        val navigationType = when {
            isLastPathSegment(uri, "my-account") ->
                NavigationType.ACCOUNT_LOYALTY
            isLastPathSegment(uri, "cart") ->
                NavigationType.CART
            isLastPathSegment(uri, "deals") ->
                NavigationType.SHOP_DEALS
            isLastPathSegment(uri, "shop") ->
                NavigationType.SHOP
            isLastPathSegment(uri, "home") ->
                NavigationType.HOME
            isLastPathSegment(uri, "hearts") ->
                NavigationType.FAVORITES
            isLastPathSegment(uri, "find-a-store") ->
                NavigationType.STORE_LOCATOR
            isLastPathSegment(uri, "Account-SetNewPassword") ->
                NavigationType.FORGOT_PASSWORD
            // Compared ignoring case, on the host for branch links and on the last segment
            // otherwise. It also must come before the PLP test, which it would otherwise match.
            if (isFromBranchUrl) {
                uri?.host.toString().equals("hearting-shared", ignoreCase = true)
            } else {
                uri?.lastPathSegment.equals("hearting-shared", ignoreCase = true)
            } ->
                NavigationType.SHARED_FAVORITES
            // PLP means a host or segment made only of letters, digits and hyphens, other than
            // search-show.
            isPlpUrl(uri, isFromBranchUrl) ->
                NavigationType.PLP
            isSearchUrl(uri, isFromBranchUrl) ->
                NavigationType.PLP_SEARCH
            // PDP codes contain an underscore, which the PLP pattern rejects, so the PLP branch
            // cannot catch them first.
            isPdpUrl(uri, isFromBranchUrl) ->
                NavigationType.PDP
            else -> NavigationType.UNKNOWN
        }

        // Build query string
        val deepLinkRefinesStringB = StringBuilder(query)
        // Example: query "shirt", one refinement pair and boostIds "a1" give
        // "shirt&key=value&boostIds=a1". With no query, the string starts with "&".
        for ((key, value) in parseMap.map) {
            deepLinkRefinesStringB.append("&$key=$value")
        }
        if (boostIds.isNotBlank()) {
            deepLinkRefinesStringB.append("&boostIds=$boostIds")
        }
        val deepLinkRefinesString = deepLinkRefinesStringB.toString()

        return NavigationDestination(
            providedUrl = providedUrl,
            categoryId = cobrandedPath,
            productId = productIdFile,
            offerId = offerId,
            filters = parseMap,
            query = query,
            boostIds = boostIds,
            heartsId = heartsIds,
            passwordToken = heartsToken,
            navigationType = navigationType,
            queryBuilder = deepLinkRefinesString,
            isBranchLink = false
        )
    }

    private fun isLastPathSegment(uri: Uri?, segment: String?): Boolean {
        // False when the URI or its last segment is null. The match is exact, including case.
        return uri?.lastPathSegment?.equals(segment) ?: false
    }

    private fun getHostOrSegment(uri: Uri?, isFromBranchUrl: Boolean): String {
        return if (isFromBranchUrl) {
            uri?.host ?: ""
        } else {
            uri?.lastPathSegment ?: ""
        }
    }

    private fun isPdpUrl(uri: Uri?, isFromBranchUrl: Boolean): Boolean {
        // The whole string must match: at most two characters from the A-z range, an underscore,
        // then letters and digits. "V_1234" matches; "shirt_1234" does not.
        val regex = "([A-z])?([A-z]?)_([a-zA-Z0-9]*$)"
        val pattern = java.util.regex.Pattern.compile(regex)
        return if (isFromBranchUrl) {
            uri?.host?.let { pattern.matcher(it).matches() } ?: false
        } else {
            uri?.lastPathSegment?.let { pattern.matcher(it).matches() } ?: false
        }
    }

    private fun isPlpUrl(uri: Uri?, isFromBranchUrl: Boolean): Boolean {
        // Matches any run, including an empty one, of ASCII letters, digits and hyphens.
        // "kid-girl-tops" passes; "V_1234" fails on the underscore.
        val regex = "(^[-a-zA-Z\\d]*$)"
        val pattern = java.util.regex.Pattern.compile(regex)
        return if (isFromBranchUrl) {
            uri?.host?.let {
                pattern.matcher(it).matches() &&
                        !uri.host.equals("search-show", ignoreCase = true)
            } ?: false
        } else {
            uri?.lastPathSegment?.let {
                pattern.matcher(it).matches() &&
                        !it.equals("search-show", ignoreCase = true)
            } ?: false
        }
    }

    private fun isSearchUrl(uri: Uri?, isFromBranchUrl: Boolean): Boolean {
        return if (isFromBranchUrl) {
            // For branch links, a null host becomes the text "null" through toString, which never
            // equals search-show, so the result is false.
            uri?.host.toString().equals("search-show", ignoreCase = true)
        } else {
            uri?.lastPathSegment?.equals("search-show", ignoreCase = true)
                ?: false
        }
    }

    /**
     * Returns "" unless the link is a PLP. Example: "oshkosh-kid-girl-tops" becomes
     * "fenlatia-cobranded-kid-girl-tops". Only the first matching prefix is rewritten, but
     * replace() swaps every occurrence of it.
     */
    private fun getCobrandedPath(uri: Uri?, isFromBranchUrl: Boolean): String {
        val isPlpUrl = isPlpUrl(uri, isFromBranchUrl)
        var urlPath = ""
        if (isPlpUrl) {
            urlPath = getHostOrSegment(uri, isFromBranchUrl)

            // Map brand category prefixes to their cobranded equivalents
            when {
                // A path that starts with none of these prefixes is returned unchanged. No listed
                // prefix begins another, so at most one case applies.
                urlPath.startsWith("fenlatia-baby-boy") ->
                    urlPath = urlPath.replace(
                        "fenlatia-baby-boy",
                        "fenlatia-cobranded-baby-boy"
                    )
                urlPath.startsWith("fenlatia-baby-girl") ->
                    urlPath = urlPath.replace(
                        "fenlatia-baby-girl",
                        "fenlatia-cobranded-baby-girl"
                    )
                urlPath.startsWith("oshkosh-baby-boy") ->
                    urlPath = urlPath.replace(
                        "oshkosh-baby-boy",
                        "fenlatia-cobranded-baby-boy"
                    )
                urlPath.startsWith("oshkosh-baby-girl") ->
                    urlPath = urlPath.replace(
                        "oshkosh-baby-girl",
                        "fenlatia-cobranded-baby-girl"
                    )
                urlPath.startsWith("fenlatia-toddler-boy") ->
                    urlPath = urlPath.replace(
                        "fenlatia-toddler-boy",
                        "fenlatia-cobranded-toddler-boy"
                    )
                urlPath.startsWith("fenlatia-toddler-girl") ->
                    urlPath = urlPath.replace(
                        "fenlatia-toddler-girl",
                        "fenlatia-cobranded-toddler-girl"
                    )
                urlPath.startsWith("oshkosh-toddler-boy") ->
                    urlPath = urlPath.replace(
                        "oshkosh-toddler-boy",
                        "fenlatia-cobranded-toddler-boy"
                    )
                urlPath.startsWith("oshkosh-toddler-girl") ->
                    urlPath = urlPath.replace(
                        "oshkosh-toddler-girl",
                        "fenlatia-cobranded-toddler-girl"
                    )
                urlPath.startsWith("fenlatia-kid-boy") ->
                    urlPath = urlPath.replace(
                        "fenlatia-kid-boy",
                        "fenlatia-cobranded-kid-boy"
                    )
                urlPath.startsWith("fenlatia-kid-girl") ->
                    urlPath = urlPath.replace(
                        "fenlatia-kid-girl",
                        "fenlatia-cobranded-kid-girl"
                    )
                urlPath.startsWith("oshkosh-kid-boy") ->
                    urlPath = urlPath.replace(
                        "oshkosh-kid-boy",
                        "fenlatia-cobranded-kid-boy"
                    )
                urlPath.startsWith("oshkosh-kid-girl") ->
                    urlPath = urlPath.replace(
                        "oshkosh-kid-girl",
                        "fenlatia-cobranded-kid-girl"
                    )
            }
        }
        return urlPath
    }

    private fun getPrefQueryParams(url: String, query: String): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        val uri = Uri.parse(url)
        if (uri != null) {
            for (paramName in uri.queryParameterNames) {
                // Blank names are skipped, and only names starting with prefn, such as prefn1, are
                // considered.
                val key = paramName.takeIf { !it.isNullOrBlank() }
                if (key != null && key.startsWith("prefn")) {
                    // When a name repeats, getQueryParameter gives its first value.
                    val value = uri.getQueryParameter(key) ?: ""
                    // The value parameter carries the same suffix, so prefn1 is paired with
                    // prefv1.
                    val secondPart = key.replace(
                        "prefn",
                        "prefv"
                    )
                    val valueValue = uri.getQueryParameter(secondPart) ?: ""
                    // Both halves must be non-blank, or the pair is dropped.
                    // prefn1=color&prefv1=red gives color=red without a search term and
                    // c_color=red with one.
                    if (value.isNotBlank() && valueValue.isNotBlank()) {
                        if (query.isBlank()) {
                            // A later pair with the same attribute name overwrites the earlier
                            // value, but the key keeps its first insertion position.
                            params[value] = valueValue
                        } else {
                            val secondKey = "c_$value"
                            params[secondKey] = valueValue
                        }
                    }
                }
            }
        }
        return params
    }

    /**
     * Extract the relative path from a deep link URL.
     */
    fun toRelativePath(providedUrl: String): String {
        val uri = Uri.parse(providedUrl)
        // Unlike parseDeepLink, this always reads the last path segment, never the host.
        val cobrandedPath = getCobrandedPath(uri, false)
        val pdpCode = if (isPdpUrl(uri, false)) {
            getHostOrSegment(uri, false)
        } else {
            ""
        }
        // A PDP code wins over a PLP path, and either one replaces the whole path. A link with
        // path /c/kid-girl-tops and query sz=24 becomes /kid-girl-tops?sz=24.
        val urlPath = when {
            pdpCode.isNotEmpty() -> pdpCode
            cobrandedPath.isNotEmpty() -> cobrandedPath
            else -> uri?.encodedPath
        }
        // A missing or blank query adds nothing. Otherwise the query is appended still encoded,
        // after a "?".
        val query = uri?.encodedQuery?.takeIf { it.isNotBlank() }?.let { "?$it" } ?: ""
        return "/$urlPath$query"
    }
}
