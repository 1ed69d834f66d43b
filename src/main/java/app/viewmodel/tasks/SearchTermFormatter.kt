package app.viewmodel.tasks

/**
 * A search term worth sending again after formatting: formatting changes it and leaves some text.
 * A term that is already formatted is not, so a formatted retry is made at most once.
 */
val String.isValidSearchTerm: Boolean
    get() = formatSearchTerm().let { it.isNotBlank() && it != this }

/**
 * Letters, digits and single spaces only: "t-shirts, boys'" gives "t shirts boys".
 */
fun String.formatSearchTerm(): String =
    replace(Regex("[^A-Za-z0-9]+"), " ").trim()
