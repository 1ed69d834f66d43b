// Stand-in for the Adobe mobile SDK's internal Core (com.adobe.marketing.mobile, not served): holds the event hub.
package com.adobe.marketing.mobile;

public class Core {

    public EventHub eventHub = new EventHub();
}
