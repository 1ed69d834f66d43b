// Stands in for the Salesforce Marketing Cloud SDK's registration request base (app.marketing.sdk.registration.Request; no registry serves that SDK).
package app.marketing.sdk.registration;

public abstract class Request {
}
