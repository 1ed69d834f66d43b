/*
 * Never returns a null ServerError. It wraps the whole input, even a null one, as the reason with
 * no code, which makes it the final fallback in CommandTask.
 */
package app.sighting.model.parser;

import app.sighting.model.ServerError;

public class PlainServerErrorParser implements ServerErrorParser {
    @Override
    public ServerError parse(String input) {
        ServerError serverError = new ServerError();

        serverError.code = null;
        serverError.reason = input;

        return serverError;
    }
}
