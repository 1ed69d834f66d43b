package sdk.core

import com.salesforce.marketingcloud.c.k
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TriggerRulesTest {

    @Test
    fun andOrTreeOfTypedComparisons() {
        // (country REGEX "US|CA" and visits >= 3 and spend < 99.5) or opted-in == true
        val rule = OrPredicate(
            AndPredicate(
                StringPredicate("US", k.a.REGEX, "US|CA"),
                IntegerPredicate("3", k.a.GTEQ, 3),
                DoublePredicate(42.0, k.a.LT, "99.5")
            ),
            BooleanPredicate("TRUE", k.a.EQ, true)
        )
        assertTrue(rule.test())

        // REGEX is a full match: "b" does not match "abc".
        assertFalse(StringPredicate("abc", k.a.REGEX, "b").test())
        assertFalse(
            OrPredicate(
                AndPredicate(IntegerPredicate(5, k.a.GT, 2), StringPredicate("x", k.a.NEQ, "x")),
                BooleanPredicate(false, k.a.NEQ, "false")
            ).test()
        )
    }

    @Test
    fun aValueThatCannotBeConvertedIsFalse() {
        assertFalse(IntegerPredicate("2.5", k.a.EQ, 2).test())
        assertFalse(BooleanPredicate("yes", k.a.EQ, true).test())
        // An operator the type does not have is false too.
        assertFalse(BooleanPredicate(true, k.a.GT, false).test())
    }
}
