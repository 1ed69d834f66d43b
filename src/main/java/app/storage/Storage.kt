/*
 * Marker interface with no members, implemented by ContextStorage.
 */
package app.storage

interface Storage
