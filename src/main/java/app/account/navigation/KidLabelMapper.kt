package app.account.navigation

import com.fenlatia.android.api.models.Kid

// Maps a kid to its "name, age" label.
object KidLabelMapper : (Kid) -> String {
    /**
     * For example, a kid named Sam whose age() gives 3 maps to "Sam, 3".
     */
    override fun invoke(kid: Kid): String = "${kid.name}, ${kid.age()}"
}
