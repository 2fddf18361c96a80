// Stand-in for the Flutter engine's FlutterActivity: the host Activity; the engine and its Dart screen are not rebuilt.
package io.flutter.embedding.android;

import android.app.Activity;

/**
 * Empty here, unlike Flutter's, which creates and attaches an engine.
 */
public class FlutterActivity extends Activity {
}
