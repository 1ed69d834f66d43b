// Stands in for the Salesforce Marketing Cloud SDK's NotificationMessage (com.salesforce.marketingcloud.notifications; no registry serves that SDK): the push message fields the app reads.
package com.salesforce.marketingcloud.notifications;

public class NotificationMessage {
    /** The message's url. */
    public String r;
    /** Its title. */
    public String n;
    /** Its subtitle. */
    public String o;
}
