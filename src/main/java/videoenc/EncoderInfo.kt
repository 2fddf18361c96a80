/*
 * Marker interface with no members.
 */
package videoenc

interface EncoderInfo
