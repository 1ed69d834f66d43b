/*
 * Stores each value it is invoked with as the sheet's pending selection.
 */
package app.address.dialog

public class ValueSetterLambda(private val sheet: ShippingMethodSheet) :
    Function1<Any, Unit> {
  public override operator fun invoke(value: Any) {
    sheet.pendingSelection = value
  }
}
