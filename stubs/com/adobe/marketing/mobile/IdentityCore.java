// Stand-in for the Adobe mobile SDK's IdentityCore (com.adobe.marketing.mobile, not served): the Identity extension registered on the event hub; it listens to nothing.
package com.adobe.marketing.mobile;

public class IdentityCore {

    public IdentityCore(EventHub eventHub, IdentityModuleDetails moduleDetails) {
    }
}
