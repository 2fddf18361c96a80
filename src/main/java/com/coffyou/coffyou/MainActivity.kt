/*
 * Hosts the Flutter app. onCreate builds a DispatchHolder for this activity before it calls the
 * superclass.
 */
package com.coffyou.coffyou

import android.os.Bundle
import app.camera.DispatchHolder
import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Switches from the launch theme to the post-splash theme before the window is built.
        DispatchHolder(this)
        super.onCreate(savedInstanceState)
    }
}
