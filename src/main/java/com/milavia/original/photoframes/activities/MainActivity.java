/*
 * Empty activity; the test expects it to start after saving.
 */
package com.milavia.original.photoframes.activities;

import android.app.Activity;

public class MainActivity extends Activity {
}
