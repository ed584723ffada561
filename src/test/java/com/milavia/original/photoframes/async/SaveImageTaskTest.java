/*
 * Runs the save task under Robolectric on a 40x30 view. It then checks the decoded JPEG size, the
 * next started activity, and that the source activity is finishing.
 */
package com.milavia.original.photoframes.async;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;

import com.milavia.original.photoframes.activities.MainActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveImageTaskTest {
	@Test
	public void savesFrameThenOpensMain() throws Exception {
		Activity activity=Robolectric.setupActivity(Activity.class);
		View view=new View(activity);
		// Without layout the view would have zero width and height.
		view.layout(0,0,40,30);
		File file=File.createTempFile("frame",".jpg");
		// get() blocks until the task's result is ready, before the file is decoded.
		new SaveImageTask(activity,view,file.getPath()).execute().get();
		// Runs work posted to the main looper, which the activity assertions rely on.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(40,BitmapFactory.decodeFile(file.getPath()).getWidth());
		assertEquals(30,BitmapFactory.decodeFile(file.getPath()).getHeight());
		assertEquals(MainActivity.class.getName(),shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
