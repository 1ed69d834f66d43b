/*
 * Turns an error body into a ServerError; a null result tells CommandTask to try the next parser.
 */
package app.sighting.model.parser;

import app.sighting.model.ServerError;

public interface ServerErrorParser {
    ServerError parse(String input);
}
