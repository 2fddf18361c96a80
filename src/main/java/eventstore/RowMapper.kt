package eventstore

interface RowMapper {
    fun apply(sqliteRow: Any?): Any?
}
