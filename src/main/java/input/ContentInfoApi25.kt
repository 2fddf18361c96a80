/*
 * Delegates every call to one InputContentInfo built at construction; unwrap returns that same
 * object.
 */
package input

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo
import i2.InputContentInfoWrapper

// Keyboard content over the platform InputContentInfo (API 25+).
class ContentInfoApi25(contentUri: Uri, description: ClipDescription?, linkUri: Uri?) : InputContentInfoWrapper {
    /**
     * A null description throws NullPointerException here, even though the parameter type allows
     * null.
     */
    private val info = InputContentInfo(contentUri, description!!, linkUri)

    override fun requestPermission() = info.requestPermission()
    override fun unwrap(): Any = info
    override fun getDescription(): ClipDescription = info.description
    override fun getContentUri(): Uri = info.contentUri
    override fun getLinkUri(): Uri? = info.linkUri
}
