package app.sighting.model;

/**
 * Error details sent by the server. The code may be absent.
 */
public class ServerError {
    /**
     * PlainServerErrorParser always leaves this null and puts the whole input in reason.
     */
    public Integer code;
    public String reason;

    @Override
    public String toString() {
        return new StringBuilder()
                .append("ServerError [code=")
                .append(code)
                .append(", reason=")
                .append(reason)
                .append("]").toString();
    }
}
