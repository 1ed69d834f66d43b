/*
 * Holds one HTTP exchange's status, body, URL, request and response times and headers as an
 * immutable value that Android can pass through a Parcel. writeToParcel and CREATOR must write and
 * read fields in the same order. create builds a placeholder with no body and no headers.
 */
package n.s.a.http;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class HttpResponse implements Parcelable {

  public final int statusCode;
  public final String body;
  public final String url;
  public final long requestTimeMillis;
  public final long responseTimeMillis;
  public final Map<String, List<String>> headers;

  public HttpResponse(int statusCode, String body, String url, long requestTime, long responseTime, Map<String, ? extends List<String>> headers) {
    this.statusCode = statusCode;
    this.body = body;
    this.url = url;
    this.requestTimeMillis = requestTime;
    this.responseTimeMillis = responseTime;
    // Unchecked cast; the caller's map is stored as is, with no copy.
    this.headers = (Map<String, List<String>>) (Map) headers;
  }

  public final boolean isSuccessful() {
    // Only codes 200 through 299 count as success, so 199 or 304 return false.
    return statusCode >= 200 && statusCode <= 299;
  }

  public static final HttpResponse create(String url, int statusCode) {
    // Request and response times share one timestamp, so the exchange appears to take zero
    // milliseconds.
    final long now = System.currentTimeMillis();
    return new HttpResponse(statusCode, null, url, now, now, (Map) MapsKt.emptyMap());
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(statusCode);
    dest.writeString(body);
    dest.writeString(url);
    dest.writeLong(requestTimeMillis);
    dest.writeLong(responseTimeMillis);

    // The header count goes first so the reader knows how many key and list pairs follow.
    final int headersSize = headers.size();
    dest.writeInt(headersSize);
    for(Map.Entry<String, List<String>> h : headers.entrySet()) {
      dest.writeString(h.getKey());
      dest.writeStringList(h.getValue());
    }
  }

  public static final Creator<HttpResponse> CREATOR = new Creator<HttpResponse>() {

    @Override public HttpResponse createFromParcel(Parcel in) {
      int statusCode = in.readInt();
      String requestString = in.readString();
      String url = in.readString();
      long requestTime = in.readLong();
      long responseTime = in.readLong();
      int headersSize = in.readInt();
      // LinkedHashMap keeps headers in the order they were written.
      final Map<String, List<String>> headers = new LinkedHashMap<>(headersSize);
      while(headersSize-- != 0) {
        headers.put(in.readString(), in.createStringArrayList());
      }
      return new HttpResponse(statusCode, requestString, url, requestTime, responseTime, headers);
    }

    @Override public HttpResponse[] newArray(int size) {
      return new HttpResponse[size];
    }
  };
}
