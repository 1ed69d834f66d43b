// Stand-in for the Adobe mobile SDK's internal EventHub (com.adobe.marketing.mobile, not served): dispatches nothing.
package com.adobe.marketing.mobile;

public class EventHub {

    public void dispatch(Event event) {
    }
}
