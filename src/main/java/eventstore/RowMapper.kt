/*
 * Maps an untyped query result to any result.
 */
package eventstore

interface RowMapper {
    fun apply(rows: Any?): Any?
}
