/*
 * Has no fields; toString always returns the same fixed text.
 */
package app.sighting.model;

public class ServerErrorResponse {
    @Override
    public String toString() {
        return "ServerErrorResponse [error=null]";
    }
}
