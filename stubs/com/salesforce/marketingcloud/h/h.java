// Stands in for the Salesforce Marketing Cloud SDK's InboxMessageStorage (shrunk name com.salesforce.marketingcloud.h.h; no registry serves that SDK): the inbox store the inbox tasks write through.
package com.salesforce.marketingcloud.h;

public interface h {

    /** A stored message's metadata. */
    final class b {
        /** message_hash. */
        public String b;
        /** message_json. */
        public String c;
        /** is_read. */
        public boolean d;
        /** is_deleted. */
        public boolean e;
        /** is_dirty. */
        public boolean f;
    }
}
