/*
 * Checks under Robolectric that ApplicationController.getInstance returns the Application object
 * the runtime created. It also checks that getTracker gives a non-null tracker and returns that
 * same tracker on each later call.
 */
package com.dravilix.livewaterfalllwp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationControllerTest {

	@Test
	public void theApplicationAndroidCreatesIsTheInstance() {
		assertSame(RuntimeEnvironment.getApplication(), ApplicationController.getInstance());
	}

	@Test
	public void getTrackerMakesOneTrackerAndReusesIt() {
		ApplicationController app = ApplicationController.getInstance();
		assertNotNull(app.getTracker());
		assertSame(app.getTracker(), app.getTracker());
	}
}
