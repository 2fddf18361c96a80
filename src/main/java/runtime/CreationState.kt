/*
 * Three stages; tests see a creation slot move from PENDING to CREATING or CREATED.
 */
package runtime

enum class CreationState { PENDING, CREATING, CREATED }
