/*
 * An empty type with no fields and no methods.
 */
package app.sighting.model;

public class BaseRequest {
}
