// Stand-in for the Adobe mobile SDK's SignalCore (com.adobe.marketing.mobile, not served): the Signal extension registered on the event hub; it listens to nothing.
package com.adobe.marketing.mobile;

public class SignalCore {

    public SignalCore(EventHub eventHub, SignalModuleDetails moduleDetails) {
    }
}
