// Stand-in for the Adobe mobile SDK's LifecycleCore (com.adobe.marketing.mobile, not served): the Lifecycle extension registered on the event hub; it listens to nothing.
package com.adobe.marketing.mobile;

public class LifecycleCore {

    public LifecycleCore(EventHub eventHub, LifecycleModuleDetails moduleDetails) {
    }
}
