package splash

import android.app.Activity
import app.camera.SplashInstaller

/** From API 31 the platform draws the splash screen from the launch theme, so only the theme switch is left. */
class SplashInstallerApi31(activity: Activity) : SplashInstaller(activity)
