// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.dialog;

public class DialogPopupTransition extends DialogTransition {
	private DialogPopupTransition() {}
	public static DialogPopupTransition make() { return new DialogPopupTransition(); }
}
