// Stands in for the Gimbal SDK's HTTP error (shrunk name com.gimbal.internal.i.c, not served): a reply
// with a status other than 2xx, with its status (i) and body (a_4).
package com.gimbal.internal.i;

public class c extends RuntimeException {
    public final int i;
    public final String a_4;

    public c(int status, String body) {
        super("HTTP " + status + ": " + body);
        this.i = status;
        this.a_4 = body;
    }
}
