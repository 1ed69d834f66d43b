/*
 * Holds the platform line separator, read once when the object loads.
 */
package k0.x

public object o {
    @JvmField
    public val a: String = System.getProperty("line.separator")!!
}
