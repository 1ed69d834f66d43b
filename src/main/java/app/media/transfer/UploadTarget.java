package app.media.transfer;

import android.net.Uri;

import java.util.Map;

/**
 * Contract for a destination that takes raw bytes, URIs and headers; what write's int result means
 * is left to each implementation.
 */
public interface UploadTarget {

    /**
     * @return the name of this target
     */
    public String getName();

    /**
     * @param data to be sent to the target
     * @return the target's int result
     */
    public int write(byte[] data);

    /**
     * @param uri to be passed to the upload target
     */
    public void upload(Uri uri);

    /**
     * @param headers to be passed to the target
     */
    public void setHeaders(Map<String, String> headers);

    /**
     * @return data read from the target
     */
    public byte[] readData();

}
