// Stands in for the Salesforce Marketing Cloud SDK's alarm types (shrunk name com.salesforce.marketingcloud.a.a.a; no registry serves that SDK).
package com.salesforce.marketingcloud.a.a;

public enum a {
    FETCH_PUSH_TOKEN
}
