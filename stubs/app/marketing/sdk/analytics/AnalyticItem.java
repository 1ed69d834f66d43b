// Stands in for the Salesforce Marketing Cloud SDK's AnalyticItem (app.marketing.sdk.analytics.AnalyticItem; no registry serves that SDK): a stored analytics event.
package app.marketing.sdk.analytics;

public final class AnalyticItem {
    public final int id;
    /** The contact's e-mail, or null. */
    public final String email;
    /** The event as JSON. */
    public final String json;

    public AnalyticItem(int id, String email, String json) {
        this.id = id;
        this.email = email;
        this.json = json;
    }
}
