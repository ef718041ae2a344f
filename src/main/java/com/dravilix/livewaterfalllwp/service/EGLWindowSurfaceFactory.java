/*
 * Package-private deprecated alias of GLSurfaceView.EGLWindowSurfaceFactory, adding no members.
 */
package com.dravilix.livewaterfalllwp.service;

import android.opengl.GLSurfaceView;

@Deprecated
interface EGLWindowSurfaceFactory extends GLSurfaceView.EGLWindowSurfaceFactory {}
