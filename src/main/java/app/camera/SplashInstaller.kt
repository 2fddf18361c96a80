/*
 * install reads the attribute through the activity's current theme and follows references. It
 * switches themes only when the attribute resolves; otherwise the theme stays as it is.
 */
package app.camera

import android.app.Activity
import android.util.TypedValue
import com.coffyou.coffyou.R

/** Leaves the splash screen by applying the theme that the launch theme names in postSplashScreenTheme. */
open class SplashInstaller(@JvmField val activity: Activity) {
    open fun install() {
        val value = TypedValue()
        if (activity.theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            activity.setTheme(value.resourceId)
        }
    }
}
