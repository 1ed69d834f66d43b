// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.SortOrder (no registry serves that SDK): the direction of a sort.
package com.valdelio.bvandroidsdk;

public enum SortOrder {
    ASC,
    DESC
}
