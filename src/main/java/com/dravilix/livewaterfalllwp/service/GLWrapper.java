/*
 * Package-private deprecated alias of GLSurfaceView.GLWrapper, adding no members.
 */
package com.dravilix.livewaterfalllwp.service;

import android.opengl.GLSurfaceView;

@Deprecated
interface GLWrapper extends GLSurfaceView.GLWrapper {}
