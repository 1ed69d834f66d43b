// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BVPixel (no registry serves that SDK): the analytics pixel; it records and sends nothing.
package com.valdelio.bvandroidsdk;

public final class BVPixel {
}
