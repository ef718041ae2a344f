package com.dravilix.livewaterfalllwp;

import org.junit.Test;

/** Runs outside Robolectric, where no application has been created. */
public class GetInstanceBeforeCreateTest {

	@Test(expected = IllegalStateException.class)
	public void getInstanceThrowsBeforeOnCreate() {
		ApplicationController.getInstance();
	}
}
