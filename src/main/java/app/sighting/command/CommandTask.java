/*
 * Runs one ServerCommand request on a pool thread and reports any Exception it throws as a single
 * onFailure call. If performRequest returns normally, nothing more happens here. On failure the
 * code is a fixed value and the message starts as "incomplete". The message is replaced only for
 * an exception of type c whose i field is not 404: it then becomes the reason from the first
 * parser in the JSON-then-plain chain that returns an error.
 */
package app.sighting.command;

import app.callback.ResultCallback;
import app.http.HttpClient;
import app.json.mapping.EventSerializer;
import app.sighting.model.BeaconRequest;
import app.sighting.model.ServerError;
import app.sighting.model.parser.JsonServerErrorParser;
import app.sighting.model.parser.PlainServerErrorParser;
import app.sighting.model.parser.ServerErrorParser;

public final class CommandTask<T, V> implements Runnable {
    public final ServerCommand<T, V> command;
    public final Object request;
    public final ResultCallback callback;
    public final HttpClient client;
    public final EventSerializer serializer;

    public CommandTask(ServerCommand<T, V> command, Object request, ResultCallback callback,
                       HttpClient client, EventSerializer serializer) {
        this.command = command;
        this.request = request;
        this.callback = callback;
        this.client = client;
        this.serializer = serializer;
    }

    @Override
    public final void run() {
        // The code is not changed below; the message is replaced by the server's reason when a
        // service error body is parsed.
        int errorCode = com.gimbal.proximity.b.PROXIMITY_UNKNOWN_TYPE.n;
        String errorMessage = "incomplete";
        boolean failure = true;
        try {
            command.performRequest((T) this.request, this.callback, this.client, this.serializer);
            failure = false;
        } catch (Exception e) {
            String message;
            // A BeaconRequest whose exception message starts with "404" skips parsing entirely.
            // Any other request, or a null message, goes on to the i check.
            if (e instanceof com.gimbal.internal.i.c && (!(this.request instanceof BeaconRequest)
                    || (message = e.getMessage()) == null || !message.startsWith("404"))) {
                com.gimbal.internal.i.c serviceError = (com.gimbal.internal.i.c) e;
                if (serviceError.i != 404) {
                    e.getClass().getSimpleName();
                    e.getMessage();
                    e.toString();
                    String body = serviceError.a_4;
                    ServerErrorParser[] parsers = new ServerErrorParser[2];
                    parsers[0] = new JsonServerErrorParser();
                    parsers[1] = new PlainServerErrorParser();
                    // the first parser that yields an error wins
                    ServerError serverError = null;
                    for (int i = 0; i < parsers.length; i++) {
                        serverError = parsers[i].parse(body);
                        if (serverError != null) {
                            break;
                        }
                    }
                    // serverError is never null here, because the plain parser always returns an
                    // object. Since the JSON parser returns null, reason ends up being the raw
                    // body text.
                    String reason = serverError.reason;
                    errorMessage = reason;
                }
            }
            failure = true;
        } finally {
            // Because this runs in finally, onFailure also fires if an Error escapes
            // performRequest or a parser throws; that throwable still propagates afterwards.
            if (failure)
                callback.onFailure(errorCode, errorMessage);
        }
    }

}
