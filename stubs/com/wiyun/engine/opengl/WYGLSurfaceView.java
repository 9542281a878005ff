// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.opengl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.wiyun.engine.nodes.Director;

/**
 * A plain View, unlike WiEngine's OpenGL surface view; nothing is rendered.
 */
public class WYGLSurfaceView extends View {
	public WYGLSurfaceView(Context context) { super(context); }

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		Director.getInstance().dispatchTouch(e, getWidth(), getHeight());
		return true;
	}
}
