/*
 * Package-private deprecated alias of GLSurfaceView.EGLConfigChooser, adding no members.
 */
package com.dravilix.livewaterfalllwp.service;

import android.opengl.GLSurfaceView;

@Deprecated
interface EGLConfigChooser extends GLSurfaceView.EGLConfigChooser {}
