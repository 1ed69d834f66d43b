// Stands in for the Salesforce Marketing Cloud SDK's image request (shrunk name com.salesforce.marketingcloud.g.s; no registry serves that SDK): its drawing options.
package com.salesforce.marketingcloud.g;

public class s {
    /** Drawing options of an image request. */
    public static class a {
        /** Fit inside the view. */
        public boolean f;
        /** Fill the view. */
        public boolean g;
        /** Corner radius, border width (px) and border colour. */
        public float h;
        public float i;
        public int j;
    }
}
