/*
 * Wraps a File in a nested Settings object that exposes it to Java as a plain field.
 */
package recording

import java.io.File

class FileOutput(file: File) {
    @JvmField val settings = Settings(file)

    class Settings(@JvmField val file: File)
}
