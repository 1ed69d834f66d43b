/*
 * Empty class whose only role is implementing the Cacheable interface.
 */
package app.ibeacon;

import app.cache.Cacheable;

public class SightingMarker implements Cacheable {
}
