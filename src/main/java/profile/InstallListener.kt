/*
 * onResult carries a code and optional data; onDiagnostic takes no arguments.
 */
package profile

// Told the outcome of a profile install.
interface InstallListener {
    fun onResult(resultCode: Int, data: Any?)
    fun onDiagnostic()
}
