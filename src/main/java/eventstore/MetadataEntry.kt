/*
 * One name and value pair, compared by value as a data class.
 */
package eventstore

data class MetadataEntry(val name: String, val value: String)
