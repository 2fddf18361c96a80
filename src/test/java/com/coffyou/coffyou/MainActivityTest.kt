/*
 * Builds MainActivity with Robolectric and checks its theme before and after create: the activity
 * starts on LaunchTheme and create switches it to NormalTheme. The printed line names both theme
 * resources.
 */
package com.coffyou.coffyou

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startSwitchesFromLaunchThemeToPostSplashTheme() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val launchTheme = controller.get().themeResId
        val activity = controller.create().get()
        println("MainActivity created; theme ${activity.resources.getResourceEntryName(launchTheme)} -> ${activity.resources.getResourceEntryName(activity.themeResId)}")
        assertEquals(R.style.LaunchTheme, launchTheme)
        assertEquals(R.style.NormalTheme, activity.themeResId)
    }
}
