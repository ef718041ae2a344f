/*
 * Package-private deprecated alias of GLSurfaceView.EGLContextFactory, adding no members.
 */
package com.dravilix.livewaterfalllwp.service;

import android.opengl.GLSurfaceView;

@Deprecated
interface EGLContextFactory extends GLSurfaceView.EGLContextFactory {}
