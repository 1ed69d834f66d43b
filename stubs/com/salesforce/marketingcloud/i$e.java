// Stands in for the Salesforce Marketing Cloud SDK's storage crypto (shrunk name com.salesforce.marketingcloud.i$e; no registry serves that SDK): handed to the SQLite helper, its migrations and the table writes; the stand-in keeps text as given.
package com.salesforce.marketingcloud;

public final class i$e {
}
