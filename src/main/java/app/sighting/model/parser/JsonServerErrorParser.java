/*
 * Tries to map the error body onto ServerErrorResponse through JsonMapper, but returns null on
 * every path that returns, so CommandTask falls through to the next parser.
 */
package app.sighting.model.parser;

import app.parsing.JsonMapper;
import app.sighting.model.ServerError;
import app.sighting.model.ServerErrorResponse;

public class JsonServerErrorParser implements ServerErrorParser {
    @Override
    public ServerError parse(String input) {
        ServerErrorResponse response;

        try {
            response = JsonMapper.fromJson(input, ServerErrorResponse.class);
        } catch (com.gimbal.proximity.core.b.b e) {
            // A JSON parse failure is swallowed. Any other failure of this exception type is
            // rethrown, and it propagates out of CommandTask after onFailure.
            if (e.a.equals(com.gimbal.proximity.core.b.a.PROXIMITY_INTERNAL_JSON_PARSE_ERROR)) {
                response = null;
            } else {
                throw e;
            }
        }

        // the parsed response carries no error details
        return null;
    }
}
