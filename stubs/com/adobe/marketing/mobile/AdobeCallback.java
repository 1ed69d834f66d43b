// Stand-in for the Adobe mobile SDK's AdobeCallback (com.adobe.marketing.mobile, not served).
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {

    void call(T value);
}
