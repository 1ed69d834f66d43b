// Stands in for the Salesforce Marketing Cloud SDK's trigger rule (shrunk name com.salesforce.marketingcloud.c.k; no registry serves that SDK): the comparison operators of its predicates.
package com.salesforce.marketingcloud.c;

public final class k {
    private k() {
    }

    /** Rule.Operator. */
    public enum a { EQ, NEQ, LT, GT, LTEQ, GTEQ, REGEX }
}
